// Stand-in for the chart library's Y axis, written from the app's calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setDrawZeroLine(boolean on) {}
    public void setZeroLineColor(int color) {}
    public void setZeroLineWidth(float width) {}
}
