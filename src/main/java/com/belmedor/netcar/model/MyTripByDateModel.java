/*
 * Describes one day's trip within a multi-day purchase: trip and order ids, the two end stations,
 * departure time and a line type code. The getters and setters do no checks, so unset strings stay
 * null and lineType stays 0, which matches neither listed code.
 */
package com.belmedor.netcar.model;

/**
 * 多日行程中某一天的行程
 */
public class MyTripByDateModel {
    private String id;//行程id
    private String orderId;//订单id
    private String startStationName;
    private String endStationName;
    /**
     * Plain text with no format fixed here, unlike the pattern noted for the itinerary list.
     */
    private String startTime;//发车时间
    private int lineType;//1拼车 5包车

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

}

