/*
 * Manages the AMap objects that draw one route: start and end markers, station or node markers,
 * and polylines, each kept in a field so it can be removed later. A subclass must assign mAMap,
 * startPoint and endPoint before calling the add methods, and uses addStationMarker and
 * addPolyLine so every object it creates is recorded and removeFromMap can take it off the map.
 * The style hooks return line width, colours and textures and can be overridden.
 */
package com.belmedor.netcar.utils.amap;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.netcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层基类：起终点标记、节点标记与路线折线的添加和移除，子类负责画具体路线
 */
public class RouteOverlay {
    protected List<Marker> stationMarkers = new ArrayList<Marker>();
    protected List<Polyline> allPolyLines = new ArrayList<Polyline>();
    protected Marker startMarker;
    protected Marker endMarker;
    protected StartAndEndMarkerModel startPoint;
    protected StartAndEndMarkerModel endPoint;
    protected AMap mAMap;
    protected boolean nodeIconVisible = true;
    private Context mContext;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /**
     * 去掉路线上的标记和折线
     */
    public void removeFromMap() {
        // Nulling each marker after removing it means a later call skips it.
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        // Clearing the list after removal keeps later calls from touching markers already taken
        // off the map.
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    /**
     * 加入拼车页的起终点标记（上车点、下车点图标）
     */
    protected void addStartAndEndMarkerNew() {
        // Overwrites startMarker and endMarker, so call removeFromMap first if markers are already
        // present; otherwise the old ones stay on the map with no reference left to remove them.
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint.getLatlng())
                .icon(BitmapDescriptorFactory.fromView(ViewUtil.getThroughPointBitmapViewJoinCarpool(0)))
                .title(startPoint.getStationName()));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint.getLatlng())
                .icon(BitmapDescriptorFactory.fromView(ViewUtil.getThroughPointBitmapViewJoinCarpool(1)))
                .title(endPoint.getStationName()));
    }

    /**
     * 行程详情页的起终点标记（“在 某站 上车/下车”）
     */
    protected void addStartAndEndMarkerTripDetail() {
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint.getLatlng())
                .icon(BitmapDescriptorFactory.fromView(ViewUtil.getThroughPointBitmapViewTripDetail(startPoint.getStationName(), 0)))
                .title(startPoint.getStationName()));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint.getLatlng())
                .icon(BitmapDescriptorFactory.fromView(ViewUtil.getThroughPointBitmapViewTripDetail(endPoint.getStationName(), 1)))
                .title(endPoint.getStationName()));
    }

    /**
     * 起终点与途经点的范围，子类加入路线上的点
     */
    protected LatLngBounds getLatLngBounds() {
        // Covers only the two end points; a route that bends outside them is cut off unless a
        // subclass also includes its points.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(startPoint.getLatlng());
        b.include(endPoint.getLatlng());
        return b.build();
    }

    protected void addStationMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        // Only markers the map actually returned are tracked, so removeFromMap and
        // setNodeIconVisibility act on exactly those.
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    /**
     * 路线节点（驾车转向点）标记是否显示
     */
    public void setNodeIconVisibility(boolean visible) {
        // Applies to markers already added; addStationMarker does not read the flag, so markers
        // added later follow their own options.
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    protected float getRouteWidth() {
        return 18f;
    }

    protected int getDriveColor() {
        // Parsed on every call; override to change the route colour.
        return Color.parseColor("#537edc");
    }

    protected int getDisableColor() {
        return Color.parseColor("#CFCFCF");
    }

    protected BitmapDescriptor getDrivePic() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.custtexture);
    }

    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.navi_icon);
    }
}
