/*
 * Read-only holder for one of several stations sharing a searched name: id, name and coordinates.
 * It is Serializable so it can travel in a Bundle or Intent.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 同名站点中的一个(按站名查询的结果), 带坐标, 在站点详情地图上作为一个标记.
 */
public class StationBean implements Serializable {
    private String stationId;
    private String name;
    private double lat;
    private double lng;

    public String getStationId() {
        return stationId;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
