/*
 * Describes one time-of-day tariff band with its type, start and end time, the price parts as text
 * and a flag for the current band. Nothing here adds or checks the prices, so the fields hold
 * whatever the setters receive.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 分时电价。type: 0 尖, 1 峰, 2 平, 3 谷；价格为元/度的文字，totalPrice = 电费 + 服务费，totalPriceDiscount 为空表示无优惠；isCurrent 为 1 表示当前时段。
 */
public class ChargePriceNewBean implements Serializable {

    /**
     * Defaults to 0, which is also the first listed band type, so an unset bean looks like that
     * band.
     */
    private int type;    // 时段类型
    private String startTime;    // 开始时间 HH:mm
    private String endTime;    // 结束时间 HH:mm
    private String electricPrice;    // 电费
    private String servePrice;    // 服务费
    /**
     * Stored, not derived: with 0.80 and 0.40 the documented sum is 1.20, yet this class never
     * adds the two parts or compares them with this value.
     */
    private String totalPrice;    // 总价
    private String totalPriceDiscount;    // 优惠后总价
    private int isCurrent;    // 是否当前时段

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getElectricPrice() {
        return electricPrice;
    }

    public void setElectricPrice(String electricPrice) {
        this.electricPrice = electricPrice;
    }

    public String getServePrice() {
        return servePrice;
    }

    public void setServePrice(String servePrice) {
        this.servePrice = servePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceDiscount() {
        return totalPriceDiscount;
    }

    public void setTotalPriceDiscount(String totalPriceDiscount) {
        this.totalPriceDiscount = totalPriceDiscount;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

}
