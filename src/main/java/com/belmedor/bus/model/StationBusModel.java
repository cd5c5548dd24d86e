/*
 * Serializable record for one bus: text busNo and busNoChar; int labelNo, comfortIndex and
 * onStation; and a latitude/longitude pair as doubles. It has accessors only, and fields default
 * to null, 0 or 0.0.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

public class StationBusModel implements Serializable {
    private String busNo;
    private String busNoChar;
    private int labelNo;
    private int comfortIndex;
    /**
     * onStation is an int, not a boolean, and any value is accepted.
     */
    private int onStation;
    /**
     * Latitude and longitude are separate doubles with no range check.
     */
    private double lat;
    private double lng;

    public String getBusNoChar() {
        return busNoChar;
    }

    public void setBusNoChar(String busNoChar) {
        this.busNoChar = busNoChar;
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

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public int getLabelNo() {
        return labelNo;
    }

    public void setLabelNo(int labelNo) {
        this.labelNo = labelNo;
    }

    public int getComfortIndex() {
        return comfortIndex;
    }

    public void setComfortIndex(int comfortIndex) {
        this.comfortIndex = comfortIndex;
    }

    public int getOnStation() {
        return onStation;
    }

    public void setOnStation(int onStation) {
        this.onStation = onStation;
    }
}
