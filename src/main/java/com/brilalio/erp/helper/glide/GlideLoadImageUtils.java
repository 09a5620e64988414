/*
 * Wraps Glide to load a URL into an ImageView in two styles: center-cropped with rounded corners
 * and a fallback drawable, or plain with a 500 ms cross-fade.
 */
package com.brilalio.erp.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.brilalio.erp.helper.glide.transformer.CenterCropRoundCornerTransform;

public class GlideLoadImageUtils {


    public static void loadRoundImage(Context context, String url, final ImageView imageView, int cornerRadius, int drawableId) {
        // drawableId is shown while loading and again if the load fails; AUTOMATIC lets Glide
        // choose what to cache, and the radius is passed to CenterCropRoundCornerTransform
        // unchanged.
        RequestOptions options = new RequestOptions()
                .placeholder(drawableId)
                .error(drawableId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCropRoundCornerTransform(cornerRadius));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 指定渐变动画
     */
    public static void loadUrlImage(Context context, String urlPath, ImageView imageView) {
        // With cross-fade enabled the old drawable fades out while the new one fades in over 500
        // ms; no placeholder or error drawable is set here.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(urlPath)
                .transition(DrawableTransitionOptions.with(factory))
                .into(imageView);
    }

}
