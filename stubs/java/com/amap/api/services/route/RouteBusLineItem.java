// Stand-in for AMap search SDK (com.amap.api.services.route.RouteBusLineItem): a bus line taken in
// a transit step.
package com.amap.api.services.route;

public class RouteBusLineItem {
    private final String busLineName;

    public RouteBusLineItem(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getBusLineName() { return busLineName; }
}
