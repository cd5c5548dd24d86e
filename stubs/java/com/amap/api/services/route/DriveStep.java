// Stand-in for AMap search SDK (com.amap.api.services.route.DriveStep): one stretch of a drive.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class DriveStep {
    private final String instruction;
    private final String road;
    private final String action;
    private final List<LatLonPoint> polyline;

    public DriveStep(String instruction, String road, String action, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.road = road;
        this.action = action;
        this.polyline = polyline;
    }

    public String getInstruction() { return instruction; }
    public String getRoad() { return road; }
    public String getAction() { return action; }
    public List<LatLonPoint> getPolyline() { return polyline; }

    /** Traffic along the step: no traffic data here, so one stretch of unknown state. */
    public List<TMC> getTMCs() {
        return Collections.singletonList(new TMC("未知", polyline));
    }
}
