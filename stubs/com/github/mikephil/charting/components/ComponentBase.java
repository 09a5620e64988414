// Stand-in for the chart library's component base, written from the app's calls; keeps nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {}
    public void setTextColor(int color) {}
    public void setTextSize(float size) {}
}
