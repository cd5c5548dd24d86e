package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 一条搜索结果. type: 1 线路 (lineNo, lineType), 2 站点 (stationId, lat/lng), 3 地点 (address,
 * lat/lng). It is kept in the search history and passed whole to BusPoiDetailActivity, hence
 * Serializable.
 */
public class PoisBean implements Serializable {
    private int type;
    private String name;
    private String lineNo;
    private int lineType;
    private String stationId;
    private String address;
    private double lat;
    private double lng;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLineNo() {
        return lineNo;
    }

    public int getLineType() {
        return lineType;
    }

    public String getStationId() {
        return stationId;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
