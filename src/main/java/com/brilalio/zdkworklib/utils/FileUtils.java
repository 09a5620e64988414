/*
 * Removes an image both from disk and from the media store index.
 */
package com.brilalio.zdkworklib.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/** File helpers. */
public class FileUtils {

    /** Deletes the image file and drops its entry from the media store, so the gallery no longer lists it. */
    public static void deleteImageAndUpdateGallery(Context context, String path) {
        if (path == null) return;
        new File(path).delete();
        // The media store row is matched by its DATA column, so only an entry recorded with
        // exactly this path string is removed.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
    }
}
