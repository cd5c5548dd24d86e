/*
 * Holds one occupancy-fee order: the order number, station and device names, creation and
 * occupancy times, duration, amount and payment status. Each value is stored exactly as passed to
 * its setter.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 占位(停车)费订单。payStatus: 0 未支付, 1 已支付；amount 以分为单位，timeLength 为占位分钟数。
 */
public class ChargePlaceholderOrderBean implements Serializable {

    private String orderNo;    // 订单号
    private String stationName;    // 充电站
    private String branchName;    // 充电枪
    private String chargerName;    // 充电桩
    private String createTime;    // 下单时间
    private String startTime;    // 占位开始时间
    private String endTime;    // 占位结束时间
    /**
     * Stored on its own and never recomputed from startTime and endTime, so the two can disagree;
     * a span from 14:00 to 15:30 would match a value of 90.
     */
    private int timeLength;    // 占位时长(分钟)
    /**
     * A boxed Integer that is null until set, unlike the int fields; 250 here is 2.50 yuan.
     */
    private Integer amount;    // 金额(分)
    /**
     * Starts at 0, the unpaid code, so a bean whose status was never set reads as unpaid.
     */
    private int payStatus;    // 支付状态

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getChargerName() {
        return chargerName;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

}
