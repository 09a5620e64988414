/*
 * Helpers for sizing popups. The status bar and width calls delegate to UIUtils, and
 * getContentHeight prefers the window's visible frame.
 */
package com.brilalio.erp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

/** Screen measures used when sizing popups. */
public class Util {
    public static int getStatusBarHeight(Context context) {
        return UIUtils.getStatusBarHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return UIUtils.getScreenWidth(context);
    }

    /** Height of the window area below the status bar. */
    public static int getContentHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int h = rect.height();
        // Before the window is laid out the frame can be empty; it then falls back to display
        // height minus status bar, for example 2400 - 80 = 2320.
        return h > 0 ? h : activity.getResources().getDisplayMetrics().heightPixels - getStatusBarHeight(activity);
    }
}
