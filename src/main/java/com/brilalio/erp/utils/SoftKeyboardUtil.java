/*
 * Treats the keyboard as showing when the space below the visible frame exceeds a fifth of the
 * decor view's height.
 */
package com.brilalio.erp.utils;

import android.app.Activity;
import android.graphics.Rect;

/** Whether the soft keyboard covers part of the window. */
public class SoftKeyboardUtil {
    public static boolean isSoftShowing(Activity activity) {
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // For example, height 2000 and visible bottom 1200 give 800 > 400, so the result is true.
        return screenHeight - rect.bottom > screenHeight / 5;
    }
}
