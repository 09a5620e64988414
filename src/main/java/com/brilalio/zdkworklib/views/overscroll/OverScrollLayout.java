/*
 * Touch handling runs in two phases. onInterceptTouchEvent watches moves until the finger passes
 * the touch slop toward an end the inner scroller can no longer scroll, then claims the gesture;
 * onTouchEvent scrolls this layout by a damped offset and animates back to zero on release. The
 * scrolling view is searched for again on every intercepted event.
 */
package com.brilalio.zdkworklib.views.overscroll;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;

/**
 * Holds one scrolling child and lets it be dragged on past its top or bottom (damped by the fraction),
 * reporting the distance to the listener while dragging, then springs back when released.
 */
public class OverScrollLayout extends FrameLayout {

    private final int slop;
    /**
     * downY is where the gesture began and startY where the drag was claimed; offsets are measured
     * from startY so the content does not jump by the slop distance.
     */
    private float fraction = 0.5f, downY, startY;
    private boolean dragging;
    private OnOverScrollListener listener;

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Share of the finger's movement that moves the content once past an end (0..1). */
    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setOnOverScrollListener(OnOverScrollListener listener) {
        this.listener = listener;
    }

    /** The first scrolling view inside (breadth first), else the first child. */
    private View child() {
        ArrayDeque<View> q = new ArrayDeque<>();
        for (int i = 0; i < getChildCount(); i++) q.add(getChildAt(i));
        while (!q.isEmpty()) {
            View v = q.poll();
            if (v instanceof AbsListView || v instanceof RecyclerView || v instanceof ScrollView || v instanceof NestedScrollView) return v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) q.add(((ViewGroup) v).getChildAt(i));
        }
        // With no recognised scroller, the first child's own canScrollVertically decides.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View c = child();
        if (c == null) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            // A pull down counts only when the child is at its top, a pull up only when it is at
            // its bottom; with a slop of 16, a 20 px downward move at the top starts a drag.
            if (dy > slop && !c.canScrollVertically(-1) || dy < -slop && !c.canScrollVertically(1)) {
                startY = e.getY();
                dragging = true;
                return true;
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Until a drag is claimed, FrameLayout's default handling applies.
        if (!dragging) return super.onTouchEvent(e);
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_MOVE) {
            // Scrolling the layout moves all of its content; with fraction 0.5, a 100 px pull down
            // gives scrollY -50, which the listener receives as a top overscroll.
            int y = (int) (-(e.getY() - startY) * fraction);
            scrollTo(0, y);
            if (listener != null) {
                if (y < 0) listener.onTopOverScroll(y);
                else if (y > 0) listener.onBottomOverScroll(y);
            }
        } else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // Springs back from wherever the drag ended to 0 over 250 ms; the flag is already
            // cleared, so the next gesture starts fresh.
            ValueAnimator v = ValueAnimator.ofInt(getScrollY(), 0).setDuration(250);
            v.addUpdateListener(an -> scrollTo(0, (int) an.getAnimatedValue()));
            v.start();
        }
        // Consumes every event of a drag so the gesture stays with this layout.
        return true;
    }
}
