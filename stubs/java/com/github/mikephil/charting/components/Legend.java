// Stand-in for com.github.mikephil.charting.components.Legend of MPAndroidChart (served only by
// JitPack): the chart's legend, of which the app only turns the display off.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
