/*
 * Serializable holder for a business-car price estimate. It keeps a price as a long and the
 * passenger count and distance as doubles, with plain accessors only.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class BusinessCarEstimateMoneyModel implements Serializable {
    private long originPrice;
    private double peopleNum;
    private double distance;

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public double getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(double peopleNum) {
        this.peopleNum = peopleNum;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
