// Stand-in for the map SDK's location-layer data, written from the app's calls; holds nothing.
package com.baidu.mapapi.map;

public class MyLocationData {
    public static class Builder {
        public Builder latitude(double v) { return this; }
        public Builder longitude(double v) { return this; }
        public Builder accuracy(float v) { return this; }
        public Builder direction(float v) { return this; }
        public MyLocationData build() { return new MyLocationData(); }
    }
}
