// Stand-in for AMap search SDK (com.amap.api.services.route.WalkPath): a walk.
package com.amap.api.services.route;

public class WalkPath extends Path {
    public WalkPath(float distance, long duration) {
        super(distance, duration);
    }
}
