// Stand-in for the map SDK's gesture settings, written from the app's calls; ignores the values.
package com.baidu.mapapi.map;

public class UiSettings {
    public void setAllGesturesEnabled(boolean on) {}
    public void setZoomGesturesEnabled(boolean on) {}
    public void setRotateGesturesEnabled(boolean on) {}
    public void setOverlookingGesturesEnabled(boolean on) {}
}
