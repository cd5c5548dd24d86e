/*
 * Holds one card transaction with its amount change, time and remark, all as plain strings.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 恒通卡消费记录。change 为变动金额(元)。
 */
public class HengtongConsumptionBean implements Serializable {

    /**
     * Text in yuan rather than an int in fen as in the order beans, so it must be parsed before
     * summing.
     */
    private String change;    // 变动金额
    private String chargingTime;    // 时间
    private String remark;    // 说明

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChargingTime() {
        return chargingTime;
    }

    public void setChargingTime(String chargingTime) {
        this.chargingTime = chargingTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
