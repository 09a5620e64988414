/*
 * Screen sizes come from display metrics; content height comes from the decor view's visible
 * frame.
 */
package com.brilalio.zdkworklib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

/** Screen and window sizes in pixels. */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the window area below the status bar. */
    public static int getContentHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // An empty visible frame falls back to the screen height minus the status bar height.
        return r.height() > 0 ? r.height() : getScreenHeight(activity) - MyStatusBarUtil.getStatusBarHeight(activity);
    }
}
