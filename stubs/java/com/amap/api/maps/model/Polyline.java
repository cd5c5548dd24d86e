// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.Polyline): a line kept by its AMap.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    /** The map that holds the line: told when it is removed. */
    public interface Owner {
        void onRemove(Polyline polyline);
    }

    private final Owner owner;
    private final PolylineOptions options;

    public Polyline(Owner owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public void remove() {
        owner.onRemove(this);
    }
}
