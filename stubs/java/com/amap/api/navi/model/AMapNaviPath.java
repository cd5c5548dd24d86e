// Stand-in for AMap navi SDK (com.amap.api.navi.model.AMapNaviPath): a calculated route: its
// points, length (m), time (s), label and traffic-light count.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;
    private final String labels;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime, String labels) {
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
        this.labels = labels;
    }

    public List<NaviLatLng> getCoordList() { return coordList; }
    public int getAllLength() { return allLength; }
    public int getAllTime() { return allTime; }
    public String getLabels() { return labels; }

    /** No road data here: a straight route passes no traffic lights. */
    public int getTrafficLightCount() { return 0; }
}
