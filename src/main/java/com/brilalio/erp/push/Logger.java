/*
 * Static wrappers over android.util.Log, one per level, that pass the caller's tag through
 * unchanged.
 */
package com.brilalio.erp.push;

import android.util.Log;

/** Log of the push receiver, written to Android's log under the caller's tag. */
public class Logger {
    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so Log never receives a null
        // message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
