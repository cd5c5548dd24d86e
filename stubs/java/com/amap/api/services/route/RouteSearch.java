// Stand-in for AMap search SDK (com.amap.api.services.route.RouteSearch): AMap's route search is a
// cloud service; this one answers from a plain computation between the given points: one path
// along the straight legs start -> passed-by points -> target, its length the sum of the
// great-circle distances, its time that length at a fixed speed (drive 30 km/h, ride 12 km/h,
// walk 4.5 km/h). Answers come on the main thread with code 1000 (success).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    public static final int WALK_DEFAULT = 0;
    public static final int RIDING_DEFAULT = 0;

    /**
     * These are fixed speeds in metres per second (30 / 3.6 ≈ 8.33), so a 3 km drive always
     * reports 360 s. The cloud service instead times routes by the roads it finds.
     */
    private static final double DRIVE_MPS = 30 / 3.6;
    private static final double RIDE_MPS = 12 / 3.6;
    private static final double WALK_MPS = 4.5 / 3.6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;

        /**
         * The mode, avoid polygons and avoid road are dropped here. The SDK sends them with the
         * search request, so they can change the route it returns.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints != null ? passedByPoints : Collections.emptyList();
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    private static double length(List<LatLonPoint> points) {
        double d = 0;
        for (int i = 1; i < points.size(); i++) {
            d += points.get(i - 1).distanceTo(points.get(i));
        }
        return d;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo ft = query.fromAndTo;
        List<LatLonPoint> points = new ArrayList<>();
        points.add(ft.getFrom());
        points.addAll(query.passedByPoints);
        points.add(ft.getTo());
        List<DriveStep> steps = new ArrayList<>();
        // Each straight leg between consecutive points becomes one step with a generated
        // instruction. The last leg is named the end and the others are numbered waypoints, where
        // the service gives turn-by-turn steps along roads.
        for (int i = 1; i < points.size(); i++) {
            String to = i == points.size() - 1 ? "终点" : "途经点" + i;
            steps.add(new DriveStep("沿直线行驶到" + to, "", i == points.size() - 1 ? "到达目的地" : "到达途经地",
                    Arrays.asList(points.get(i - 1), points.get(i))));
        }
        double len = length(points);
        DrivePath path = new DrivePath((float) len, Math.round(len / DRIVE_MPS), steps);
        DriveRouteResult result = new DriveRouteResult(ft.getFrom(), ft.getTo(), Collections.singletonList(path));
        handler.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        FromAndTo ft = query.fromAndTo;
        double len = ft.getFrom().distanceTo(ft.getTo());
        WalkRouteResult result = new WalkRouteResult(ft.getFrom(), ft.getTo(),
                Collections.singletonList(new WalkPath((float) len, Math.round(len / WALK_MPS))));
        handler.post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        FromAndTo ft = query.fromAndTo;
        double len = ft.getFrom().distanceTo(ft.getTo());
        RideRouteResult result = new RideRouteResult(ft.getFrom(), ft.getTo(),
                Collections.singletonList(new RidePath((float) len, Math.round(len / RIDE_MPS))));
        handler.post(() -> {
            if (listener != null) {
                listener.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
