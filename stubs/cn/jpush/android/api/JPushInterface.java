// Stand-in for the push SDK's entry point, written from the app's calls: no push connection, no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /**
     * Does nothing here; JPush's init starts the push service.
     */
    public static void init(Context context) {}

    public static void setDebugMode(boolean debug) {}

    public static String getRegistrationID(Context context) { return ""; }
}
