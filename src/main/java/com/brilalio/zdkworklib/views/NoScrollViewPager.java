/*
 * When disableScroll is set, both touch hooks return false before ViewPager sees the event, so it
 * neither intercepts touches meant for its children nor drags pages.
 */
package com.brilalio.zdkworklib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager whose swiping between pages can be switched off; pages then change only through setCurrentItem. */
public class NoScrollViewPager extends ViewPager {

    /**
     * False by default, so swiping works until setmDisableSroll(true) is called.
     */
    private boolean disableScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmDisableSroll(boolean disable) {
        disableScroll = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !disableScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !disableScroll && super.onTouchEvent(ev);
    }
}
