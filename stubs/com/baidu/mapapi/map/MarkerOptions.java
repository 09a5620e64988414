// Stand-in for the map SDK's marker, written from the app's calls; keeps its position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    /**
     * Drops the icon here; the Baidu SDK draws the marker with it.
     */
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
    public MarkerOptions zIndex(int zIndex) { return this; }
    public MarkerOptions draggable(boolean draggable) { return this; }
    public LatLng getPosition() { return position; }
}
