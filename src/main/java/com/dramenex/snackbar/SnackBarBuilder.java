/*
 * One shared instance adds a bar inflated from the caller's layout to the window's content view
 * and removes it after a delay. Both builder overloads resolve a Window and pass it to show, which
 * does nothing for a null window, an empty message or a missing content view.
 */
package com.dramenex.snackbar;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * Shows a message bar (a layout holding snack_bar_text) over the top of an activity's or dialog's
 * content; bgRes 0 keeps the layout's background, duration 0 is short and 1 long.
 */
public final class SnackBarBuilder {
    private static final SnackBarBuilder INSTANCE = new SnackBarBuilder();

    private SnackBarBuilder() {
    }

    public static SnackBarBuilder getInstance() {
        return INSTANCE;
    }

    public void builder(Activity act, int layoutId, int bgRes, String msg, int duration) {
        if (act != null) show(act.getWindow(), layoutId, bgRes, msg, duration);
    }

    public void builder(Dialog dialog, int layoutId, int bgRes, String msg, int duration) {
        if (dialog != null) show(dialog.getWindow(), layoutId, bgRes, msg, duration);
    }

    private void show(Window window, int layoutId, int bgRes, String msg, int duration) {
        if (window == null || TextUtils.isEmpty(msg)) return;
        ViewGroup parent = window.getDecorView().findViewById(android.R.id.content);
        if (parent == null) return;
        // Inflating against the parent gives the bar layout params from the content container;
        // attachToRoot false leaves the adding to addView, which puts the bar after the existing
        // children.
        View bar = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (bgRes != 0) bar.setBackgroundResource(bgRes);
        ((TextView) bar.findViewById(R.id.snack_bar_text)).setText(msg);
        parent.addView(bar);
        // Any duration other than 1 uses the shorter delay.
        bar.postDelayed(() -> parent.removeView(bar), duration == 1 ? 3500 : 2000);
    }
}
