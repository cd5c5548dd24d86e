/*
 * Describes a map marker with type code 0 or 1, a station name and an AMap LatLng coordinate.
 * Unlike most models here, it is not Serializable.
 */
package com.belmedor.base.model;

import com.amap.api.maps.model.LatLng;

/**
 * 地图起终点标记。
 */
public class StartAndEndMarkerModel {
    private int type;//0起点 1终点
    private String stationName;//站名
    private LatLng latlng;//坐标

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

}
