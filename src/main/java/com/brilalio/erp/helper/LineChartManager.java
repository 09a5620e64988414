/*
 * Wraps an MPAndroidChart LineChart with fixed styling and with helpers that turn lists of values
 * into line data. The constructor caches the chart's axes and applies initChart's defaults, and
 * every later method works through those cached axes. Points are placed at x equal to their list
 * index, and the string-label formatters map those indices back to text. showLineChart also
 * derives integer Y-axis bounds from the data, applies them, returns them as "max" and "min", and
 * schedules a delayed rescale through MyHandler. addLine appends a further line to the data that a
 * show method has already set.
 */
package com.brilalio.erp.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.brilalio.erp.bean.datacenter.IncomeBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineChartManager {

    private LineChart lineChart;
    private YAxis rightYAxis;
    private YAxis leftYAxis;
    private XAxis xAxis;
    private Legend legend;
    private LimitLine limitLine;
    private Context mContext;

    /**
     * Message code that showLineChart posts and MyHandler.handleMessage checks; any other code is
     * ignored.
     */
    private final int HANDLER_UPDATE_CHART = 10001;

    public LineChartManager(Context context, LineChart lineChart) {
        mContext = context;
        this.lineChart = lineChart;
        leftYAxis = lineChart.getAxisLeft();
        rightYAxis = lineChart.getAxisRight();
        xAxis = lineChart.getXAxis();
        initChart(lineChart);
    }


    /**
     * 初始化LineChart
     *
     * @param lineChart
     */
    private void initChart(LineChart lineChart) {
        // Sets the look shared by every chart this class builds: no grid background, border,
        // description or double-tap zoom, a white background, only the left Y axis shown with grid
        // lines, and both X and Y starting at 0.
        lineChart.setDrawGridBackground(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);  //边框
        lineChart.setDoubleTapToZoomEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYAxis = lineChart.getAxisRight();
        //取消X轴的网格线
        xAxis.setDrawGridLines(false);
        //取消右边Y轴网格线
        rightYAxis.setDrawGridLines(false);
        //画左边Y轴网格线
        leftYAxis.setDrawGridLines(true);

        rightYAxis.setEnabled(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //X轴显示在底部
        // An X minimum of 0 with granularity 1 keeps axis steps on whole numbers, which matches
        // the list indices used as x values and lets the label formatters look up one string per
        // step.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        //Y轴最小值为0
        leftYAxis.setAxisMinimum(0f);
        rightYAxis.setAxisMinimum(0f);

        // The legend is styled and then disabled, so the styling only shows if a caller enables
        // the legend again.
        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);  //标示样式
        legend.setTextSize(12f);  //字体
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);  //图例位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);  //图例方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);  //是否显示

    }

    /**
     * 初始化折线集合
     *
     * @param lineDataSet 折线集合
     * @param color       折线颜色
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        // Gives every line the same style, with point circles in the line color and a value label
        // at each point; fill starts off, and setChartFillDrawable later turns it on for the first
        // set.
        lineDataSet.setColor(color);  //折线颜色
        lineDataSet.setCircleColor(color);  //折点颜色
        lineDataSet.setLineWidth(1f);  //折线宽度
        lineDataSet.setCircleRadius(3f);  //折点的大小
        lineDataSet.setDrawCircles(true);  //折点可用
        lineDataSet.setDrawValues(true);  //显示每个点的值
        lineDataSet.setDrawCircleHole(false);  //折点不绘制空心
        lineDataSet.setValueTextSize(10f);  //折点文字的大小
        lineDataSet.setDrawFilled(false);  //设置折线的图像是否填充
        lineDataSet.setFormLineWidth(1f);  //标签的大小
        lineDataSet.setFormSize(15.f);  //标签的大小
        //设置点击交点后显示交点的指示线
        lineDataSet.setHighlightEnabled(true);
        // A null mode falls back to cubic Bézier curves; the callers in this class always pass a
        // mode, cubic for the single and multi versions and LINEAR for showLineChart and addLine.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }


    /**
     * 设置单条折线
     *
     * @param yValue   折线Y轴上的数据
     * @param lineName 折线的名字
     * @param color    折线的颜色
     */
    public void showOneLineChart(List<Float> yValue, String lineName, int color) {

        // Each value gets x equal to its position, so a list of 7 values spans x 0 to 6. The chart
        // data is replaced rather than added to, and this method does not call invalidate itself.
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < yValue.size(); i++) {
            entries.add(new Entry(i, yValue.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, lineName);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineChart.setData(lineData);

    }

    /**
     * 多条折线(普通折线)
     *
     * @param yList      多条Y轴上的数据
     * @param nameList   多条折线的名字
     * @param colourList 多条折线的颜色
     */
    public void showMultiNormalLineChart(List<List<Float>> yList, List<String> nameList, List<Integer> colourList) {

        // nameList and colourList are read at the same index i, so each needs at least as many
        // entries as yList or get throws IndexOutOfBoundsException. Every line restarts at x = 0,
        // so values at the same position line up vertically.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        //每个LineDataSet代表一条线
        for (int i = 0; i < yList.size(); i++) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (int j = 0; j < yList.get(i).size(); j++) {
                entries.add(new Entry(j, yList.get(i).get(j)));
            }

            LineDataSet lineDataSet = new LineDataSet(entries, nameList.get(i));
            initLineDataSet(lineDataSet, colourList.get(i), LineDataSet.Mode.CUBIC_BEZIER);
            dataSets.add(lineDataSet);

        }
        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);

    }

    /**
     * X轴范围(动态折线)
     *
     * @param minX
     * @param maxX
     * @param descNum
     */
    public void setXAxisData(float minX, float maxX, int descNum) {
        // Fixes the visible X range instead of letting the chart take it from the data, and asks
        // for about descNum labels without forcing the exact count.
        xAxis.setAxisMinimum(minX);
        xAxis.setAxisMaximum(maxX);
        // labelCount 表示标签数量, false表示不强制
        xAxis.setLabelCount(descNum, false);
        lineChart.invalidate();
    }

    /**
     * X轴数据(普通折线)
     *
     * @param xAxisStr
     * @param descNum
     */
    public void setXAxisData(final List<String> xAxisStr, int descNum) {
        // labelCount 表示标签数量, false表示不强制
        xAxis.setLabelCount(descNum, false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels wrap around the list: with 7 strings the value 9 becomes index 9 % 7 = 2,
                // the third string. An empty list makes the modulo divide by zero and throw
                // ArithmeticException when a label is drawn.
                return xAxisStr.get((int) value % xAxisStr.size());
            }
        });
        lineChart.invalidate();
    }

    /**
     * Y轴范围(动态折线)
     *
     * @param maxY
     * @param minY
     * @param descNum
     */
    public void setYAxisData(float maxY, float minY, int descNum) {
        // Arguments come max first, then min. Both Y axes get the same bounds and label count,
        // though only the left one is shown after initChart.
        leftYAxis.setAxisMaximum(maxY);
        leftYAxis.setAxisMinimum(minY);

        leftYAxis.setLabelCount(descNum, false);
        rightYAxis.setAxisMaximum(maxY);
        rightYAxis.setAxisMinimum(minY);
        rightYAxis.setLabelCount(descNum, false);
        lineChart.invalidate();
    }

    /**
     * Y轴数据
     *
     * @param yAxisStr
     * @param descNum
     */
    public void setYAxisData(final List<String> yAxisStr, int descNum) {
        // 设置的是 X 轴的标签数量与格式
        xAxis.setLabelCount(descNum, false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same wrap-around lookup as the list overload of setXAxisData, with the same
                // divide-by-zero on an empty list.
                return yAxisStr.get((int) value % yAxisStr.size());
            }
        });
        lineChart.invalidate();
    }

    /**
     * 设置高限制线
     *
     * @param high
     * @param name
     * @param color
     */
    public void setHighLimitLine(float high, String name, int color) {
        // A null name gets a default label. Each call adds another line to the left axis; earlier
        // limit lines are never removed here.
        if (name == null) {
            name = "高限制线";
        }
        LimitLine limitLine = new LimitLine(high, name);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        leftYAxis.addLimitLine(limitLine);
        lineChart.invalidate();
    }

    /**
     * 设置低限制线
     *
     * @param low
     * @param name
     * @param color
     */
    public void setLowLimitLine(float low, String name, int color) {
        // A null name gets the same default label as in setHighLimitLine, and the line is added to
        // the left axis alongside any already there.
        if (name == null) {
            name = "高限制线";
        }
        LimitLine limitLine = new LimitLine(low, name);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        leftYAxis.addLimitLine(limitLine);
        lineChart.invalidate();
    }

    /**
     * 设置描述信息
     *
     * @param str
     */
    public void setDescription(String str) {
        // A fresh Description replaces the disabled one set in initChart, so the given text shows
        // after this call.
        Description description = new Description();
        description.setText(str);
        lineChart.setDescription(description);
        lineChart.invalidate();
    }

    /**
     * 设置背景
     *
     * @param drawable
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Only the first data set gets the fill, and the call does nothing without data. The cast
        // holds for every set built in this class, since all of them are LineDataSet.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            //避免在 initLineDataSet()方法中 设置了 lineDataSet.setDrawFilled(false); 而无法实现效果
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }

    /**
     * 显示折线图
     *
     * @param list  数据
     * @param name  标签
     * @param color 线条颜色
     * @return 最大最小值
     */
    public Map<String, Integer> showLineChart(final List<IncomeBean> list, String name, int color) {
        // Replaces the chart data with a single line of straight segments and returns the integer
        // Y bounds it applied. X labels come from each bean's trade date by index, so label i
        // belongs to point i.
        List<Entry> entries = new ArrayList<Entry>();  //Y轴数据
        List<String> xValueList = new ArrayList<>();  //X轴数据
        entries.clear();
        Integer max = 0;
        Integer min = Integer.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            IncomeBean dataSet = list.get(i);
            //x轴日期
            xValueList.add(dataSet.getTradeDate());
            Entry entry = new Entry(i, dataSet.getValue());
            // The maximum is compared and stored rounded up (away from zero), and the minimum is
            // compared and stored rounded down (toward zero). For values 3.2 and 7.6 this gives max 8 and min
            // 3. max starts at 0, so it never goes below 0. An empty list leaves min at
            // Integer.MAX_VALUE.
            String value = new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.UP).toString();
            if (Float.parseFloat(value) > max) {
                max = (int) Math.floor(Float.parseFloat(new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.UP).toString()));
            }
            if (Float.parseFloat(new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.DOWN).toString()) < min) {
                min = (int) Math.floor(Float.parseFloat(new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.DOWN).toString()));
            }
            entries.add(entry);
        }
        // When every value rounds to the same positive integer, min drops to 0 so the axis does
        // not collapse: values that are all 5 give max 5 and min 5, then min 0 and an axis from 0
        // to 5. All-zero data keeps 0 to 0.
        if (max.equals(min)) {
            if (max > 0) {
                min = 0;
            }
        }
        //设置x轴数据
        xAxis.setLabelCount(6, false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValueList));
        //设置y轴数据
        leftYAxis.setLabelCount(5);
        leftYAxis.setDrawZeroLine(true);//y轴显示0线
        leftYAxis.setZeroLineColor(Color.GRAY);
        leftYAxis.setZeroLineWidth(1f);
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setAxisLineColor(Color.GRAY);
        // Axis labels go through DataHepler.subZeroAndDot with 2 and point labels further down
        // with 4, so the two can format the same value differently.
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return DataHepler.subZeroAndDot(value, 2);
            }
        });
        leftYAxis.setAxisMaximum(max);
        leftYAxis.setAxisMinimum(min);




        //一个LineDataSet就是一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return DataHepler.subZeroAndDot(value, 4);
            }
        });
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        lineChart.getLegend().setEnabled(false);
        // 延迟刷新图表
        MyHandler myHandler = new MyHandler(mContext);
        myHandler.sendEmptyMessageDelayed(HANDLER_UPDATE_CHART, 500);
        Map<String, Integer> map = new HashMap<>();
        map.put("max", max);
        map.put("min", min);
        return map;
    }

    // 在已有数据上添加一条折线，并返回该折线的最大最小值
    public Map<String, Integer> addLine(List<IncomeBean> list, String name, int color) {
        // Needs data already on the chart from a show method; otherwise getLineData returns null
        // and addDataSet throws NullPointerException. The returned bounds describe only this line
        // and use the same rounding as showLineChart without its equal-bounds step. They are not
        // applied to the axis, so the caller decides whether to widen it.
        List<Entry> entries = new ArrayList<Entry>();  //Y轴数据
        Integer max = 0;
        Integer min = Integer.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            IncomeBean dataSet = list.get(i);
            // x restarts at 0, so point i lines up with the existing X label i.
            Entry entry = new Entry(i, dataSet.getValue());
            String value = new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.UP).toString();
            if (Float.parseFloat(value) > max) {
                max = (int) Math.floor(Float.parseFloat(new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.UP).toString()));
            }
            if (Float.parseFloat(new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.DOWN).toString()) < min) {
                min = (int) Math.floor(Float.parseFloat(new BigDecimal(dataSet.getValue()).setScale(0, RoundingMode.DOWN).toString()));
            }
            entries.add(entry);
        }

        //一个LineDataSet就是一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = lineChart.getLineData();
        lineData.addDataSet(lineDataSet);
        lineChart.invalidate();
        Map<String, Integer> map = new HashMap<>();
        map.put("max", max);
        map.put("min", min);
        return map;
    }

    /**
     * 通过弱引用持有Context的Handler，用于延迟刷新图表
     */
    class MyHandler extends Handler {
        /**
         * Only the Context is held weakly; as an inner class, the handler still reaches lineChart
         * through the enclosing LineChartManager.
         */
        WeakReference<Context> mWeakReference;

        public MyHandler(Context context) {
            mWeakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the Context has been collected, the message is dropped and the chart is not
            // refreshed. Otherwise auto-scaling is turned on and the chart recomputes from its
            // data before it is redrawn.
            if (mWeakReference.get() != null) {
                switch (msg.what) {
                    case HANDLER_UPDATE_CHART:
                        lineChart.setAutoScaleMinMaxEnabled(true);
                        lineChart.notifyDataSetChanged();
                        lineChart.invalidate();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
