/*
 * Adds a banner with the given message at the top of the activity's decor view when the permission
 * library starts a request, then hands the request to the interface's default implementation. When
 * the request finishes, the banner is removed. The banner field carries the view from launch to
 * finish, so only the most recent launch's banner is removed.
 */
package com.vector.update_app.intercept.permission;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/** Shows why the permissions are wanted in a banner at the top of the screen while the system asks for them. */
public class PermissionInterceptor implements IPermissionInterceptor {

    private final String message;
    private View banner;

    public PermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        View decor = activity.getWindow().getDecorView();
        // With a null message, or a decor that is not a ViewGroup, nothing is added and the
        // request still goes ahead.
        if (message != null && decor instanceof ViewGroup) {
            // Converts 16dp to pixels: at density 2.0, pad is 32px, and the top padding is doubled
            // to 64px.
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            TextView t = new TextView(activity);
            t.setText("权限使用说明\n" + message);
            t.setTextColor(Color.WHITE);
            t.setBackgroundColor(0xE6333333);
            t.setPadding(pad, pad * 2, pad, pad);
            banner = t;
            ((ViewGroup) decor).addView(t, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // This also runs when skipRequest is true. A banner that already has no parent is simply
        // dropped.
        if (banner != null && banner.getParent() instanceof ViewGroup) ((ViewGroup) banner.getParent()).removeView(banner);
        banner = null;
    }
}
