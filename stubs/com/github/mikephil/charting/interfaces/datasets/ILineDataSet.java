// Stand-in for the chart library's line data-set interface, written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();
    Entry getEntryForIndex(int index);
}
