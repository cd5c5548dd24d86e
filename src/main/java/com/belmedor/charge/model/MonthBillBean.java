/*
 * Summarizes one month of charging with totals for energy, count and amount, and a nested
 * PayLogInfo class for each payment line. The totals are stored as received and are never
 * recomputed from the list, so they can differ from the sum of its entries.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

/**
 * 月账单: 当月充电量、次数、金额(分)及每笔支付记录。
 */
public class MonthBillBean implements Serializable {

    private String totalValue;                  // 充电量(度)
    /**
     * Text, not a number, so it must be parsed before counts are compared.
     */
    private String totalNumber;                 // 充电次数
    /**
     * A long in fen, while each line's payAmount is an int; 123456 here is 1234.56 yuan.
     */
    private long totalPrice;                    // 充电金额(分)
    /**
     * Null until set; the getter returns this same list, so edits made through it change the bean.
     */
    private List<PayLogInfo> payLogInfoList;    // 支付记录

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<PayLogInfo> getPayLogInfoList() {
        return payLogInfoList;
    }

    public void setPayLogInfoList(List<PayLogInfo> payLogInfoList) {
        this.payLogInfoList = payLogInfoList;
    }

    /**
     * 一笔支付记录。payAmount 以分为单位；payStatus: 0 未支付, 1 已支付, 2 已退款。
     */
    public static class PayLogInfo implements Serializable {

        private String stationName;     // 充电站
        private String insTime;         // 时间
        private int payAmount;          // 金额(分)
        /**
         * Starts at 0, the unpaid code, so a line without a status reads as unpaid.
         */
        private int payStatus;          // 支付状态

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getInsTime() {
            return insTime;
        }

        public void setInsTime(String insTime) {
            this.insTime = insTime;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}
