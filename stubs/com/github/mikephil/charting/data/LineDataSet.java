// Stand-in for the chart library's line data set, written from the app's calls: keeps the entries and label.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;

    /**
     * A null list stays null here, whereas the library replaces it with an empty list.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override public String getLabel() { return label; }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }
    // drawing style only; the stand-in draws nothing
    public void setMode(Mode mode) {}
    public void setValueFormatter(ValueFormatter f) {}
    public void setFillDrawable(Drawable d) {}
    public void setColor(int color) {}
    public void setDrawValues(boolean on) {}
    public void setDrawFilled(boolean on) {}
    public void setCircleColor(int color) {}
    public void setLineWidth(float v) {}
    public void setCircleRadius(float v) {}
    public void setValueTextSize(float v) {}
    public void setFormLineWidth(float v) {}
    public void setFormSize(float v) {}
    public void setDrawCircles(boolean on) {}
    public void setDrawCircleHole(boolean on) {}
    public void setHighlightEnabled(boolean on) {}
}
