/*
 * Static helpers that all reach the input method service through imm. Hiding needs a window token,
 * showing needs a focused editor, and the two checks infer keyboard or dismissal state from window
 * geometry or a touch position rather than asking the input method.
 */
package com.brilalio.zdkworklib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Soft keyboard show/hide and state. */
public class KeyBoardUtil {

    private static InputMethodManager imm(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard from whatever view of the window has focus. */
    public static void hideSoftKeyBoard(Window window) {
        if (window == null) return;
        View v = window.getCurrentFocus();
        // With no focused view, the decor view still supplies the window token the hide call
        // needs.
        if (v == null) v = window.getDecorView();
        imm(v.getContext()).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Focuses the edit text and opens the keyboard for it. */
    public static void openKeybord(EditText editText, Context context) {
        // Focus is requested first because the input method is shown for the focused view.
        editText.requestFocus();
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** True when the visible window area is shorter than the screen by more than a fifth, i.e. a keyboard covers it. */
    public static boolean isSoftShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        int h = decor.getRootView().getHeight();
        // On a 2000 px root view, the keyboard counts as shown once the visible frame ends more
        // than 400 px above the bottom.
        return h - r.bottom > h / 5;
    }

    /** True for a touch down outside the given (dialog) decor view, or an outside touch. */
    public static boolean shouldCloseOnTouch(Context context, View decorView, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) return true;
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        int x = (int) event.getX(), y = (int) event.getY(), slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        // The coordinates are taken as relative to decorView; a down more than the window touch
        // slop beyond any edge counts as outside.
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }
}
