// Stand-in for the chart library's line data set, written from the app's calls: keeps the entries, label, colour, mode and value formatter.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private ValueFormatter valueFormatter;
    private Drawable fillDrawable;
    private int color;
    private boolean drawValues = true, drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }
    public List<Entry> getValues() { return entries; }

    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setFillDrawable(Drawable d) { fillDrawable = d; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setDrawValues(boolean on) { drawValues = on; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawFilled(boolean on) { drawFilled = on; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    // drawing style only; the stand-in draws nothing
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
