/*
 * Wraps LQRPhotoSelectUtils. The constructor ties the selector to the activity and the caller's
 * listener, and requirePermission asks StoragePermissionUtils for access and starts the camera or
 * gallery once access is granted. The activity's results then flow back through
 * attachToActivityForResult to the selector, which reports the file and Uri to the listener.
 */
package com.brilalio.erp.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.io.File;

/** Takes a photo ("1") or picks one from the gallery ("2") once the permissions are granted. */
public class PhotoSelectUtils {
    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    private final Activity activity;
    private final LQRPhotoSelectUtils selector;

    public PhotoSelectUtils(Activity activity, PhotoSelectListener listener) {
        this.activity = activity;
        selector = new LQRPhotoSelectUtils(activity, listener::onFinish, false);
    }

    public void requirePermission(String type) {
        // Any type other than "1", null included, opens the gallery; the camera flag is also
        // passed to the permission request.
        boolean camera = "1".equals(type);
        StoragePermissionUtils.requirePermission(activity, new StoragePermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                if (camera) selector.getPicFromCamera();
                else selector.selectPhoto();
            }

            // A refused permission ends the flow silently, and no callback reaches the listener.
            @Override
            public void onNotGranted() {
            }

            @Override
            public void onDenied() {
            }
        }, camera);
    }

    /** The activity forwards its onActivityResult here. */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        selector.attachToActivityForResult(requestCode, resultCode, data);
    }
}
