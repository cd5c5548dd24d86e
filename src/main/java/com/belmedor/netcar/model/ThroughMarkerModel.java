/*
 * Immutable marker description for a route map: a type code, the stop name and an AMap point, all
 * fixed at construction.
 */
package com.belmedor.netcar.model;

import com.amap.api.services.core.LatLonPoint;

/**
 * 路线上的站点标记：类型、站名与坐标
 */
public class ThroughMarkerModel {
    private int type;//0上车点 1下车点 2途经站 5不显示图标
    private String stationName;
    private LatLonPoint latlng;

    public ThroughMarkerModel(int type, CharSequence stationName, LatLonPoint latlng) {
        this.type = type;
        // Accepts any CharSequence, such as text taken from a view, and stores it as a String,
        // keeping null as null.
        this.stationName = stationName == null ? null : stationName.toString();
        this.latlng = latlng;
    }

    public int getType() {
        return type;
    }

    public String getStationName() {
        return stationName;
    }

    public LatLonPoint getLatlng() {
        return latlng;
    }
}
