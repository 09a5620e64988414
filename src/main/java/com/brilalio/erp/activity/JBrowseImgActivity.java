/*
 * Opens the photo browser at a chosen picture. The url list goes in as a string array and the
 * start index as an int, under the URLS and POSITION keys inherited from PhotoBrowserActivity.
 */
package com.brilalio.erp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;

import java.util.List;

/**
 * Picture viewer opened from a tapped thumbnail; shows the urls like PhotoBrowserActivity, starting
 * at position. The thumbnails' on-screen rects are taken but not used.
 */
public class JBrowseImgActivity extends PhotoBrowserActivity {

    public static void start(Activity activity, List<String> urls, int position, List<Rect> sourceRects) {
        activity.startActivity(new Intent(activity, JBrowseImgActivity.class)
                .putExtra(URLS, urls.toArray(new String[0])).putExtra(POSITION, position));
    }
}
