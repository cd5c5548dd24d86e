/*
 * Serializable detail of one fast line. It holds the line number and id, the price, the stops as
 * LineBusSiteModel entries and the Flight list, with plain accessors.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class LineBusDetailModel implements Serializable {
    private String lineNo;//线路编号
    private String fastLineId;//线路uuid
    /**
     * Held as a String although it is an amount in the smallest currency unit.
     * LineBusBuyingDetailModel keeps its discountPrice as an int.
     */
    private String discountPrice;//线路金额(单位：分)
    private List<LineBusSiteModel> stations;
    private List<Flight> flightList;


    public List<LineBusSiteModel> getStations() {
        return stations;
    }

    public void setStations(List<LineBusSiteModel> stations) {
        this.stations = stations;
    }

    public List<Flight> getFlightList() {
        return flightList;
    }

    public void setFlightList(List<Flight> flightList) {
        this.flightList = flightList;
    }

    public String getFastLineId() {
        return fastLineId;
    }

    public void setFastLineId(String fastLineId) {
        this.fastLineId = fastLineId;
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
