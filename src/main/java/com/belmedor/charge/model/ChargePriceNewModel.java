/*
 * Holds one price period of a charger: start and end time, the electricity price and the service
 * fee, all as text.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电桩的分时价格(元/度)。
 */
public class ChargePriceNewModel implements Serializable {

    private String startTime;    // 开始时间
    private String endTime;    // 结束时间
    private String price;    // 电价
    /**
     * Kept separate from price and never added to it here, so a total needs both values parsed
     * first.
     */
    private String fee;    // 服务费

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

}
