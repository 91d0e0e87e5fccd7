// Stand-in for com.github.mikephil.charting.formatter.PercentFormatter of MPAndroidChart (served
// only by JitPack): formats a slice value as a percentage of the chart's total.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter {
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }
}
