/*
 * Tracks every open screen in one process-wide stack, so the whole app can be closed at once.
 * Screens add themselves in onCreate and remove themselves in onDestroy. AppExit finishes them all
 * and ends the process.
 */
package com.brilalio.erp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.brilalio.erp.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Stack;

/** The stack of open screens, so the app can close them all or exit. */
public class AppManager {
    /**
     * Created eagerly when the class loads, so getAppManager always returns this same instance.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Closes every screen and ends the process (settings are already saved by the caller). */
    public void AppExit(Context context, SharePreferenceUtil sharePreferenceUtil) {
        // Iterates over a copy, so any removeActivity call made while the loop runs cannot change
        // the collection being walked.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activityStack.clear();
        // Ends the process at once, so nothing placed after this call in the caller runs.
        Process.killProcess(Process.myPid());
    }
}
