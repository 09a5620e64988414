/*
 * Computes each item as min plus the index instead of storing a list, so a large range costs no
 * memory per value.
 */
package com.uni.dateselectdialog.wheelView;

/** Wheel items for the whole numbers from min to max inclusive, e.g. 1..12 for months. */
public class NumericWheelAdapter implements WheelAdapter {

    private final int min, max;
    private final String format;

    public NumericWheelAdapter(int min, int max) {
        this(min, max, null);
    }

    /** format, e.g. "%02d", renders each value; null shows the plain number. */
    public NumericWheelAdapter(int min, int max, String format) {
        this.min = min;
        this.max = max;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        // A max below min gives zero items, e.g. 5..3.
        return Math.max(0, max - min + 1);
    }

    @Override
    public String getItem(int index) {
        // An index outside the range returns null instead of a number beyond max.
        if (index < 0 || index >= getItemsCount()) return null;
        return format == null ? String.valueOf(min + index) : String.format(format, min + index);
    }
}
