// Stand-in for the chart library's index label formatter, written from the app's calls: x = i shows the i-th label.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) { this.values = new ArrayList<>(values); }

    public List<String> getValues() { return values; }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i < 0 || i >= values.size() || i != (int) value ? "" : values.get(i);
    }
}
