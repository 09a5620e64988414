/*
 * Layout around a map inside a scroll view. For every touch event passing through it, the layout
 * tells the registered scroll view whether it may take over the gesture.
 */
package com.brilalio.erp.views.baidumap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Holds a map inside a scroll view: while a finger is on the map, the scroll view does not take the drag. */
public class BaiduMapContainer extends LinearLayout {
    private ScrollView scrollView;

    public BaiduMapContainer(Context context) {
        super(context);
    }

    public BaiduMapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getAction();
            // Any event other than up or cancel forbids intercepting, so a drag that starts on the
            // map stays with the map, and the end of the gesture lifts the block. Without
            // setScrollView nothing is blocked.
            scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // Interception itself is left to the base class, so the map still receives the touches.
        return super.onInterceptTouchEvent(ev);
    }
}
