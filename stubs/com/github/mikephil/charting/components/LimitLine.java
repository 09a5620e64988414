// Stand-in for the chart library's limit line, written from the app's calls.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    /**
     * Limit and label are dropped here; the library keeps both for drawing.
     */
    public LimitLine(float limit, String label) {}

    public void setLineWidth(float width) {}
    public void setLineColor(int color) {}
}
