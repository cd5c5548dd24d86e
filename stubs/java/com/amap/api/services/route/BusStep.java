// Stand-in for AMap search SDK (com.amap.api.services.route.BusStep): one step of a transit route.
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private final List<RouteBusLineItem> busLines;
    private final RouteRailwayItem railway;

    public BusStep(List<RouteBusLineItem> busLines, RouteRailwayItem railway) {
        this.busLines = busLines;
        this.railway = railway;
    }

    public List<RouteBusLineItem> getBusLines() { return busLines; }
    public RouteRailwayItem getRailway() { return railway; }
}
