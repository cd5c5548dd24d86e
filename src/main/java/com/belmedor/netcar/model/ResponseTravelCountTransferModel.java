/*
 * Holds the priced result of the carpool pre-check: purchase mode and dates, start and arrival
 * times, the stops, a pay method and the nested Order with passenger count and amounts. The object
 * is meant to be submitted again once the pay method is chosen, so payType is the field to fill in
 * and the rest should go back as received.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * 发起拼车预处理的结果（带价格），确认支付方式后原样提交发起拼车
 */
public class ResponseTravelCountTransferModel implements Serializable {
    private String buyType;//time按次 week按周 month按月
    private List<String> buyDate;//乘车日期
    private String startTime;
    private String arrivalTime;
    private List<CarPoolStationBean> stations;
    /**
     * Stays 0 until set; assign the chosen method before the object is submitted.
     */
    private int payType;//支付方式
    private Order order;//计价结果

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public List<String> getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(List<String> buyDate) {
        this.buyDate = buyDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public List<CarPoolStationBean> getStations() {
        return stations;
    }

    public void setStations(List<CarPoolStationBean> stations) {
        this.stations = stations;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public static class Order implements Serializable {
        private int personCount;//乘车人数
        private double originPrice;//单价原价(分)
        /**
         * Total for all passengers, not per person; the undiscounted total is personCount times
         * originPrice, e.g. 3 × 1500 = 4500 cents, to compare against this value.
         */
        private double payAmount;//应付总额(分)

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

    }

}

