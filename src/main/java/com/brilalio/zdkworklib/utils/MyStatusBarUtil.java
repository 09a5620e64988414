/*
 * Three separate window helpers: a status bar height lookup through the framework dimension
 * resource, colouring of the status bar together with its icon contrast, and resizing of a spacer
 * view.
 */
package com.brilalio.zdkworklib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour, icon mode and height. */
public class MyStatusBarUtil {

    /** Status bar height in pixels; 24dp when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // At density 3.0 the fallback is 72 px.
        return id > 0 ? context.getResources().getDimensionPixelSize(id)
                : (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    /** Colours the status bar with colorRes; dark=true draws dark icons and text for a light bar. */
    public static void setStatusBarMode(Activity activity, boolean dark, int colorRes) {
        Window w = activity.getWindow();
        // A translucent status bar would ignore the colour, and the bar background is drawn only
        // with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so both flags are set before the colour.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(activity.getResources().getColor(colorRes));
        View d = w.getDecorView();
        int f = d.getSystemUiVisibility();
        // Only the light-status-bar bit is changed; the decor view's other system UI flags are
        // kept.
        d.setSystemUiVisibility(dark ? f | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : f & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Gives a status-bar spacer view the given height; width is used only if the view has no layout params yet. */
    public static void setViewLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // An existing layout params object is kept so its parent-specific type and margins
        // survive; only its height is changed.
        if (lp == null) lp = new ViewGroup.LayoutParams(width, height);
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
