package com.dramenex.snackbar;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 处理activity 跳转与传值时弹框问题
 *
 */
public final class SnackBarHelper {

    /**
     * 跳转类
     */
    private static String className;
    /**
     * 广播动作
     */
    private static final String SNACK_BAR = "snackBar";

    /**
     * Throws, so even a reflective call cannot create an instance.
     */
    private SnackBarHelper() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 正常跳转
     *
     * @param act    上下文
     * @param intent 意图
     */
    public static void startActivity(Activity act, Intent intent) {
        SnackBarReceiver snackBarReceiver = new SnackBarReceiver(act);
        // Records the starting activity's simple name; finish and setResult later use it as the
        // extra key, and each later start call overwrites it.
        className = act.getClass().getSimpleName();
        // Registered before starting the next activity, so its closing broadcast can reach this
        // one.
        act.registerReceiver(snackBarReceiver, new IntentFilter(SNACK_BAR));
        act.startActivity(intent);
    }

    /**
     * 关闭当前activity(跳转的时候使用)
     *
     * @param act 上下文
     * @param msg 提示消息
     */
    public static void finish(Activity act, String msg) {
        Intent intent = new Intent();
        intent.setAction(SNACK_BAR);
        // Keyed by the starter's simple name, which is the key SnackBarReceiver looks up.
        intent.putExtra(className, msg);
        act.sendBroadcast(intent);
        act.finish();
    }

    /**
     * 有回调的跳转
     *
     * @param act         上下文
     * @param intent      意图
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity act, Intent intent, int requestCode) {
        SnackBarReceiver snackBarReceiver = new SnackBarReceiver(act);
        className = act.getClass().getSimpleName();
        act.registerReceiver(snackBarReceiver, new IntentFilter(SNACK_BAR));
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * 关闭当前activity(回调时使用)
     *
     * @param act        上下文
     * @param resultCode 结果码
     * @param msg        提示消息
     */
    public static void setResult(Activity act, int resultCode, String msg) {
        Intent intent = new Intent();
        intent.setAction(SNACK_BAR);
        intent.putExtra(className, msg);
        act.sendBroadcast(intent);
        // Set before finish, so the result is delivered to the caller.
        act.setResult(resultCode);
        act.finish();
    }
}
