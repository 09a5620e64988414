/*
 * Reports each down and move touch to the listener, and on release snaps the row fully open or
 * fully shut depending on how far it was dragged. The open flag limits the listener's open
 * callback to the moment the row goes from shut to open.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to reveal its action buttons (the views after the row's content,
 * inside its one child layout). It snaps open or shut and tells the listener when it opens or is touched.
 */
public class SlidingButtonView extends HorizontalScrollView {
    public interface IonSlidingButtonListener {
        void onMenuIsOpen(android.view.View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }

    private IonSlidingButtonListener listener;
    private boolean open;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        this.listener = listener;
    }

    /**
     * The hidden width is the child's width less the row's own width, never below zero; a 1200px
     * child in a 1000px row gives 200. The child must be a ViewGroup, or the cast fails.
     */
    private int menuWidth() {
        if (getChildCount() == 0) return 0;
        ViewGroup content = (ViewGroup) getChildAt(0);
        return Math.max(0, content.getWidth() - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) listener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half the hidden width is the cut-off: with 200 hidden, a release at scroll 100
                // or more opens the row, and one at 99 shuts it.
                if (getScrollX() >= menuWidth() / 2) openMenu();
                else closeMenu();
                // Returning true skips the base class's own handling of the release, so its fling
                // does not move the row after the snap.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        smoothScrollTo(menuWidth(), 0);
        // The scroll runs even when the row is already open, but the listener hears only the first
        // open.
        if (open) return;
        open = true;
        if (listener != null) listener.onMenuIsOpen(this);
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        open = false;
    }
}
