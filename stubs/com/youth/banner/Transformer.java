// Stand-in replacement for banner 1.x's Transformer: the page animations the app names.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /** Plain sliding pages. */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
