/*
 * Shows one message from a broadcast. It reads the string extra keyed by the weakly held
 * activity's simple class name, passes it to SnackBarBuilder with the snack_bar layout, then
 * unregisters itself.
 */
package com.dramenex.snackbar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;

/**
 * 广播接收者
 *
 */
public class SnackBarReceiver extends BroadcastReceiver {

    /**
     * 持有需要弹框的activity指针的弱引用
     */
    private final WeakReference<Activity> activityWeakReference;

    /**
     * 有参构造
     *
     * @param activity 上下文
     */
    public SnackBarReceiver(Activity activity) {
        // A weak reference lets the activity be garbage-collected while this receiver is still
        // registered.
        activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * 广播接收回调
     * @param context 上下文
     * @param intent 意图
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            String msg = intent.getStringExtra(activity.getClass().getSimpleName());
            SnackBarBuilder.getInstance().builder(activity,R.layout.snack_bar,0,msg,0);
        }
        // This runs even when the activity is gone, so each receiver handles just one broadcast.
        context.unregisterReceiver(this);
    }
}
