/*
 * Reads the installed app's version name and starts an update check through UpdateAppManager.
 * getVersionName asks PackageManager about this app's own package. updateApp builds a manager from
 * the caller's toast and force-update flags and hands it UpdateAppHttpUtil to fetch a version
 * JSON.
 */
package com.brilalio.erp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilalio.erp.R;
import com.vector.update_app.UpdateAppManager;

public class ApkVersionUpdateHepler {
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        String versionName = "";
        try {
            // Flag 0 requests basic package info only; if the package is not found, the exception
            // is printed and the empty string is returned.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void updateApp(Activity activity, boolean isShowAppVersionToast, boolean isForceUpdate) {
        // The current time in milliseconds is appended as a query parameter so each check requests
        // a distinct URL; exceptions raised during the check are only printed.
        new UpdateAppManager
                .Builder()
                .setActivity(activity)
                .setUpdateUrl("https://package.example/app/erp_version.json?timestamp="+System.currentTimeMillis())
                .setTopPic(R.mipmap.lib_update_app_top_bg)
                .setThemeColor(activity.getResources().getColor(R.color.actionsheet_blue))
                .setShowAppVersionToast(isShowAppVersionToast)
                .setIsForceUpdate(isForceUpdate)
                .handleException(e -> {
                    e.printStackTrace();
                })
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }
}
