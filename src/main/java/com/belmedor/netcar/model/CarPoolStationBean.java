/*
 * A Serializable holder for one pickup or drop-off point submitted when creating a carpool: a
 * name, coordinates, a point type and a position in the sequence.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 发起拼车时提交的上下车点
 */
public class CarPoolStationBean implements Serializable {
    private String stationName;//站点名称
    /**
     * lat and lng are plain doubles with no range check in this class.
     */
    private double lat;
    private double lng;
    /**
     * The default value 0 is neither 1 nor 2, so a point whose type is never set matches neither
     * boarding nor alighting.
     */
    private int type;//1上车 2下车
    private int order;//顺序

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}

