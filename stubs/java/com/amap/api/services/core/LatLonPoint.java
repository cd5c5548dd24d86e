// Stand-in for AMap search SDK (com.amap.api.services.core.LatLonPoint): a GCJ-02 point.
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The straight-line (great-circle) distance to another point, in metres. */
    public double distanceTo(LatLonPoint o) {
        double r = 6371000;
        double dLat = Math.toRadians(o.latitude - latitude);
        double dLng = Math.toRadians(o.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(o.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
