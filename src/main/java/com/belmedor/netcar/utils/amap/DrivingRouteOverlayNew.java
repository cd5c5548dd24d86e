/*
 * Draws a driving route from a DrivePath onto an AMap map. addToMap joins every step's polyline
 * into one plain PolylineOptions, collects each step's TMC traffic sections and puts a marker at
 * each step's first point. It then replaces the start and end markers and adds through-point
 * markers in the style picked by type. Finally it draws one of three lines: a textured line per
 * traffic segment when isPicfulline is set and traffic data exist, a colored line per segment when
 * only isColorfulline applies, or else the plain line. Width, type, texture and mode setters take
 * effect on the next addToMap, and removeFromMap undoes the drawing, including through-point
 * markers. Static helpers compute great-circle distances and points along a segment.
 */
package com.belmedor.netcar.utils.amap;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.ThroughMarkerModel;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlayNew extends RouteOverlay {

    /**
     * Selects the marker style in addToMap: 0 uses the carpool start/end and through-point
     * markers, 1 uses the trip-detail ones, and any other value leaves the route with no start,
     * end or through-point markers, because the old start and end markers are removed either way.
     */
    int type;
    private Context mContext;
    private DrivePath drivePath;
    private PolylineOptions mPolylineOptions;
    /**
     * Built by colorWayUpdate or picWayUpdate from TMC sections only, so when one of them is drawn
     * the step points gathered in mPolylineOptions are not shown.
     */
    private PolylineOptions mPolylineOptionscolor;
    private List<ThroughMarkerModel> throughPointList;//需要标志的点集合
    /**
     * addThroughPointMarker and addTripDetailThroughPointMarker append to this list, and
     * removeFromMap removes each marker from the map and empties it.
     */
    private List<Marker> throughPointMarkerList =new ArrayList<Marker>();//需要标志的点的Marker集合
    /**
     * Kept separately from the markers so that markers created after setThroughPointIconVisibility
     * start with the last value set.
     */
    private boolean throughPointMarkerVisible =true;
    private List<LatLng> mLatLngsOfPath;
    private boolean isColorfulline = true;
    private boolean isPicfulline=true;
    private List<TMC> tmcs;
    /**
     * A width of 0 makes addToMap return before anything is drawn.
     */
    private float mWidth = 15;
    /**
     * 0 means no custom texture was set, and the default custom texture resource is used instead.
     */
    private int PolylineImg = 0;

    /**
     * 通过此构造函数创建驾车路线图层。
     */
    public DrivingRouteOverlayNew(Context context, AMap amap, DrivePath drivePath, StartAndEndMarkerModel startPoint,
                                  StartAndEndMarkerModel endPoint, List<ThroughMarkerModel> throughPointList) {
        super(context);
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.throughPointList = throughPointList;
    }

    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    public void setIsPicfulline(boolean Picfulline) {
        this.isPicfulline = Picfulline;
    }

    public void setPolylineImg(int polylineImg) {
        PolylineImg = polylineImg;
    }



    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    public void setRouteWidth(float width) {
        this.mWidth = width;
    }

    /**
     * 添加驾车路线添加到地图上显示。
     */
    public void addToMap(boolean isDriveMode) {
        // Rebuilt on every call so that points from an earlier addToMap do not pile up in the
        // plain line.
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }

            if (mWidth == 0 || drivePath == null) {
                return;
            }

            mLatLngsOfPath = new ArrayList<LatLng>();
            // Collects the TMC sections of all steps in route order, so the traffic-colored line
            // follows the whole path as one list.
            tmcs = new ArrayList<TMC>();
            List<DriveStep> drivePaths = drivePath.getSteps();
            LatLng startLL = startPoint.getLatlng();
            mPolylineOptions.add(startLL);

            for (DriveStep step : drivePaths) {
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmclist=step.getTMCs();
                tmcs.addAll(tmclist);
                // A step marker is placed only when the step's first point exists and has neither
                // a zero latitude nor a zero longitude.
                if (null != latlonPoints && latlonPoints.size() > 0 && latlonPoints.get(0).getLatitude() != 0 && latlonPoints.get(0).getLongitude() != 0) {
                    LatLng latlon = convertToLatLng(latlonPoints.get(0));
                    //添加驾车节点
                    addDrivingStationMarkers(step, latlon);
                }

                for (LatLonPoint latlonpoint : latlonPoints) {
                    mPolylineOptions.add(convertToLatLng(latlonpoint));
                    mLatLngsOfPath.add(convertToLatLng(latlonpoint));
                }
            }

            LatLng destinationLatng = endPoint.getLatlng();
            mPolylineOptions.add(destinationLatng);

            if(startMarker!=null) {
                startMarker.remove();
                startMarker=null;
            }

            if(endMarker!=null) {
                endMarker.remove();
                endMarker=null;
            }
            // Start and end markers were removed just above, so these calls create fresh ones in
            // the chosen style, while through-point markers are added to the existing list.
            if(type==0){
                addStartAndEndMarkerNew();
                addThroughPointMarker();
            }else if(type==1){
                addStartAndEndMarkerTripDetail();
                addTripDetailThroughPointMarker();
            }
            // Textures take priority over colors. Either needs at least one TMC section, and
            // without traffic data the route falls back to the plain line whatever the flags say.
            if(isPicfulline&&tmcs.size()>0){
                picWayUpdate(tmcs);
                showcolorPolyline();
            }else if (isColorfulline&&tmcs.size()>0) {
                colorWayUpdate(tmcs);
                showcolorPolyline();
            }else {
                // isDriveMode picks the drive color; otherwise the disable color is used, at the
                // same width.
                showPolyline(isDriveMode);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initPolylineOptions() {
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(PolylineImg == 0 ? R.mipmap.custtexture : PolylineImg));


    }

    /**
     * 显示DriveLineOverlay上的线段。
     */
    private void showPolyline(boolean isDriveMode) {
        if (isDriveMode) {
            mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
        } else {
            mPolylineOptions.color(getDisableColor()).width(getRouteWidth());
        }

        addPolyLine(mPolylineOptions);

    }

    private void showcolorPolyline() {
        addPolyLine(mPolylineOptionscolor);
    }

    /**
     * Builds a multi-colored line with exactly one color per segment. Start to the first point of
     * the first TMC takes the drive color, each TMC contributes its points from index 1 on, each
     * tinted by that TMC's status, and the last point to the end point takes the drive color
     * again. Example: TMCs with 3 and 2 points give 2+2+1+1 = 6 points and 1+2+1+1 = 5 colors.
     */
    private void colorWayUpdate(List<TMC> tmcSection) {
        if (mAMap == null) {
            return;
        }
        if (tmcSection != null && tmcSection.size() > 0) {
            mPolylineOptionscolor = null;
            mPolylineOptionscolor = new PolylineOptions();
            mPolylineOptionscolor.width(getRouteWidth());

            List<Integer> colorList = new ArrayList<>();

            //  起点到第一个点构造一段
            mPolylineOptionscolor.add(startPoint.getLatlng());
            // Point 0 of the first TMC is added here. Inner loops start at index 1, so point 0 of
            // every later TMC is not added.
            mPolylineOptionscolor.add(AMapUtil.convertToLatLng(tmcSection.get(0).getPolyline().get(0)));
            colorList.add(getDriveColor());
            for (int i = 0; i < tmcSection.size(); i++) {
                TMC tmc = tmcSection.get(i);
                int color = getcolor(tmc.getStatus());

                List<LatLonPoint> polyLines = tmc.getPolyline();
                for (int j = 1; j < polyLines.size(); j++) {
                    mPolylineOptionscolor.add(AMapUtil
                            .convertToLatLng(polyLines.get(j)));
                    colorList.add(color);
                }
            }

            //  添加终点到最后一个点的一段
            mPolylineOptionscolor.add(endPoint.getLatlng());
            colorList.add(getDriveColor());

            mPolylineOptionscolor.colorValues(colorList);
            mPolylineOptionscolor.setCustomTexture(BitmapDescriptorFactory.fromResource(PolylineImg == 0 ? R.mipmap.custtexture : PolylineImg));
        }
    }

    /**
     * Maps a traffic status label to a line color: smooth to green, slow to yellow, congested to
     * red, and severely congested to a dark red. Any other value, including null, gets the
     * fallback blue.
     */
    private int getcolor(String status) {
        int color;
        if ("畅通".equals(status)) {
            color = Color.GREEN;
        } else if ("缓行".equals(status)) {
            color = Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            color = Color.RED;
        } else if ("严重拥堵".equals(status)) {
            color =  Color.parseColor("#990033");
        } else {
            color = Color.parseColor("#537edc");

        }
        return color;
    }

    /**
     * Same point layout as colorWayUpdate, but each segment gets a BitmapDescriptor chosen by
     * traffic status instead of a color, so the texture list also has one entry per segment.
     */
    private void picWayUpdate(List<TMC> tmcSection) {
        if (mAMap == null) {
            return;
        }
        if (tmcSection != null && tmcSection.size() > 0) {
            mPolylineOptionscolor = null;
            mPolylineOptionscolor = new PolylineOptions();
            mPolylineOptionscolor.width(getRouteWidth());

            List<BitmapDescriptor> colorList = new ArrayList<>();

            //  起点到第一个点构造一段
            mPolylineOptionscolor.add(startPoint.getLatlng());
            mPolylineOptionscolor.add(AMapUtil.convertToLatLng(tmcSection.get(0).getPolyline().get(0)));
            colorList.add(getDrivePic());
            for (int i = 0; i < tmcSection.size(); i++) {
                TMC tmc = tmcSection.get(i);
                BitmapDescriptor color = getpic(tmc.getStatus());

                List<LatLonPoint> polyLines = tmc.getPolyline();
                for (int j = 1; j < polyLines.size(); j++) {
                    mPolylineOptionscolor.add(AMapUtil
                            .convertToLatLng(polyLines.get(j)));
                    colorList.add(color);
                }
            }
            //  添加终点到最后一个点的一段
            mPolylineOptionscolor.add(endPoint.getLatlng());
            colorList.add(getDrivePic());

            mPolylineOptionscolor.setCustomTextureList(colorList) ;


            Log.i("MSG","线路点的数量："+mPolylineOptionscolor.getPoints().size());
            Log.i("MSG","纹理的数量"+colorList.size());
            // Index i points at texture i, so segment i uses its own list entry. For 6 points and
            // 5 textures the indices are 0 to 4.
            List<Integer> colorIndex=new ArrayList<>();
            for(int i=0;i<colorList.size();i++){
                colorIndex.add(i);
            }
            mPolylineOptionscolor.setCustomTextureIndex(colorIndex);
        }
    }

    /**
     * Returns a drawable for a traffic status label. Smooth traffic and unrecognized statuses,
     * null included, share the same image.
     */
    private BitmapDescriptor getpic(String status) {
        BitmapDescriptor failMarker;
        if ("畅通".equals(status)) {
            failMarker =  BitmapDescriptorFactory
                    .fromResource(com.belmedor.base.R.mipmap.map_start_icon);
        } else if ("缓行".equals(status)) {
            failMarker = BitmapDescriptorFactory
                    .fromResource(R.mipmap.map_jingguo_icon);
        } else if ("拥堵".equals(status)) {
            failMarker = BitmapDescriptorFactory
                    .fromResource(R.mipmap.navi_icon);
        } else if ("严重拥堵".equals(status)) {
            failMarker = BitmapDescriptorFactory
                    .fromResource(R.mipmap.map_end_icon);
        } else {
            failMarker =  BitmapDescriptorFactory
                    .fromResource(com.belmedor.base.R.mipmap.map_start_icon);
        }
        return failMarker;
    }

    /**
     * 把LatLonPoint对象转化为LatLon对象。
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // Builds a new map-model LatLng from the search-model point's latitude and longitude, with
        // no further change.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }


    /**
     * Adds a step marker centered on the step's first point. Its title holds the step's action and
     * road and its snippet the instruction, and it is visible only if nodeIconVisible is set.
     */
    private void addDrivingStationMarkers(DriveStep driveStep, LatLng latLng) {
        addStationMarker(new MarkerOptions()
                .position(latLng)
                .title("方向:" + driveStep.getAction()
                        + "\n道路:" + driveStep.getRoad())
                .snippet(driveStep.getInstruction()).visible(nodeIconVisible)
                .anchor(0.5f, 0.5f)
                .icon(getDriveBitmapDescriptor()));
    }

    /**
     * 获取驾车路段的线路边界。
     */
    @Override
    public LatLngBounds getLatLngBounds() {
        // The bounds cover only the start, end and non-null through points, not the route points,
        // so a route that bends outside them can reach past the returned bounds.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.getLatlng().latitude,
                startPoint.getLatlng().longitude));
        b.include(new LatLng(endPoint.getLatlng().latitude,
                endPoint.getLatlng().longitude));
        if(throughPointList!=null&&throughPointList.size()>0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latLonPoint = throughPointList.get(i).getLatlng();
                if (latLonPoint == null) {
                    continue;
                }
                b.include(new LatLng(latLonPoint.getLatitude(),
                        latLonPoint.getLongitude()));
            }
        }
        return b.build();
    }

    public void setThroughPointIconVisibility(boolean visible) {
        try {
            throughPointMarkerVisible =visible;
            // Changes markers already on the map at once. The stored flag covers markers added
            // later.
            if (throughPointMarkerList != null && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void addThroughPointMarker() {
        if (throughPointList !=null&&throughPointList.size()>0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latLonPoint=throughPointList.get(i).getLatlng();
                if(latLonPoint!=null){
                    // Carpool style: the icon view depends on the point type and is centered on
                    // the position.
                    throughPointMarkerList.add(mAMap.addMarker(new MarkerOptions()
                            .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                            .visible(throughPointMarkerVisible).anchor(0.5f,0.5f)
                            .icon(BitmapDescriptorFactory.fromView(ViewUtil.getThroughPointBitmapViewJoinCarpool(throughPointList.get(i).getType())))));
                }
            }
        }
    }

    private void addTripDetailThroughPointMarker() {
        if (throughPointList !=null&&throughPointList.size()>0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latLonPoint=throughPointList.get(i).getLatlng();
                if(latLonPoint!=null){
                    // Trip-detail style: the icon view shows the station name and type, and anchor
                    // (0.5, 1) puts the image's bottom center on the position.
                    throughPointMarkerList.add(mAMap.addMarker(new MarkerOptions()
                            .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                            .visible(throughPointMarkerVisible).anchor(0.5f,1f)
                            .icon(BitmapDescriptorFactory.fromView(ViewUtil.getThroughPointBitmapViewTripDetail(throughPointList.get(i).getStationName(),throughPointList.get(i).getType())))));
                }
            }
        }
    }

    private BitmapDescriptor getThroughPointBitDes() {
        return  BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.select_station_big_icon);
    }

    // 计算两点距离
    public static int calculateDistance(LatLng from, LatLng to) {
        // Reorders the arguments to longitude first, as the overload expects.
        return calculateDistance(from.longitude, from.latitude, to.longitude, to.latitude);
    }

    // 计算两点之间的距离，单位为米：两点转成单位球上的直角坐标，由弦长求大圆弧长
    public static int calculateDistance(double fromLon, double fromLat, double toLon, double toLat) {
        // The factor converts degrees to radians.
        double radFromLon = fromLon * 0.01745329251994329;
        double radFromLat = fromLat * 0.01745329251994329;
        double radToLon = toLon * 0.01745329251994329;
        double radToLat = toLat * 0.01745329251994329;
        double sinFromLon = Math.sin(radFromLon);
        double sinFromLat = Math.sin(radFromLat);
        double cosFromLon = Math.cos(radFromLon);
        double cosFromLat = Math.cos(radFromLat);
        double sinToLon = Math.sin(radToLon);
        double sinToLat = Math.sin(radToLat);
        double cosToLon = Math.cos(radToLon);
        double cosToLat = Math.cos(radToLat);
        // dx, dy and dz are the differences between the two points' unit-sphere coordinates, so
        // the root of their squares is the chord length.
        double dx = cosFromLon * cosFromLat - cosToLon * cosToLat;
        double dy = cosFromLat * sinFromLon - cosToLat * sinToLon;
        double dz = sinFromLat - sinToLat;
        // On a unit sphere the arc is 2·asin(chord/2), and the constant scales asin(chord/2) to
        // meters, which the cast truncates. Example: two equator points 1° of longitude apart give
        // about 111195 m, and identical points give 0.
        return (int) (Math.asin(Math.sqrt(dx * dx + dy * dy + dz * dz) / 2.0) * 1.27420015798544E07);
    }


    /**
     * 从from 点开始经过disStart 米的for点坐标
     */
    public static LatLng getPointForDis(LatLng from, LatLng to, double disStart) {
        // Uses the whole-meter great-circle distance, then moves the fraction disStart/dis along
        // the straight line in degrees. Example: dis 1000 and disStart 250 give a point a quarter
        // of the way from from toward to in both latitude and longitude.
        double dis = calculateDistance(from, to);
        double scale = disStart / dis;
        return new LatLng(from.latitude + scale * (to.latitude - from.latitude), from.longitude + scale * (to.longitude - from.longitude));
    }


    /**
     * 去掉DriveLineOverlay上的线段。
     */
    @Override
    public void removeFromMap() {
        try {
            // The parent removes its own markers and lines first, and through-point markers are
            // removed here because only this class holds them.
            super.removeFromMap();
            if (throughPointMarkerList != null&&throughPointMarkerList.size()>0) {
                for(int i=0;i<throughPointMarkerList.size();i++){
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setType(int type) {
        this.type=type;
    }

}
