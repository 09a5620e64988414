// Stand-in for the map SDK's texture map view, written from the app's use; same as the MapView stand-in.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }
}
