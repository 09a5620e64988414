/*
 * Registers one global-layout listener per given view. On every layout pass it measures the
 * visible window frame and sets the view's height to that frame's bottom while the hidden part
 * exceeds a quarter of the root height; otherwise it restores match_parent.
 */
package com.brilalio.erp.config;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * With an immersive (full-screen) status bar the window does not shrink for the soft keyboard;
 * this resizes the given content view to the visible area so focused inputs stay in sight.
 */
public class EditViewAndImmersionBug {
    private final View content;
    private final ViewGroup.LayoutParams params;
    /**
     * The last bottom that was handled; it starts at 0, so the first layout with a nonzero bottom
     * always runs.
     */
    private int usableHeightPrevious;

    private EditViewAndImmersionBug(View content) {
        this.content = content;
        // Captured once; a view without layout params at this point makes every resize return
        // early.
        params = content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    public static void assistActivity(View content) {
        // Null views are ignored. The instance stays reachable only through the registered
        // listener, which nothing here removes, so calling this twice on one view adds two
        // listeners sharing the same params.
        if (content != null) new EditViewAndImmersionBug(content);
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        if (usableHeight == usableHeightPrevious || params == null) return;
        int fullHeight = content.getRootView().getHeight();
        int keyboard = fullHeight - usableHeight;
        // Example: with a root 2000 px tall and a visible bottom of 1200, the hidden part is 800,
        // which exceeds 500, so the height becomes 1200; a bottom of 1950 leaves 50, so the height
        // goes back to MATCH_PARENT.
        params.height = keyboard > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
