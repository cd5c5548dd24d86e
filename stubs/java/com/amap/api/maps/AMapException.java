// Stand-in for AMap 3D map/navi SDK (com.amap.api.maps.AMapException): an SDK error.
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
