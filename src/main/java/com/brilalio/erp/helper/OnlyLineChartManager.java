/*
 * Sets up an MPAndroidChart LineChart and fills it with income series. The constructor styles the
 * chart once. showLineChart then replaces the chart's data with one series. addLine appends
 * another series to that existing LineData and redraws. Both turn each IncomeBean into an Entry at
 * its list index, label the x axis with the trade dates, and return a map with integer "max" and
 * "min" bounds for the caller.
 */
package com.brilalio.erp.helper;

import android.graphics.Color;

import com.brilalio.erp.bean.datacenter.IncomeBean;
import com.brilalio.erp.utils.BaseUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlyLineChartManager {
    private LineChart lineChart;

    /**
     * The chart is styled immediately, so one manager should own the chart before any data is set.
     */
    public OnlyLineChartManager(LineChart mLineChart) {
        this.lineChart = mLineChart;
        initChart();
    }

    private void initChart() {
        lineChart.setTouchEnabled(true);// 开启折线图与用户交互事件的响应，如点击事件。
        lineChart.setDragEnabled(true);// 开启折线图拖动效果
        lineChart.setScaleEnabled(true);// 开启折线图缩放效果
        lineChart.setPinchZoom(false);// 禁用折线图双指缩放效果
        lineChart.getAxisRight().setEnabled(false);// 不显示折线图y轴右边刻度
        lineChart.getAxisLeft();

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);// 避免第一条数据不在y轴显示
        xAxis.setDrawAxisLine(true);//显示x轴线
        xAxis.setDrawGridLines(false);//不显示网格
        xAxis.setDrawLabels(true);//显示标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x坐标轴值在底部显示
        xAxis.setGranularity(1f);// x坐标轴值间隔

        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);// 不绘制图例形状
        legend.setTextColor(Color.WHITE);// 设置图例文字颜色

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
    }

    /**
     * 展示第一条折线图的数据展示
     */
    public Map<String, Integer> showLineChart(List<IncomeBean> dataList, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        // max starts at 0, so the returned max is never below 0. With an empty list, min stays
        // Integer.MAX_VALUE.
        Integer max = Integer.valueOf(0), min = Integer.MAX_VALUE;
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            IncomeBean data = dataList.get(i);
            dates.add(data.getTradeDate());

            // Values are rounded half up to two decimals and passed through BaseUtil.trimZeroNum
            // before plotting, for example 3.456 becomes 3.46.
            Float s = Float.parseFloat(BaseUtil.trimZeroNum(new BigDecimal(data.getValue()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
            Entry entry = new Entry(i, s);
            // max uses ROUND_UP, which rounds away from zero, so 4.2 counts as 5.
            String aa = new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_UP).toString();
            if (Float.parseFloat(aa) > max) {
                max = (int) Math.floor(Float.parseFloat(new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_UP).toString()));
            }
            // min uses ROUND_DOWN, which rounds toward zero, so 4.8 counts as 4.
            if (Float.parseFloat(new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_DOWN).toString()) < min) {
                min = (int) Math.floor(Float.parseFloat(new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_DOWN).toString()));
            }
            entries.add(entry);
        }
        // 在X轴显示
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));
        LineDataSet dataSet = new LineDataSet(entries, name);
        initLineDataSet(dataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(dataSet);
        // Replaces any series already on the chart.
        lineChart.setData(lineData);

        Map<String, Integer> data = new HashMap<>();
        data.put("max", max);
        data.put("min", min);
        return data;
    }

    /**
     * 初始化LineDataSet
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color); // 设置折线颜色,默认折线跟报表的标签字体颜色一致
        lineDataSet.setCircleColor(color); //设置折线颜色圆点
        lineDataSet.setLineWidth(1f); // 设置折线宽度
        lineDataSet.setCircleRadius(3f); // 设置点的大小
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f); // 设置每个图表上的数据点的文字大小
        lineDataSet.setDrawFilled(true); // 设置折线图填充
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        // Both callers here pass LINEAR, so the cubic fallback only applies to a null mode.
        if (mode == null) {
            //折线曲线弧形
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Point labels are floored to whole numbers, so 3.46 shows "3" and -0.5 shows
                // "-1".
                return (int) Math.floor(value) + "";
            }
        });
    }

    /**
     * 增加一条折线图
     */
    public Map<String, Integer> addLine(List<IncomeBean> dataList, String name, int color) {
        // Needs showLineChart, or some other setData, to have run first, because the new set is
        // added to the chart's current LineData.
        List<Entry> entries = new ArrayList<>();
        Integer min = Integer.MAX_VALUE, max = Integer.valueOf(0);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            IncomeBean data = dataList.get(i);
            Entry entry = new Entry(i, Float.parseFloat(BaseUtil.trimZeroNum(new BigDecimal(data.getValue()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
            entries.add(entry);
            dates.add(data.getTradeDate());
            // Here max rounds half up, unlike showLineChart, while min rounds toward zero. For
            // example, 4.5 counts as 5 for max and 4 for min.
            if (Float.parseFloat(new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_HALF_UP).toString()) > max) {
                max = (int) Math.floor(Float.parseFloat(new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_HALF_UP).toString()));
            }
            if (Float.parseFloat(new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_DOWN).toString()) < min) {
                min = (int) Math.floor(Float.parseFloat(new BigDecimal(data.getValue()).setScale(0, BigDecimal.ROUND_DOWN).toString()));
            }
        }
        // Replaces the x-axis labels with this series' dates, so every series is labelled by the
        // latest list.
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));

        LineDataSet dataSet = new LineDataSet(entries, name);
        initLineDataSet(dataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = lineChart.getLineData();
        lineData.addDataSet(dataSet);

        // Lets the chart recompute its bounds for the added set before redrawing.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

        Map<String, Integer> data = new HashMap<>();
        data.put("max", max);
        data.put("min", min);
        return data;
    }
}
