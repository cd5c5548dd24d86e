/*
 * Carries the details of one finished charge as received: order and device names, duration,
 * energy, start time and amount. All of these are set and read without conversion.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电消息详情(一次充电的结果)。length 为充电分钟数，price 为金额(元)。
 */
public class ChargeNewsDetailModel implements Serializable {

    private String orderId;    // 订单号
    private String stationName;    // 充电站
    private String chargeName;    // 充电桩
    private String branchName;    // 充电枪
    /**
     * Whole minutes in a primitive int, so it reads 0 when unset; a value of 95 would be 1 hour 35
     * minutes.
     */
    private int length;    // 充电时长(分钟)
    /**
     * Kept as text like the price; nothing here parses or checks it.
     */
    private String chargeValue;    // 充电量
    private String insTime;    // 开始时间
    /**
     * Unlike the fen-based int amounts in the order beans, this is yuan held as text, so it must
     * be parsed before any arithmetic.
     */
    private String price;    // 金额(元)

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getChargeValue() {
        return chargeValue;
    }

    public void setChargeValue(String chargeValue) {
        this.chargeValue = chargeValue;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
