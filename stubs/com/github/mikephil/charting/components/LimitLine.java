// Stand-in for the chart library's limit line, written from the app's calls.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    private int lineColor;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }
    public String getLabel() { return label; }
    public void setLineWidth(float width) {}
    public void setLineColor(int color) { lineColor = color; }
    public int getLineColor() { return lineColor; }
}
