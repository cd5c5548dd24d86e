/*
 * Groups a trip by order: order and trip ids, the end stations, how the ride was bought and on
 * which dates, plus the line type. The riding dates appear twice, as a list in buyDates and as one
 * comma-separated string in dates; nothing here keeps them in step, so whoever sets one must also
 * set the other if both are read.
 */
package com.belmedor.netcar.model;

import java.util.List;

/**
 * 我的行程（按订单）
 */
public class MyTripModel {
    private String orderId;//订单id
    private String tripId;//行程id
    private String startStationName;
    private String endStationName;
    private String buyType;//time按次 week按周 month按月
    private List<String> buyDates;//乘车日期 yyyy-MM-dd
    private String dates;//乘车日期，逗号分隔
    /**
     * Stays 0 until set, which is neither listed value.
     */
    private int lineType;//1拼车 5包车

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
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

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public List<String> getBuyDates() {
        return buyDates;
    }

    public void setBuyDates(List<String> buyDates) {
        this.buyDates = buyDates;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

}

