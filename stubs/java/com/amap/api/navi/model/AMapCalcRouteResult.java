// Stand-in for AMap navi SDK (com.amap.api.navi.model.AMapCalcRouteResult): the outcome of a route
// calculation: error code (0 success) and the ids of the routes made.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() { return errorCode; }
    public int[] getRouteid() { return routeid; }
}
