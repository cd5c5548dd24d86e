package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 车辆前方的一个站: 预计到达时间 time 和还差的站数 count (both text, empty when unknown).
 */
public class BusScheduleModel implements Serializable {
    private String stationId;
    private String name;
    private String time;
    private String count;

    public String getStationId() {
        return stationId;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getCount() {
        return count;
    }
}
