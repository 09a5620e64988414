// Stand-in for the map SDK's gesture settings, written from the app's calls; only keeps the values.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean zoom = true, rotate = true, overlooking = true, scroll = true;

    public void setAllGesturesEnabled(boolean on) { zoom = rotate = overlooking = scroll = on; }
    public void setZoomGesturesEnabled(boolean on) { zoom = on; }
    public void setRotateGesturesEnabled(boolean on) { rotate = on; }
    public void setOverlookingGesturesEnabled(boolean on) { overlooking = on; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public boolean isOverlookingGesturesEnabled() { return overlooking; }
    public boolean isScrollGesturesEnabled() { return scroll; }
}
