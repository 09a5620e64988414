/*
 * A single haversine computation on a sphere of radius 6378137 m.
 */
package com.brilalio.zdkworklib.utils;

/** Geographic helpers. */
public class LocationUtils {

    /** Great-circle distance in metres between two latitude/longitude points (haversine). */
    public static double distanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double r1 = Math.toRadians(lat1), r2 = Math.toRadians(lat2);
        double a = Math.sin((r2 - r1) / 2), b = Math.sin(Math.toRadians(lng2 - lng1) / 2);
        double h = a * a + Math.cos(r1) * Math.cos(r2) * b * b;
        // Clamping to 1 keeps rounding from pushing asin out of its domain for nearly opposite
        // points.
        return 2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
