/*
 * Carries a pay call's success flag, message, order string and an extra data string as a
 * serializable bean. orderInfo is held as one string and nothing here parses it.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 下单接口返回的支付参数：orderInfo为支付宝订单串或微信支付参数JSON。
 */
public class PayBean implements Serializable {
    private boolean success;
    private String message;
    private String orderInfo;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
