// Stand-in for AMap search SDK (com.amap.api.services.route.BusPath): a transit route.
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {
    private final List<BusStep> steps;

    public BusPath(float distance, long duration, List<BusStep> steps) {
        super(distance, duration);
        this.steps = steps;
    }

    public List<BusStep> getSteps() { return steps; }
}
