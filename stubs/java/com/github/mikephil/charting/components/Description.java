// Stand-in for com.github.mikephil.charting.components.Description of MPAndroidChart (served only
// by JitPack): the chart's description text, of which the app only turns the display off.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
