/*
 * Describes one charging order as a serializable bean: identifiers, station and charger names,
 * long amounts, a list of deduction entries and coupon flags. Each field is written by its setter
 * and returned as stored, with no checks, and no total is computed from the parts. Three fields
 * start with non-default values, so a fresh instance already reports useTicket as true, a length
 * of "0" and a chargeValue of 0.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeOrderDetailBean implements Serializable{
    private String id;
    private String insTime;
    private long jfAmount;
    private String parkNo;
    private String stationName;
    private int status;

    private String chargerName;
    private String chargerNo;
    private long price;

    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so
     * changes made through either side show in both. The field is null until set.
     */
    private List<PayLogDeductionBean> payLogDeduction;

    /**
     * Starts true, so an order built without calling setUseTicket reports that a coupon is used.
     */
    private boolean useTicket = true;
    private String creTime;
    private String branchName; //充电桩名称
    /**
     * Amounts are long here, unlike the double money fields in ChargeDetailNewModel, so a value
     * such as 12.5 cannot be held unless the caller chooses a scale.
     */
    private long elecPrice; //电费
    private long serviceFee; //服务费
    private long discountAmount; //电费是否使用优惠卷1使用0否
    private long serviceDiscountAmount; //服务费优惠卷1使用0否
    /**
     * Starts as the text "0" rather than null, so callers can display or parse it without a null
     * check when it is never set.
     */
    private String length="0"; //续航时长
    /**
     * Starts at 0 like length, and is a double while every money field in this class is long.
     */
    private double chargeValue=0;//电量

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public double getChargeValue() {
        return chargeValue;
    }

    public void setChargeValue(double chargeValue) {
        this.chargeValue = chargeValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public long getJfAmount() {
        return jfAmount;
    }

    public void setJfAmount(long jfAmount) {
        this.jfAmount = jfAmount;
    }

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChargerName() {
        return chargerName;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public String getChargerNo() {
        return chargerNo;
    }

    public void setChargerNo(String chargerNo) {
        this.chargerNo = chargerNo;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public List<PayLogDeductionBean> getPayLogDeduction() {
        return payLogDeduction;
    }

    public void setPayLogDeduction(List<PayLogDeductionBean> payLogDeduction) {
        this.payLogDeduction = payLogDeduction;
    }

    public boolean isUseTicket() {
        return useTicket;
    }

    public void setUseTicket(boolean useTicket) {
        this.useTicket = useTicket;
    }

    public String getCreTime() {
        return creTime;
    }

    public void setCreTime(String creTime) {
        this.creTime = creTime;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public long getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(long elecPrice) {
        this.elecPrice = elecPrice;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getServiceDiscountAmount() {
        return serviceDiscountAmount;
    }

    public void setServiceDiscountAmount(long serviceDiscountAmount) {
        this.serviceDiscountAmount = serviceDiscountAmount;
    }
}
