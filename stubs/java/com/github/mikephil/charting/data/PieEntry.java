// Stand-in for com.github.mikephil.charting.data.PieEntry of MPAndroidChart (served only by
// JitPack): one slice, its value and its label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
