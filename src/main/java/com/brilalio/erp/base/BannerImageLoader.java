/*
 * Adapts the banner library's image callback to ImageManager.loadUrlImage by passing each page's
 * path on as a string.
 */
package com.brilalio.erp.base;

import android.content.Context;
import android.widget.ImageView;

import com.brilalio.erp.utils.ImageManager;
import com.youth.banner.loader.ImageLoader;

/** Loads each banner page's picture URL with Glide. */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null path is passed on as null, not as the text "null".
        ImageManager.loadUrlImage(context, path == null ? null : path.toString(), imageView);
    }
}
