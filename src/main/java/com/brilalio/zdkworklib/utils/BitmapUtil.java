/*
 * Prepares a photo for upload in three stages. A bounds-only decode picks a power-of-two sample
 * size, a matrix applies the remaining downscale and the EXIF rotation from degree, and a loop
 * lowers JPEG quality until the bytes fit. The result goes to a timestamped file in the cache
 * directory.
 */
package com.brilalio.zdkworklib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** Image compression for upload. */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280, MAX_BYTES = 300 * 1024;

    /**
     * Scales the image at srcPath down to at most 1280 px on its long side, turns it upright by its EXIF
     * orientation and writes it as a JPEG of at most about 300 KB to the app's cache; returns the new path,
     * or srcPath when it cannot be read. deleteSrc removes the source file after a successful write.
     */
    public static String compressImage(Context context, String srcPath, boolean deleteSrc) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return srcPath;
        // The loop doubles the sample while one more halving still leaves the long side at least
        // 1280: for 4000 px, 4000/2 = 2000 passes and 4000/4 = 1000 fails, so the sample is 2 and
        // 2000 px are decoded.
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        Bitmap bm = BitmapFactory.decodeFile(srcPath, o);
        if (bm == null) return srcPath;
        // Continuing the example, 1280/2000 = 0.64 brings the long side to 1280; a smaller image
        // gives a scale above 1 and is not enlarged.
        float scale = (float) MAX_SIDE / Math.max(bm.getWidth(), bm.getHeight());
        Matrix m = new Matrix();
        if (scale < 1) m.postScale(scale, scale);
        m.postRotate(degree(srcPath));
        // Skipped when neither scaling nor rotation applies, keeping the decoded bitmap as it is.
        if (!m.isIdentity()) bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Tries quality 90, 80 and so on, stopping once the output fits 300 KB or after quality 40
        // is tried, so the result can still exceed the limit.
        int q = 90;
        do {
            out.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, q, out);
            q -= 10;
        } while (out.size() > MAX_BYTES && q > 30);
        // Falls back to the internal cache when there is no external cache directory.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File f = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(f)) {
            out.writeTo(fos);
        } catch (Exception e) {
            return srcPath;
        }
        // Reached only after the write succeeded.
        if (deleteSrc) new File(srcPath).delete();
        return f.getAbsolutePath();
    }

    private static int degree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
