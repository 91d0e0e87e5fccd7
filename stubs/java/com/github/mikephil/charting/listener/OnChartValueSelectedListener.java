// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener of MPAndroidChart
// (served only by JitPack): the two callbacks a chart makes when a value is selected or cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
