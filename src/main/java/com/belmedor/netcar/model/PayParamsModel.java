/*
 * Pairs an order payment id with an order info String. Unlike most models here it is not
 * Serializable and has only plain accessors.
 */
package com.belmedor.netcar.model;

public class PayParamsModel {
    private String orderPayId;
    private String orderInfo;

    public String getOrderPayId() {
        return orderPayId;
    }

    public void setOrderPayId(String orderPayId) {
        this.orderPayId = orderPayId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
