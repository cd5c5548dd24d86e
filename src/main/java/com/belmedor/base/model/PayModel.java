/*
 * Result of placing an order: the order or trip id, the merchant trade number and a nested PayBean
 * with the payment parameters. The nested PayBean stays null unless set, so callers check it
 * before reading orderInfo.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 下单结果。
 */
public class PayModel implements Serializable {
    private String orderPayId;//订单号/行程号
    private String outTradeNo;//商户订单号
    private PayBean payReturn;//支付参数

    public String getOrderPayId() {
        return orderPayId;
    }

    public void setOrderPayId(String orderPayId) {
        this.orderPayId = orderPayId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public PayBean getPayReturn() {
        return payReturn;
    }

    public void setPayReturn(PayBean payReturn) {
        this.payReturn = payReturn;
    }

}
