/*
 * Computes the on-screen rectangle of an ImageView's drawn picture from the view's screen
 * location, its padding and its image matrix.
 */
package com.brilalio.erp.views.BrowseImgView.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Where an ImageView's picture is drawn on screen, so the picture viewer can open from that spot. */
public class JMatrixUtil {
    public static Rect getDrawableBoundsInView(ImageView iv) {
        int[] loc = new int[2];
        iv.getLocationOnScreen(loc);
        Drawable d = iv.getDrawable();
        // Without a drawable, the whole view's bounds are returned.
        if (d == null) return new Rect(loc[0], loc[1], loc[0] + iv.getWidth(), loc[1] + iv.getHeight());
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Matrix m = iv.getImageMatrix();
        // For example, a view at (100, 200) with padding 10 and a 400×300 picture scaled by 0.5
        // maps to (0, 0, 200, 150), which gives Rect(110, 210, 310, 360).
        if (m != null) m.mapRect(r);
        int left = loc[0] + iv.getPaddingLeft(), top = loc[1] + iv.getPaddingTop();
        return new Rect(left + (int) r.left, top + (int) r.top, left + (int) r.right, top + (int) r.bottom);
    }
}
