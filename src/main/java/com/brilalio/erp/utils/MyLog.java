/*
 * Error-level logging that writes only while BaseConfig.ISDEBUG is true, so other builds log
 * nothing through it.
 */
package com.brilalio.erp.utils;

import android.util.Log;

import com.brilalio.erp.config.BaseConfig;

/** Debug-build log. */
public class MyLog {
    public static void e(String tag, String msg) {
        if (BaseConfig.ISDEBUG) Log.e(tag, String.valueOf(msg));
    }
}
