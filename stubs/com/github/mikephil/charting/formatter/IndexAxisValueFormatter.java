// Stand-in for the chart library's index label formatter, written from the app's calls.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    /**
     * The labels are dropped, so values format as plain numbers here, unlike the library, which
     * shows the label at each index.
     */
    public IndexAxisValueFormatter(Collection<String> values) {}
}
