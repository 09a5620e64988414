/*
 * Asks the user for media-read permissions, plus the camera when asked, through XXPermissions, and
 * maps the library's result onto one of three calls on the caller's listener. The interceptor
 * shows a rationale text before the request.
 */
package com.vector.update_app.utils.permission;

import android.app.Activity;

import com.brilalio.zdkworklib.toast.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.vector.update_app.intercept.permission.PermissionInterceptor;

import java.util.List;

public class StoragePermissionUtils {

    private OnPermissionListener onPermissionListener;

    public void setOnPermissionListener(OnPermissionListener onPermissionListener) {
        this.onPermissionListener = onPermissionListener;
    }


    /**
     * onGranted fires only when every requested permission is granted, onDenied only on a
     * permanent refusal, and onNotGranted in every other case.
     */
    public interface OnPermissionListener {
        void onGranted();

        void onNotGranted();

        void onDenied();
    }


    /**
     * The listener is called without a null check, so it must not be null.
     */
    public static void requirePermission(Activity activity, OnPermissionListener onPermissionListener, boolean isCamera) {
        XXPermissions permissions = XXPermissions.with(activity);
        // Camera is added to the same request, so the user sees one combined prompt.
        if (isCamera) {
            permissions.permission("android.permission.CAMERA");
        }
        // With isCamera true, the interceptor gets the wording about adding, uploading and
        // recognising pictures; otherwise it gets the album wording.
        permissions.permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .interceptor(new PermissionInterceptor(isCamera ? "用于在添加，上传，分享，识别图片等场景中读取和写入相册和文件内容" : "开启访问系统相册权限用于展示，发送，分享，保存等，更好的提供功能体验"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // With images granted but audio refused, allGranted is false and this goes
                        // to onNotGranted.
                        if (allGranted) {
                            onPermissionListener.onGranted();
                        } else {
                            onPermissionListener.onNotGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The interface's default handling runs before the result is mapped.
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // The toast and onDenied run only when the system will not prompt again; a
                        // plain refusal goes to onNotGranted.
                        if (doNotAskAgain) {
                            ToastUtils.show("权限被拒绝！！！");
                            onPermissionListener.onDenied();
                        } else {
                            onPermissionListener.onNotGranted();
                        }
                    }
                });
    }
}
