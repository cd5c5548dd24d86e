/*
 * Carries one carpool order: stations, ordering time, passenger count, purchase mode and dates,
 * line type, four money amounts, and nested Status and PayType holders. The amounts and the
 * passenger count are strings, so any arithmetic needs parsing first, and they are in yuan, unlike
 * the cent-valued doubles in the line and pricing models. Status and PayType each wrap a single
 * int and implement Serializable so the whole order, nested objects included, can go through Java
 * serialization.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * 拼车订单；金额为元
 */
public class OrderModel implements Serializable {
    private String id;//订单id
    private String upStation;//上车站
    private String downStation;//下车站
    private String orderTime;//下单时间
    /**
     * Text rather than a number; parse before use, and expect null if it was never set.
     */
    private String personCount;//乘车人数
    private String buyType;//time按次 week按周 month按月
    private List<String> buyDates;//乘车日期 yyyy-MM-dd
    private int lineType;//1拼车 5包车
    private String orderAmount;//订单金额(元)
    private String payAmount;//实付金额(元)
    private String refundAmount;//退款金额(元)
    private String serviceAmount;//手续费(元)
    /**
     * Wrapped in an object, so the code is read as getStatus().getValue(), which throws a
     * NullPointerException if status was never set.
     */
    private Status status;
    /**
     * Wrapped the same way as status: the method id is getPayType().getId().
     */
    private PayType payType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpStation() {
        return upStation;
    }

    public void setUpStation(String upStation) {
        this.upStation = upStation;
    }

    public String getDownStation() {
        return downStation;
    }

    public void setDownStation(String downStation) {
        this.downStation = downStation;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public List<String> getBuyDates() {
        return buyDates;
    }

    public void setBuyDates(List<String> buyDates) {
        this.buyDates = buyDates;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    /**
     * Must stay Serializable; a non-serializable nested field would make serializing the enclosing
     * order throw.
     */
    public static class Status implements Serializable {
        private int value;//订单状态值

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }


    }

    public static class PayType implements Serializable {
        private int id;//支付方式id

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


    }

}

