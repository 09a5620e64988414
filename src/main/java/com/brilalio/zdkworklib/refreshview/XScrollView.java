/*
 * A plain ScrollView subclass with only the layout-inflation constructor, so it can be declared in
 * XML and adds no behaviour.
 */
package com.brilalio.zdkworklib.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** ScrollView used as the content of an XRefreshView, which loads more when it is scrolled to its end. */
public class XScrollView extends ScrollView {

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
