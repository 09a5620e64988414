/*
 * Subclass of the com.tencent.smtt.sdk WebView that only passes its three constructors through so
 * layouts can name it. It adds no behaviour of its own.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/** The app's web view (the TBS/X5 engine); the hosting screens set its settings and clients. */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
