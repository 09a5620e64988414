/*
 * Posts every toast to the main thread, finds the application context by reflection on
 * ActivityThread.currentApplication, and keeps the last toast in a static field so that a new one
 * cancels it first.
 */
package com.brilalio.zdkworklib.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts from any thread, shown with the application context. */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    private static Context app() {
        try {
            // Any failure of the reflective call gives null, and then nothing is shown.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Shows text, replacing a toast still on screen; empty text shows nothing. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        MAIN.post(() -> {
            Context c = app();
            if (c == null) return;
            // The field is read and written only inside main-thread posts, so calls from several
            // threads cannot interleave here.
            if (toast != null) toast.cancel();
            toast = Toast.makeText(c, text, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void show(int resId) {
        // The string is resolved on the calling thread before the toast is posted.
        Context c = app();
        if (c != null) show(c.getString(resId));
    }
}
