/*
 * Serializable request for joining a carpool trip. It carries the trip id, ticket count, pay type,
 * buy method and buy type, the chosen stations as StationIdBean entries, and the buy dates as one
 * String.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class JoinCarpoolRequestModel implements Serializable {
    private String tripId;

    private int ticketCount;
    private int payType;
    /**
     * The setter stores the caller's list object itself, so later changes to that list show up
     * through getStations.
     */
    private List<StationIdBean> stations;
    private int buyMethod;
    private String buyType;
    /**
     * All dates travel in a single String rather than a list, and this class applies no format to
     * it.
     */
    private String buyDates;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<StationIdBean> getStations() {
        return stations;
    }

    public void setStations(List<StationIdBean> stations) {
        this.stations = stations;
    }

    public int getBuyMethod() {
        return buyMethod;
    }

    public void setBuyMethod(int buyMethod) {
        this.buyMethod = buyMethod;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getBuyDates() {
        return buyDates;
    }

    public void setBuyDates(String buyDates) {
        this.buyDates = buyDates;
    }
}
