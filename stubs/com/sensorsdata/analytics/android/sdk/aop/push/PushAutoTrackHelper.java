// Stand-in for the analytics SDK's push/broadcast tracking hooks, written from the app's calls; records nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Context;
import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) {}
    public static void onNewIntent(Object target, Intent intent) {}
}
