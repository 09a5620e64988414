// Stand-in for the chart library's line chart, written from the app's calls: a plain View that keeps its data, axes and legend; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public void setDescription(Description d) {}
    public void setData(LineData data) { this.data = data; }
    public LineData getData() { return data; }
    public LineData getLineData() { return data; }
    /**
     * Does nothing here, unlike the library, which recalculates the axis ranges from the data
     * before the next draw.
     */
    public void notifyDataSetChanged() {}

    public void setAutoScaleMinMaxEnabled(boolean on) {}
    // touch and drawing options only; the stand-in has neither
    public void setTouchEnabled(boolean on) {}
    public void setDragEnabled(boolean on) {}
    public void setScaleEnabled(boolean on) {}
    public void setPinchZoom(boolean on) {}
    public void setDoubleTapToZoomEnabled(boolean on) {}
    public void setDrawBorders(boolean on) {}
    public void setDrawGridBackground(boolean on) {}
}
