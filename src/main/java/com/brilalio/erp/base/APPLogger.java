/*
 * Sends error-level lines to Android's log; a null message is written as the text null.
 */
package com.brilalio.erp.base;

import android.util.Log;

/**
 * The app's log, written to Android's log under the caller's tag.
 */
public class APPLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
