package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆调度信息: status 1 means the bus was found; busNo and velocity (km/h) describe it, and
 * stationList holds the stations ahead with the expected time and stop count.
 */
public class BusScheduleMainModel implements Serializable {
    private int status;
    private String busNo;
    private String velocity;
    private List<BusScheduleModel> stationList;

    public int getStatus() {
        return status;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getVelocity() {
        return velocity;
    }

    public List<BusScheduleModel> getStationList() {
        return stationList;
    }
}
