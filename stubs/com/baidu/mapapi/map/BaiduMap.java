// Stand-in for the map SDK's map controller, written from the app's calls: keeps markers and camera; a camera move reports start, change and finish to the listener.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    private final List<MarkerOptions> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;
    private MapStatus mapStatus;
    private OnMapStatusChangeListener listener;

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationData(MyLocationData data) {}
    public void addOverlay(MarkerOptions options) { overlays.add(options); }
    public List<MarkerOptions> getOverlays() { return overlays; }
    public UiSettings getUiSettings() { return uiSettings; }
    public MapStatus getMapStatus() { return mapStatus; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { listener = l; }

    /**
     * Calls all three listener methods at once on the caller's thread; the Baidu SDK animates the
     * camera and reports to the listener as the camera moves.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        if (listener != null) {
            listener.onMapStatusChangeStart(mapStatus);
            listener.onMapStatusChange(mapStatus);
            listener.onMapStatusChangeFinish(mapStatus);
        }
    }
}
