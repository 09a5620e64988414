// Replacement for LiveEventBus 1.4's AppUtils (not served by a registry), written from the app's calls.
package com.jeremyliao.liveeventbus.utils;

import android.app.Application;
import android.content.Context;

/** The running application, found through the framework's ActivityThread. */
public final class AppUtils {
    public static Context getApplicationContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
