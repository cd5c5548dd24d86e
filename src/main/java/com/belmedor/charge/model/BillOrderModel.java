/*
 * Holds one charge order offered for invoicing, with its place names, time, amount and a selection
 * flag, each stored as the setters receive it.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 可开票的充电订单。payAmount 以分为单位。
 */
public class BillOrderModel implements Serializable {

    private String id;
    private String stationName;    // 充电站
    private String branchName;    // 充电桩
    private String insTime;    // 订单时间
    /**
     * A boxed Integer, so it is null until set and unboxing it into an int then throws; 1234 here
     * means 12.34 yuan.
     */
    private Integer payAmount;    // 实付金额(分)
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean select;    // 是否选中开票

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
