/*
 * Hands the root of the activity's content layout to EditViewAndImmersionBug.assistActivity.
 */
package com.brilalio.erp.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.brilalio.erp.config.EditViewAndImmersionBug;

/** Keeps a screen's input fields above the soft keyboard. */
public class ViewTreeObserverUtlis {
    public static void initViewTreeObserver(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Must run after setContentView; with no content child it does nothing.
        if (content != null && content.getChildCount() > 0) EditViewAndImmersionBug.assistActivity(content.getChildAt(0));
    }
}
