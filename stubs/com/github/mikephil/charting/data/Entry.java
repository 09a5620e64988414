// Stand-in for the chart library's data point, written from the app's calls.
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    /**
     * The x value is dropped here, unlike the library's Entry, which keeps it for getX.
     */
    public Entry(float x, float y) { this.y = y; }

    public float getY() { return y; }
}
