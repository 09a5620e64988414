/*
 * Measures to its content height instead of the parent's limit.
 */
package com.brilalio.zdkworklib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** WebView that takes the full height of its content, for use inside a scrolling parent. */
public class NoScrollWebView extends WebView {

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with the largest size a measure spec's bits can hold lets the view take
        // its whole content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
