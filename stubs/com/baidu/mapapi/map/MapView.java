// Stand-in for the map SDK's map view, written from the app's calls: an empty FrameLayout holding a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaiduMap getMap() { return map; }
    /**
     * Ignored here; the Baidu map view shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {}
}
