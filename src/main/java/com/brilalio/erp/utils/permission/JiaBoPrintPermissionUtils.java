/*
 * Chooses Bluetooth permissions by Android version, requests them through XXPermissions and folds
 * the library's callbacks into three outcomes for the caller. listener must not be null.
 */
package com.brilalio.erp.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/** Asks for the Bluetooth permissions the receipt printer needs. */
public class JiaBoPrintPermissionUtils {
    public interface OnPermissionListener {
        void onGranted();

        void onNotGranted();

        void onDenied();
    }

    public static void requirePermission(Activity activity, OnPermissionListener listener) {
        XXPermissions permissions = XXPermissions.with(activity);
        // From Android 12, Bluetooth scanning and connecting need their own runtime permissions;
        // earlier versions tie scanning to fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.permission(Manifest.permission.BLUETOOTH_CONNECT).permission(Manifest.permission.BLUETOOTH_SCAN);
        } else {
            permissions.permission(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                // Having only part of the set granted counts as not granted.
                if (allGranted) listener.onGranted();
                else listener.onNotGranted();
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                // Only a permanent refusal reaches onDenied; a refusal that may be asked again
                // maps to onNotGranted.
                if (doNotAskAgain) listener.onDenied();
                else listener.onNotGranted();
            }
        });
    }
}
