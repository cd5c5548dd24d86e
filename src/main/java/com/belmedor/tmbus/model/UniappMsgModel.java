/*
 * Payment request from the mini program carrying a type string and a price in cents as a long.
 */
package com.belmedor.tmbus.model;

/**
 * 小程序发来的支付请求: 类型, 金额(分)
 */
public class UniappMsgModel {
    private String type;
    /**
     * The price is in cents, e.g. 100 stands for one yuan.
     */
    private long price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
