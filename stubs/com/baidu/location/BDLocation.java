// Stand-in for the location SDK's fix, written from the app's calls; a caller sets what the device would report.
package com.baidu.location;

public class BDLocation {
    private double latitude, longitude;
    private float radius;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
}
