// Stand-in for the chart library's legend, written from the app's calls; keeps its form and enabled flag.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) { this.form = form; }
    public LegendForm getForm() { return form; }
    public void setVerticalAlignment(LegendVerticalAlignment v) {}
    public void setHorizontalAlignment(LegendHorizontalAlignment h) {}
    public void setOrientation(LegendOrientation o) {}
    public void setDrawInside(boolean drawInside) {}
}
