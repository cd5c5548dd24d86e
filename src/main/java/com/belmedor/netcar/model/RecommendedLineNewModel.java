/*
 * Summarises one recommended carpool line for a list: id, the two end stations, departure time,
 * original and discounted prices, and trip status. Prices are doubles in cents, so showing yuan
 * means dividing by 100, e.g. 1250 becomes 12.50.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 推荐拼车线路
 */
public class RecommendedLineNewModel implements Serializable {
    private String id;//线路id
    private String startStationName;
    private String endStationName;
    /**
     * Free text with no format fixed here.
     */
    private String startTime;//发车时间
    private double originPrice;//原价(分)
    /**
     * Same unit as originPrice, so the two can be compared directly to show a discount.
     */
    private double realPrice;//实付价(分)
    /**
     * Stays 0 until set, which matches none of the listed states.
     */
    private int tripStatus;//行程状态 1待拼 10已拼成 20待发车

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

}

