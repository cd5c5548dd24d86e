// Stand-in for AMap navi SDK (com.amap.api.navi.model.NaviLatLng): a GCJ-02 point for navigation.
package com.amap.api.navi.model;

public class NaviLatLng {
    private final double latitude;
    private final double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
