/*
 * Carries a route search result: a flag for whether anything was found, plus the StationIdBean
 * station list. Both are set by the single constructor and can be replaced later through the
 * setters.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索线路返回
 */

public class SearchRouteModel implements Serializable {

    private boolean ifResult;

    private List<StationIdBean> tripStationList;

    /**
     * The constructor stores both values as given and does not link them. ifResult can therefore
     * be true alongside a null or empty list.
     */
    public SearchRouteModel(boolean ifResult, List<StationIdBean> tripStationList) {
        this.ifResult = ifResult;
        this.tripStationList = tripStationList;
    }

    public boolean isIfResult() {
        return ifResult;
    }

    public void setIfResult(boolean ifResult) {
        this.ifResult = ifResult;
    }

    public List<StationIdBean> getTripStationList() {
        return tripStationList;
    }

    public void setTripStationList(List<StationIdBean> tripStationList) {
        this.tripStationList = tripStationList;
    }
}
