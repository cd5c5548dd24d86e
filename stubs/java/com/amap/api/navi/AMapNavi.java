// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNavi): the navigator. Route calculation needs
// AMap's cloud; this one makes one plain route through the given points (straight legs, length the
// great-circle distance, time at a fixed speed: drive 30 km/h, ride 12 km/h, walk 4.5 km/h) and
// reports it to the listeners on the main thread (onCalculateRouteSuccess with its id). startNavi
// reports onStartNavi; emulated navigation then arrives (onArriveDestination, onEndEmulatorNavi)
// after the route's length at the emulator speed. There is no GPS here, so GPS navigation never
// arrives.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    private static final double DRIVE_MPS = 30 / 3.6;
    private static final double RIDE_MPS = 12 / 3.6;
    private static final double WALK_MPS = 4.5 / 3.6;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int selectedId = -1;
    private int nextId = 12;
    private int emulatorSpeedKmh = 60;
    private boolean useInnerVoice;
    private boolean naviTravelView;
    private final Runnable arrive = () -> {
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onArriveDestination();
            l.onEndEmulatorNavi();
        }
    };

    private AMapNavi() {
    }

    /**
     * The context is ignored, and this stub never throws AMapException.
     */
    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /**
     * Nothing here ever calls onInitNaviSuccess or onInitNaviFailure, which the real navigator
     * reports once it is initialised. A listener that waits for init success before it calculates
     * a route will never get a route.
     */
    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    /**
     * isCallBackText is ignored, and useInnerVoice is only stored. Unlike the real navigator, this
     * stub speaks no guidance and never sends onGetNavigationText.
     */
    public void setUseInnerVoice(boolean use, boolean isCallBackText) {
        useInnerVoice = use;
    }

    public void setIsNaviTravelView(boolean travelView) {
        naviTravelView = travelView;
    }

    public void setEmulatorNaviSpeed(int kmh) {
        if (kmh > 0) {
            emulatorSpeedKmh = kmh;
        }
    }

    /** The drive strategy for the given preferences; the plain route ignores it. */
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean highSpeed,
                               boolean multipleRoute) {
        int s = 0;
        s |= congestion ? 1 : 0;
        s |= avoidSpeed ? 2 : 0;
        s |= cost ? 4 : 0;
        s |= highSpeed ? 8 : 0;
        s |= multipleRoute ? 16 : 0;
        return s;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        report(points, DRIVE_MPS, "推荐");
        return true;
    }

    public boolean calculateWalkRoute(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
        return calculate(from, to, WALK_MPS, "步行");
    }

    public boolean calculateRideRoute(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
        return calculate(from, to, RIDE_MPS, "骑行");
    }

    private boolean calculate(NaviPoi from, NaviPoi to, double mps, String label) {
        if (from == null || to == null || from.getCoordinate() == null || to.getCoordinate() == null) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        for (NaviPoi p : new NaviPoi[]{from, to}) {
            LatLng c = p.getCoordinate();
            points.add(new NaviLatLng(c.latitude, c.longitude));
        }
        report(points, mps, label);
        return true;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double r = 6371000;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * This stub never reports onCalculateRouteFailure: any input that passes the null and empty
     * checks gets a route.
     */
    private void report(List<NaviLatLng> points, double mps, String label) {
        double len = 0;
        for (int i = 1; i < points.size(); i++) {
            len += distance(points.get(i - 1), points.get(i));
        }
        int id = nextId++;
        paths.clear();
        paths.put(id, new AMapNaviPath(points, (int) Math.round(len), (int) Math.round(len / mps), label));
        selectedId = id;
        final int[] ids = {id};
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(ids);
                l.onCalculateRouteSuccess(new AMapCalcRouteResult(0, ids));
            }
        });
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public AMapNaviPath getNaviPath() {
        return paths.get(selectedId);
    }

    public boolean selectRouteId(int id) {
        if (!paths.containsKey(id)) {
            return false;
        }
        selectedId = id;
        return true;
    }

    public boolean startNavi(int naviType) {
        AMapNaviPath path = getNaviPath();
        if (path == null) {
            return false;
        }
        handler.removeCallbacks(arrive);
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onStartNavi(naviType);
            }
        });
        // During emulation no onLocationChange or onNaviInfoUpdate is sent, unlike the real
        // navigator, which reports progress along the route; only the delayed arrival fires.
        if (naviType == NaviType.EMULATOR) {
            handler.postDelayed(arrive, (long) (path.getAllLength() / (emulatorSpeedKmh / 3.6) * 1000));
        }
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacks(arrive);
    }
}
