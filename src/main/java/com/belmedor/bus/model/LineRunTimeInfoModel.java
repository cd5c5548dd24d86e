/*
 * Serializable holder of two StationBusModel lists (busList and allBusList), a LineFlightModel
 * list, a LineRoadModel list and an int flag isUse, with plain accessors and no logic. Every list
 * stays null until its setter is called.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

public class LineRunTimeInfoModel implements Serializable {
    private List<StationBusModel> busList;
    private List<LineFlightModel> flightList;
    private List<LineRoadModel> roadList;
    private List<StationBusModel> allBusList;
    /**
     * No range is enforced, and it stays 0 until set.
     */
    private int isUse;

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public List<StationBusModel> getBusList() {
        return busList;
    }

    public void setBusList(List<StationBusModel> busList) {
        this.busList = busList;
    }

    public List<LineFlightModel> getFlightList() {
        return flightList;
    }

    public void setFlightList(List<LineFlightModel> flightList) {
        this.flightList = flightList;
    }

    public List<LineRoadModel> getRoadList() {
        return roadList;
    }

    public void setRoadList(List<LineRoadModel> roadList) {
        this.roadList = roadList;
    }

    public List<StationBusModel> getAllBusList() {
        return allBusList;
    }

    public void setAllBusList(List<StationBusModel> allBusList) {
        this.allBusList = allBusList;
    }
}
