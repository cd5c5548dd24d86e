/*
 * Holds sixteen string properties for one recharge: the card number, the balances before and
 * after, rechargeMoney, the recharge type, status, time and order, and a group of month-card
 * values. Every value, money and dates included, is stored as text exactly as set. Nothing here
 * checks that afterMoney equals beforeMoney plus rechargeMoney or that monthStartDate comes before
 * monthEndDate. Getters return null for any field never set, and toString prints all sixteen in
 * declaration order.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class SuccessCardModel implements Serializable {

    private String cardNo ;
    private String beforeMoney;//充值前卡内余额
    private String typeName ;
    private String cmType;
    private String rechargeStatus;
    /**
     * Kept as text like the balances, so callers must parse it before doing arithmetic and handle
     * null or non-numeric input.
     */
    private String rechargeMoney ;
    private String afterMoney;//充值后卡内余额

    private String rechargeType;//充值类型

    private String rechargeTime;//充值时间
    /**
     * No format or uniqueness check; any string, including null, is accepted.
     */
    private String orderNo;
    /**
     * 月卡到期时间
     */
    private String monthEndDate;
    private String checkYear;
    private String monthMoney;//月卡金额
    /**
     * Kept as a string, so parse it before any numeric use.
     */
    private String monthNum;//月卡充值数量
    private String monthStartDate;//月卡有效期的开始
    private String rechargeMonth;//月充次数


    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBeforeMoney() {
        return beforeMoney;
    }

    public void setBeforeMoney(String beforeMoney) {
        // Stored as given; it does not update afterMoney, so the caller must set both for a
        // consistent record.
        this.beforeMoney = beforeMoney;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCmType() {
        return cmType;
    }

    public void setCmType(String cmType) {
        this.cmType = cmType;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    /**
     * Any string is accepted; nothing limits rechargeStatus to a fixed set of values.
     */
    public void setRechargeStatus(String rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getAfterMoney() {
        return afterMoney;
    }

    public void setAfterMoney(String afterMoney) {
        this.afterMoney = afterMoney;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(String rechargeTime) {
        // Stored without parsing, so the time's text format is whatever the caller supplied.
        this.rechargeTime = rechargeTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns null until setMonthEndDate runs, so callers showing an expiry date must handle that
     * case.
     */
    public String getMonthEndDate() {
        return monthEndDate;
    }

    public void setMonthEndDate(String monthEndDate) {
        this.monthEndDate = monthEndDate;
    }

    public String getCheckYear() {
        return checkYear;
    }

    public void setCheckYear(String checkYear) {
        this.checkYear = checkYear;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public String getMonthStartDate() {
        return monthStartDate;
    }

    public void setMonthStartDate(String monthStartDate) {
        this.monthStartDate = monthStartDate;
    }

    public String getRechargeMonth() {
        return rechargeMonth;
    }

    public void setRechargeMonth(String rechargeMonth) {
        this.rechargeMonth = rechargeMonth;
    }

    @Override
    public String toString() {
        // An unset field prints as 'null' in quotes, which looks the same as a field holding the
        // text null.
        return "SuccessCardModel{" +
                "cardNo='" + cardNo + '\'' +
                ", beforeMoney='" + beforeMoney + '\'' +
                ", typeName='" + typeName + '\'' +
                ", cmType='" + cmType + '\'' +
                ", rechargeStatus='" + rechargeStatus + '\'' +
                ", rechargeMoney='" + rechargeMoney + '\'' +
                ", afterMoney='" + afterMoney + '\'' +
                ", rechargeType='" + rechargeType + '\'' +
                ", rechargeTime='" + rechargeTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", monthEndDate='" + monthEndDate + '\'' +
                ", checkYear='" + checkYear + '\'' +
                ", monthMoney='" + monthMoney + '\'' +
                ", monthNum='" + monthNum + '\'' +
                ", monthStartDate='" + monthStartDate + '\'' +
                ", rechargeMonth='" + rechargeMonth + '\'' +
                '}';
    }
}
