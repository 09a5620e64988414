/*
 * Shows one toast at a time through a single static Toast, canceling the previous one before
 * making a new one, and always does that work on the main thread.
 */
package com.brilalio.erp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brilalio.erp.MyApplication;

/** Short text toast; a new one replaces the one still showing. duration is in ms (or a Toast.LENGTH_ value). */
public class CustomToast {
    private static Toast toast;

    public static void show(Context context, String message, int duration) {
        if (BaseUtil.isEmpty(message)) return;
        // The application context keeps the static toast from holding an activity; with no context
        // given, the app-wide context is used.
        Context ctx = context != null ? context.getApplicationContext() : MyApplication.getContext();
        if (ctx == null) return;
        // Android toasts have only two lengths: for example 3000 maps to long and 1500 to short.
        int length = duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Runnable r = () -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(ctx, message, length);
            toast.show();
        };
        // Off the main thread, the work is posted to the main looper instead of running in place.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
