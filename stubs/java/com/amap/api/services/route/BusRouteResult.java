// Stand-in for AMap search SDK (com.amap.api.services.route.BusRouteResult): the bus routes found.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusRouteResult extends RouteResult {
    private final List<BusPath> paths;

    public BusRouteResult(LatLonPoint startPos, LatLonPoint targetPos, List<BusPath> paths) {
        super(startPos, targetPos);
        this.paths = paths;
    }

    public List<BusPath> getPaths() { return paths; }
}
