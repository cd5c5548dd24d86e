/*
 * Serializable result with three lists, pois, lines and stations, all with the same PoisBean
 * element type, so one item class serves all three groups.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

public class SearchPoiAndLineModel implements Serializable {
    /**
     * Each list is null until set; nothing here checks for that.
     */
    private List<PoisBean> pois;
    private List<PoisBean> lines;
    private List<PoisBean> stations;

    public List<PoisBean> getPois() {
        return pois;
    }

    public void setPois(List<PoisBean> pois) {
        this.pois = pois;
    }

    public List<PoisBean> getLines() {
        return lines;
    }

    public void setLines(List<PoisBean> lines) {
        this.lines = lines;
    }

    public List<PoisBean> getStations() {
        return stations;
    }

    public void setStations(List<PoisBean> stations) {
        this.stations = stations;
    }
}
