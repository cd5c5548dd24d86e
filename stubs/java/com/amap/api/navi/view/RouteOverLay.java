// Stand-in for AMap navi SDK (com.amap.api.navi.view.RouteOverLay): draws a calculated route on an
// AMap as a polyline with start and end markers (kept by the AMap; the stand-in map draws
// nothing), with the transparency and z-index the app sets.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private boolean trafficLine = true;
    private float transparency = 1f;
    private int zIndex;
    private Polyline polyline;
    private final List<Marker> markers = new ArrayList<>();

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public void setTransparency(float transparency) {
        this.transparency = Math.max(0f, Math.min(1f, transparency));
    }

    public void setZindex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void addToMap() {
        removeFromMap();
        if (path == null || path.getCoordList() == null || path.getCoordList().isEmpty()) {
            return;
        }
        // Only the points go into the options here. The traffic-line flag, transparency and
        // z-index set above are stored but never applied to the polyline or markers, whereas the
        // SDK's overlay draws the route with them.
        PolylineOptions options = new PolylineOptions();
        for (NaviLatLng p : path.getCoordList()) {
            options.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        polyline = map.addPolyline(options);
        List<LatLng> points = options.getPoints();
        markers.add(map.addMarker(new MarkerOptions().position(points.get(0)).title("起点")));
        markers.add(map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title("终点")));
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
    }
}
