/*
 * Represents one charge order row with its id, time, two amounts in fen and a status code, all
 * held as given.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电订单列表项。status: 0 未支付, 1 已支付, 2 已退款, 3 已失效；金额以分为单位，payAmount 为 0 时显示 price。
 */
public class ChargeOrderNewBean implements Serializable {

    private String id;    // 订单号
    private String insTime;    // 下单时间
    /**
     * In fen, so 1500 is 15.00 yuan.
     */
    private int price;    // 订单金额(分)
    /**
     * Separate from price. Both are primitive ints and read 0 when unset, so a 0 here cannot show
     * whether the value was never sent or is truly zero.
     */
    private int payAmount;    // 实付金额(分)
    private int status;    // 订单状态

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
