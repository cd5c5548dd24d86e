// Stand-in for AMap 3D map SDK (com.amap.api.maps.CameraUpdateFactory): camera changes. A bounds
// update picks the largest zoom at which the bounds (plus padding) fit the map view.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> map.setCamera(latLng, map.zoom));
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return newLatLng(latLng);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> map.setCamera(latLng, zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> map.setCamera(map.target, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate(map -> map.fitBounds(bounds, left, right, top, bottom));
    }
}
