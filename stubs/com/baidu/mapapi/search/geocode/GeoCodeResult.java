// Stand-in for the map SDK's forward-geocode result, written from the app's use (never produced).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {}
