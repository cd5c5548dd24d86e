/*
 * Serializable holder of id, paylogId, dkType, dkPrice, dkStatus, outTradeNo and insTime, with
 * plain accessors and no checks, so each setter accepts any int or string as given and unset
 * fields read as 0 or null.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class PayLogDeductionBean implements Serializable {

    private String id;
    private String paylogId;
    private int dkType;
    /**
     * dkPrice is an int, so whatever unit it carries has no fractional part here.
     */
    private int dkPrice;
    private int dkStatus;
    private String outTradeNo;
    /**
     * insTime is kept as a raw String; no date parsing or format check happens in this class.
     */
    private String insTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaylogId() {
        return paylogId;
    }

    public void setPaylogId(String paylogId) {
        this.paylogId = paylogId;
    }

    public int getDkType() {
        return dkType;
    }

    public void setDkType(int dkType) {
        this.dkType = dkType;
    }

    public int getDkPrice() {
        return dkPrice;
    }

    public void setDkPrice(int dkPrice) {
        this.dkPrice = dkPrice;
    }

    public int getDkStatus() {
        return dkStatus;
    }

    public void setDkStatus(int dkStatus) {
        this.dkStatus = dkStatus;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }
}
