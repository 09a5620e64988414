// Stand-in replacement for the XXPermissions library, written from the app's calls: Android's own permission check and request.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Reports at once when all are granted already; otherwise the interceptor starts the system request. */
    public void request(OnPermissionCallback callback) {
        for (String p : permissions) {
            // Only the runtime check is made here; the library also checks in debug builds that
            // each permission is declared in the manifest and throws if it is not.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                interceptor.launchPermissionRequest(activity, permissions, callback);
                return;
            }
        }
        interceptor.grantedPermissionRequest(activity, permissions, new ArrayList<>(permissions), true, callback);
        interceptor.finishPermissionRequest(activity, permissions, true, callback);
    }
}
