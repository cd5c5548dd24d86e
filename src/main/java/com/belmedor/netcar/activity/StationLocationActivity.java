/*
 * Shows one station on an AMap map, built from the "lat", "lng", "stationName" and "type" intent
 * extras, and opens a route to it from the user's last known position. initView sets up the map
 * and places a marker drawn by ViewUtil from the name and type. It then frames the camera on both
 * the user and the station when LocationUtil has a location model, or on the station alone
 * otherwise. Tapping the bottom panel reads the location again and hands both points to
 * AMapUtil.jumpToAMapTransferPage, while the lifecycle overrides forward each activity event to
 * the MapView.
 */
package com.belmedor.netcar.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityStationLocationLayoutBinding;

/**
 * 分段站点地图
 */
public class StationLocationActivity extends BaseViewBindingActivity<ActivityStationLocationLayoutBinding>  implements View.OnClickListener {
    MapView mMapView = null;
    /**
     * Passed to ViewUtil.getShowLocationBitmapView to choose how the station marker is drawn. It
     * stays empty until initView reads the "type" extra.
     */
    private String currentType = "";
    private TextView title_view;
    private TextView station_name_view;
    private LinearLayout bottom_layout;
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Station coordinates from the intent. A missing extra yields 0.0, which puts the marker at
     * latitude 0, longitude 0.
     */
    private double endLat;
    private double endLng;
    /**
     * Filled from LocationUtil at start and again on each tap of the bottom panel, so the route
     * uses the newest position.
     */
    private double startLat;
    private double startLng;
    private String endStationName;
    private String startStationName;
    /**
     * Built once in initView and used both for the marker and for centring when no user position
     * is known.
     */
    private LatLng endStation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        currentType = getIntent().getStringExtra("type");
        title_view = mViewBind.mainTitleLayout.titleView;
        title_view.setText("位置信息");
        station_name_view = (TextView) findViewById(R.id.station_name_view);
        bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
        bottom_layout.setOnClickListener(this);
        mMapView = (MapView) findViewById(R.id.map);
        // MapView.onCreate must run before getMap, so that the controller assigned below is not
        // null.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(false);//缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);//定位按钮
        mUiSettings.setScrollGesturesEnabled(true);//滑动手势
        mUiSettings.setZoomGesturesEnabled(true);//缩放手势
        mUiSettings.setTiltGesturesEnabled(false);//倾斜手势
        mUiSettings.setRotateGesturesEnabled(false);//旋转手势
        //自定义定位蓝点
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The user's dot rotates with the device but never recentres the camera, so the framing
        // chosen below is not overridden.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));

        // Zero alpha hides both the outline and the fill of the accuracy circle.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1.0f);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);


        endLat = getIntent().getDoubleExtra("lat", 0.0);
        endLng = getIntent().getDoubleExtra("lng", 0.0);
        endStation = new LatLng(endLat, endLng);
        endStationName = getIntent().getStringExtra("stationName");
        station_name_view.setText(endStationName);
        // Without a location model, startLat and startLng stay 0.0 and startStationName stays
        // null. The camera then centres on the station alone.
        boolean hasStart = false;
        if (LocationUtil.getLocationModel() != null) {
            hasStart = true;
            startLat = LocationUtil.getLocationModel().getLat();
            startLng = LocationUtil.getLocationModel().getLng();
            startStationName = LocationUtil.getLocationModel().getPoiName();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(endStation);
        markerOptions.draggable(false);
        // The icon view is built from the station name and currentType, then turned into a bitmap;
        // the anchor of (0.5, 0.5) centres it on the station.
        markerOptions.icon(BitmapDescriptorFactory.fromView(ViewUtil.getShowLocationBitmapView(endStationName, currentType)));
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        aMap.addMarker(markerOptions);
        // When the user's position is known, the camera fits it and the station, with 180 px of
        // padding on each side.
        if (hasStart) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getStationBounds(startLat, startLng, endLat, endLng), 180));
        } else {
            // This only centres the map on the station; the zoom level is left as it is.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(endStation));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_layout) {
            // Without a location model the tap does nothing and shows no message.
            if (LocationUtil.getLocationModel() == null) {
                return;
            }
            // The position is read again here instead of reusing the values from initView, because
            // the user may have moved since the map opened.
            startLat = LocationUtil.getLocationModel().getLat();
            startLng = LocationUtil.getLocationModel().getLng();
            startStationName = LocationUtil.getLocationModel().getPoiName();
            AMapUtil.jumpToAMapTransferPage(StationLocationActivity.this, startLat, startLng, startStationName, endLat, endLng, endStationName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Returns the smallest box that holds both points. For example, origin (30.0, 120.0) and end
     * (30.1, 120.2) give a south-west corner of (30.0, 120.0) and a north-east corner of (30.1,
     * 120.2); the order of the two points does not matter.
     */
    private LatLngBounds getStationBounds(double originLat,
                                          double originLng, double endLat, double endLng) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        LatLng origin = new LatLng(originLat, originLng);
        LatLng end = new LatLng(endLat, endLng);
        b.include(origin);
        b.include(end);
        return b.build();
    }

}
