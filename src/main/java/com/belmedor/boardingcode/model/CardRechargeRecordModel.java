/*
 * Holds one card recharge record as a plain bean. Every field, including amounts, balances, months
 * and the code fields, is kept as a String just as it was set. Any arithmetic, formatting or code
 * lookup is left to the code that reads the record. Implementing Serializable lets a whole record
 * be passed along, for example as an Intent extra.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

/**
 * 卡片充值记录 (/fusions/detail/page), 金额按元给出
 * chargeType: 1钱包充值 2月票充值
 * fundSource: 0钱包余额 3支付宝 4微信
 * status: 1生成圈存订单失败 2待圈存 3圈存成功 4退单成功 5退款成功 6退款失败
 */
public class CardRechargeRecordModel implements Serializable {
    /** 卡号 */
    private String cardNo;
    /** 订单号 */
    private String orderNo;
    /** 支付流水号 */
    private String exserial;
    /**
     * Kept as a String, so compare it with string codes such as "1", not with ints. The meaning of
     * each code is in the class comment.
     */
    private String chargeType;
    /**
     * Also a String code. A value outside the listed codes passes through unchanged, since nothing
     * here checks it.
     */
    private String fundSource;
    /**
     * A String code like the other two, and nothing here checks that the value is one of the
     * listed states.
     */
    private String status;
    /** 充值金额(元) */
    private String chargeMoney;
    /** 充值前余额(元) */
    private String preRechargeBalance;
    /** 充值后余额(元) */
    private String rechargeBalance;
    /** 月票开始月份 */
    private String startMonth;
    /** 月票结束月份 */
    private String endMonth;
    /** 下单时间 */
    private String time;
    /** 圈存时间 */
    private String chargeTime;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExserial() {
        return exserial;
    }

    public void setExserial(String exserial) {
        this.exserial = exserial;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getFundSource() {
        return fundSource;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public void setChargeMoney(String chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public String getPreRechargeBalance() {
        return preRechargeBalance;
    }

    public void setPreRechargeBalance(String preRechargeBalance) {
        this.preRechargeBalance = preRechargeBalance;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public void setRechargeBalance(String rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }
}
