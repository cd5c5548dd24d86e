// Stand-in for AMap search SDK (com.amap.api.services.route.Path): a route's length and time.
package com.amap.api.services.route;

public class Path {
    private final float distance;
    private final long duration;

    public Path(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /** In metres. */
    public float getDistance() { return distance; }

    /** In seconds. */
    public long getDuration() { return duration; }
}
