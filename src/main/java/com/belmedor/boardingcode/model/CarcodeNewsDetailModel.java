/*
 * Serializable data holder for one boarding-code message detail, so it can be passed in an Intent
 * extra. Every money and id field is a String, with no parsing or checking.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

/**
 * 乘车码消息详情
 * type: 1充值 2消费
 */
public class CarcodeNewsDetailModel implements Serializable {
    /**
     * A plain int with no check in the setter, so values other than those listed are kept
     * unchanged.
     */
    private int type;
    /** 实付金额(元) */
    private String price;
    /** 优惠金额(元) */
    private String discount;
    /** 乘车时间 */
    private String time;
    /** 收单流水号 */
    private String tradeNo;
    /** 支付流水号 */
    private String payNo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }
}
