/*
 * A Serializable record of one charter order as displayed to the user. It holds the trip's places
 * and times, the contact person, the distance, the original and paid amounts, payment and status
 * codes, and a list of vehicle-type details. Getters and setters only; no field is validated or
 * derived.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商务包车订单；金额单位为分，距离单位为米
 */
public class BusinessCharterOrderModel implements Serializable {
    private String id;//订单id
    private String paymentNo;//支付单号
    private String upName;//上车地点
    private String downName;//下车地点
    /**
     * All times are kept as strings, and this class fixes no format for them.
     */
    private String startTime;//出发时间
    private String returnTime;//返程时间，单程为空
    private String orderTime;//下单时间
    private String contacts;//联系人
    private String contactPhone;//联系电话
    /**
     * For example, 12500 meters is 12.5 km after dividing by 1000.
     */
    private int distance;//距离(米)
    /**
     * Amounts in fen are held as double, and dividing by 100 gives yuan. For example, 12345 fen is
     * 123.45.
     */
    private double originPrice;//原价(分)
    /**
     * The amount actually charged, in the same fen unit as originPrice.
     */
    private double payPrice;//实付(分)
    /**
     * payType and status are int codes whose meanings this class does not define, and both are 0
     * until set.
     */
    private int payType;//支付方式
    private int status;//订单状态
    /**
     * Serializing this order succeeds only if the list and every element in it are Serializable
     * too.
     */
    private List<BusinessCarTypeModel> detailList;//车型明细

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getUpName() {
        return upName;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    public String getDownName() {
        return downName;
    }

    public void setDownName(String downName) {
        this.downName = downName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<BusinessCarTypeModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<BusinessCarTypeModel> detailList) {
        this.detailList = detailList;
    }

}

