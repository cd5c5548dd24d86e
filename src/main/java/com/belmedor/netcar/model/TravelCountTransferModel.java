/*
 * Carries travel count inputs in one Serializable object: several buy dates, the
 * CarPoolStationBean stations, a buy type, start and arrival times and a person count. Fields are
 * filled and read only through getter and setter pairs, with no checks or conversion.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class TravelCountTransferModel implements Serializable {

    /**
     * buyDate is a list, so one object can cover several dates. It is null, not empty, until set.
     */
    private List<String> buyDate;

    private List<CarPoolStationBean> stations;

    //导购类型
    private String buyType;

    private String startTime;

    private String arrivalTime;

    //乘车人数
    private String personCount;


    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public List<String> getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(List<String> buyDate) {
        this.buyDate = buyDate;
    }

    public List<CarPoolStationBean> getStations() {
        return stations;
    }

    public void setStations(List<CarPoolStationBean> stations) {
        this.stations = stations;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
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
}
