// Stand-in for the map SDK's geocoder, written from the app's calls: no address service; the result's address is the point's "lat,lng".
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener == null || option.location == null) return false;
        // Answers at once on the caller's thread; Baidu's geocoder answers later, after a network
        // lookup.
        listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.location.toString()));
        return true;
    }

}
