// Stand-in for AMap search SDK (com.amap.api.services.route.RidePath): a bicycle ride.
package com.amap.api.services.route;

public class RidePath extends Path {
    public RidePath(float distance, long duration) {
        super(distance, duration);
    }
}
