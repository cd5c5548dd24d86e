/*
 * A data holder for the two station names of one activity list item, with plain getters and
 * setters.
 */
package com.belmedor.netcar.model;

/**
 * 活动列表项：起止站名
 */
public class ActivitysModel {
    /**
     * Both names stay null until set, and nothing in this class checks them.
     */
    private String startStationName;
    private String endStationName;

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

}

