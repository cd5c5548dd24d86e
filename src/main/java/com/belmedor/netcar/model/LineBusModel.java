/*
 * A Serializable search result for one express line: a line number, a comma-separated list of
 * departure times, a ticket price and a discount price in fen, and four stations held as nested
 * Station objects. The start and end stations are stored separately from the boarding and
 * alighting stations.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 快线线路（搜索结果）；票价单位为分
 */
public class LineBusModel implements Serializable {
    private String lineNo;//线路编号
    /**
     * One string can hold several times. For example, "08:00,10:30" split on commas gives two
     * entries.
     */
    private String flight;//班次，逗号分隔
    /**
     * Dividing by 100 gives yuan. For example, 1500 fen is 15.00.
     */
    private double ticketPrice;//票价(分)
    private double discountPrice;//优惠价(分)
    private Station startStation;
    private Station endStation;
    /**
     * A separate field from startStation, so the boarding stop may differ from the start station.
     */
    private Station upStation;//上车站
    private Station downStation;//下车站

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Station getStartStation() {
        return startStation;
    }

    public void setStartStation(Station startStation) {
        this.startStation = startStation;
    }

    public Station getEndStation() {
        return endStation;
    }

    public void setEndStation(Station endStation) {
        this.endStation = endStation;
    }

    public Station getUpStation() {
        return upStation;
    }

    public void setUpStation(Station upStation) {
        this.upStation = upStation;
    }

    public Station getDownStation() {
        return downStation;
    }

    public void setDownStation(Station downStation) {
        this.downStation = downStation;
    }

    /**
     * Declared static so it is serialized without a hidden reference to an outer LineBusModel. It
     * must be Serializable itself because LineBusModel holds four of them.
     */
    public static class Station implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}

