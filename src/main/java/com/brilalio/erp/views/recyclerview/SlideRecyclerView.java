/*
 * RecyclerView that takes horizontal drags on a row and scrolls that row itself to uncover its
 * last child. onInterceptTouchEvent records the touch and decides whether the gesture is a
 * horizontal slide; once it is, onTouchEvent moves the row and snaps it on release. The touched
 * row and the open row are kept in fields across both methods and across gestures.
 */
package com.brilalio.erp.views.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to reveal their action area (the row's last child, laid out
 * past the right edge). One row is open at a time; a tap elsewhere closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private ViewGroup touched, opened;
    private float downX, downY;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth(ViewGroup row) {
        // A row with one child or none has nothing to uncover, so it never opens.
        return row.getChildCount() > 1 ? row.getChildAt(row.getChildCount() - 1).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                View v = findChildViewUnder(e.getX(), e.getY());
                touched = v instanceof ViewGroup ? (ViewGroup) v : null;
                if (opened != null && opened != touched) {
                    opened.scrollTo(0, 0);
                    opened = null;
                    // Intercepting this down closes the other open row and keeps the gesture from
                    // reaching the rows, so the tap that closes it clicks nothing.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = downX - e.getX(), dy = Math.abs(e.getY() - downY);
                // A slide needs a row under the finger, travel beyond the touch slop, and more
                // horizontal than vertical travel; otherwise RecyclerView keeps its normal
                // scrolling.
                if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > dy) {
                    sliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touched == null) return super.onTouchEvent(e);
        int max = menuWidth(touched);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int base = touched == opened ? max : 0;
                // The offset is clamped to 0..max and starts from max if this row was already
                // open: with max 200, dragging an open row 50px right gives 150.
                touched.scrollTo((int) Math.max(0, Math.min(max, base + downX - e.getX())), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A row opens only when scrolled past half the hidden width. At max 200, an offset
                // of 150 stays open and 100 shuts, which also clears opened.
                boolean open = touched.getScrollX() > max / 2;
                touched.scrollTo(open ? max : 0, 0);
                opened = open ? touched : null;
                sliding = false;
                return true;
        }
        return true;
    }
}
