/*
 * Describes one stop on a carpool line: id, name, a boarding or alighting type code, a sequence
 * number and a coordinate pair. The latitude and longitude are in the GCJ-02 system used by AMap,
 * so they can go straight into AMap LatLng or LatLonPoint objects without conversion.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 拼车线路站点：上下车点的编号、名称、序号与高德坐标
 */
public class StationIdBean implements Serializable {
    private String stationId;//站点id
    private String stationName;//站点名称
    private int stationType;//1上车点 2下车点
    /**
     * Use this to order stops along the route.
     */
    private int sort;//站点序号
    private double gcjLat;//高德纬度
    private double gcjLng;//高德经度

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public double getGcjLat() {
        return gcjLat;
    }

    public void setGcjLat(double gcjLat) {
        this.gcjLat = gcjLat;
    }

    public double getGcjLng() {
        return gcjLng;
    }

    public void setGcjLng(double gcjLng) {
        this.gcjLng = gcjLng;
    }

}

