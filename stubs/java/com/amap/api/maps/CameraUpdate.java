// Stand-in for AMap 3D map SDK (com.amap.api.maps.CameraUpdate): a change of the map's camera.
package com.amap.api.maps;

public final class CameraUpdate {
    interface Change {
        void apply(AMap map);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
