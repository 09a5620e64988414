// Stand-in for the chart library's legend, written from the app's calls; keeps nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, LINE }
    public enum LegendVerticalAlignment { BOTTOM }
    public enum LegendHorizontalAlignment { LEFT }
    public enum LegendOrientation { HORIZONTAL }

    public void setForm(LegendForm form) {}
    public void setVerticalAlignment(LegendVerticalAlignment v) {}
    public void setHorizontalAlignment(LegendHorizontalAlignment h) {}
    public void setOrientation(LegendOrientation o) {}
    public void setDrawInside(boolean drawInside) {}
}
