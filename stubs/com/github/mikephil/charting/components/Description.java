// Stand-in for the chart library's description label, written from the app's calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public void setText(String text) {}
}
