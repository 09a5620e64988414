// Stand-in for the chart library's line data, written from the app's calls: the list of data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData() { dataSets = new ArrayList<>(); }
    public LineData(ILineDataSet... sets) { dataSets = new ArrayList<>(Arrays.asList(sets)); }
    public LineData(List<ILineDataSet> sets) { dataSets = sets; }

    public void addDataSet(ILineDataSet set) { dataSets.add(set); }
    public int getDataSetCount() { return dataSets.size(); }
    /**
     * An index out of range throws here, while the library returns null.
     */
    public ILineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }
}
