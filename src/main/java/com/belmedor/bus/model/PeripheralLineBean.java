/*
 * Read-only holder for one nearby station: id, name, latitude/longitude, distance from the current
 * position and the lines stopping there. No setters are declared, so callers can only read these
 * values.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 附近站点: 站名、坐标、与当前位置的距离(米, 带小数)以及经过该站的线路.
 */
public class PeripheralLineBean implements Serializable {
    private String stationId;
    private String name;
    private double lat;
    private double lng;
    private double distance;
    /**
     * Each entry is one line in one direction, with its own real-time bus state.
     */
    private List<LineBusModel> lines;

    public String getStationId() {
        return stationId;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getDistance() {
        return distance;
    }

    public List<LineBusModel> getLines() {
        return lines;
    }
}
