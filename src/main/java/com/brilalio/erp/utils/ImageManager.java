/*
 * Single entry for loading remote pictures into ImageViews; it returns early for missing views and
 * ending activities, then hands the request to Glide.
 */
package com.brilalio.erp.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.brilalio.erp.R;
import com.bumptech.glide.Glide;

/** Loads a picture URL into an ImageView with Glide, with a placeholder while loading. */
public class ImageManager {
    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        // Glide rejects a destroyed activity, so an activity that is finishing or gone returns
        // before any request starts.
        if (context instanceof Activity && BaseUtil.activityIsFinishing((Activity) context)) return;
        Glide.with(context).load(url).placeholder(R.drawable.img_loading).error(R.drawable.global_img_default).into(imageView);
    }
}
