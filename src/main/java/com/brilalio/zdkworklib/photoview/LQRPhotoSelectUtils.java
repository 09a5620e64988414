package com.brilalio.zdkworklib.photoview;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery for an activity, copies it to a file in the
 * app's cache and hands that file to the listener. The activity forwards onActivityResult here.
 */
public class LQRPhotoSelectUtils {

    private static final int REQ_CAMERA = 10601, REQ_GALLERY = 10602;
    private final Activity activity;
    private final PhotoSelectListener listener;
    private Uri cameraUri;

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    /** needCrop is accepted for the callers' signature; photos are handed back uncropped. */
    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean needCrop) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getPicFromCamera() {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(i, REQ_CAMERA);
    }

    public void selectPhoto() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQ_GALLERY);
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQ_CAMERA && cameraUri != null) activity.getContentResolver().delete(cameraUri, null, null);
            return;
        }
        Uri uri = requestCode == REQ_CAMERA ? cameraUri : requestCode == REQ_GALLERY && data != null ? data.getData() : null;
        if (uri == null) return;
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File out = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } catch (Exception e) {
            return;
        }
        if (listener != null) listener.onFinish(out, Uri.fromFile(out));
    }
}
