/*
 * Plain ScrollView subclass that only passes its three constructors through so layouts can name
 * it. Its scrolling is paused from outside, through requestDisallowInterceptTouchEvent.
 */
package com.brilalio.erp.views.baidumap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scroll view around the audit detail that holds a map; BaiduMapContainer stops it while the map is dragged. */
public class MyScrollview extends ScrollView {
    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
