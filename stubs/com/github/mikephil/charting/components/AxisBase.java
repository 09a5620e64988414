// Stand-in for the chart library's axis base, written from the app's calls; keeps nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /**
     * Every body is empty here, while MPAndroidChart's setters change the axis range, labels and
     * lines.
     */
    public void setAxisMinimum(float min) {}
    public void setAxisMaximum(float max) {}
    public void setGranularity(float granularity) {}
    public void setLabelCount(int count) {}
    public void setLabelCount(int count, boolean force) {}
    public void setValueFormatter(ValueFormatter f) {}
    public void setDrawGridLines(boolean on) {}
    public void setDrawAxisLine(boolean on) {}
    public void setDrawLabels(boolean on) {}
    public void setAxisLineWidth(float width) {}
    public void setAxisLineColor(int color) {}
    public void addLimitLine(LimitLine l) {}
}
