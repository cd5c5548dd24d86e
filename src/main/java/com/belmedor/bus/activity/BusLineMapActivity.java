/*
 * Shows one bus line on an AMap map with its station markers, its route polyline and markers for
 * running buses. initView reads the line model, the titles, the direction and the selected station
 * from the intent, and sets up the map controls and location layer. onCreate then draws the
 * stations and the route and makes the first bus position request. A station click changes
 * currentSelectStation, so the next repeated request asks from that station's label number. The
 * activity forwards its lifecycle callbacks to the MapView.
 */
package com.belmedor.bus.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.databinding.ActivityBusLineMapLayoutBinding;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.bus.model.LineRunTimeInfoModel;
import com.belmedor.bus.model.StationBusModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.bus.view.MapViewUtil;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Description:线路地图查看
 */
public class BusLineMapActivity extends BaseViewBindingActivity<ActivityBusLineMapLayoutBinding> implements AMap.OnMarkerClickListener {

    private TextView title_view;
    private ImageView back_view;
    MapView mMapView = null;
    private AMap aMap;
    private UiSettings mUiSettings;

    /**
     * Set from the "model" extra. onCreate reads its station and point lists directly, so the
     * extra must be present.
     */
    private LineInfoModel currentLineInfo = null;
    /**
     * Markers for each station. Each marker's object is its StationListBean, which onMarkerClick
     * casts back.
     */
    private List<Marker> stationMarkers = new ArrayList<>();
    /**
     * Markers for running buses. They are taken off the map before each redraw.
     */
    private List<Marker> busMarkers = new ArrayList<>();
    private ImageView my_location_btn;

    /**
     * Starts from the "selectedStation" extra and changes on station clicks. getRunTimeInfo reads
     * its label number, so it must be non-null when requests begin.
     */
    private LineInfoModel.StationListBean currentSelectStation;
    private String lineName;
    private String lineNo;
    /**
     * Direction flag sent with each bus position request. It defaults to 0 when the extra is
     * absent.
     */
    private int isUpDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView(savedInstanceState);
        // initView must run first, because it sets currentLineInfo and aMap, which these calls
        // use.
        setMarkerListToMap(currentLineInfo.getStationList());
        setLineListToMap(currentLineInfo.getPointPreList());
        getRunTimeInfo(currentSelectStation);
    }

    private void initView(Bundle savedInstanceState) {
        currentLineInfo = (LineInfoModel) getIntent().getSerializableExtra("model");
        lineName = getIntent().getStringExtra("lineName");
        lineNo = getIntent().getStringExtra("lineNo");
        isUpDown = getIntent().getIntExtra("isUpDown", 0);
        currentSelectStation = (LineInfoModel.StationListBean) getIntent().getSerializableExtra("selectedStation");
        back_view = findViewById(R.id.back_view);
        title_view = mViewBind.mainTitleLayout.titleView;
        back_view.setOnClickListener(this);


        title_view.setText(lineName);
        my_location_btn = findViewById(R.id.my_location_btn);
        my_location_btn.setOnClickListener(this);
        mMapView = findViewById(R.id.map);
        // Hands the saved state to the MapView before its map is fetched, as the map SDK requires.
        mMapView.onCreate(savedInstanceState);


        // aMap is null on first creation, so the map and its UiSettings are fetched once here.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        aMap.setOnMarkerClickListener(this);
        // 设置是否允许显示缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
        // 设置定位按钮的可见性
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setTiltGesturesEnabled(false);//关闭地图倾斜手势。
        mUiSettings.setRotateGesturesEnabled(false);//关闭地图地图旋转手势。
        mUiSettings.setLogoPosition(2);//Logo在地图中的位置
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Shows the user's location and rotates with the heading without moving the camera to it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);// 设置定位的类型
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));// 设置小蓝点的图标
        // Alpha 0 for both the stroke and the fill hides the accuracy circle, leaving only the
        // icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(5);
        // Sets the starting zoom; viewAllStations later moves the camera to fit the stations.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.back_view) {
            finish();
        } else if (id == R.id.my_location_btn) {
            // Pans to the position held by LocationUtil and keeps the current zoom.
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Drops any pending request message, so the 10-second cycle stops with the activity.
        mainHandler.removeMessages(0);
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


    private void setMarkerListToMap(List<LineInfoModel.StationListBean> markerList) {
        for (LineInfoModel.StationListBean station : markerList) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(station.getLat(), station.getLng()));
            markerOption.draggable(false);//设置Marker不可拖动
            // In this package every station gets the selected-style label. In other packages only
            // stations other than the selected one get the unselected label, and no custom icon is
            // set for the selected station here.
            if (getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
                markerOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.getStationBitmapView(station.getStationName(), true)));
            } else {
                if (currentSelectStation == null || currentSelectStation.getStationId() != station.getStationId()) {
                    markerOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.getStationBitmapView(station.getStationName(), false)));
                }
            }
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOption.setFlat(true);//设置marker平贴地图效果
            // Anchors the marker at its bottom centre, so the label's point sits on the station's
            // coordinate.
            markerOption.anchor(0.5f, 1.0f);

            Marker marker = aMap.addMarker(markerOption);
            // Storing the station lets onMarkerClick tell station markers from bus markers.
            marker.setObject(station);
            stationMarkers.add(marker);
        }
        // Frames the camera on the stations once they are all added.
        viewAllStations();
    }

    private void setLineListToMap(List<LineInfoModel.PointPreListBean> lineBeanList) {
        PolylineOptions options = new PolylineOptions();
        // Draws the route in the base module's title bar colour, 16 pixels wide.
        options.color(getResources().getColor(com.belmedor.base.R.color.title_bar_color)).width(16);
        options.setDottedLine(false);
        // Points are joined in list order to form the route.
        for (LineInfoModel.PointPreListBean lineBean : lineBeanList) {
            LatLng latLng = new LatLng(lineBean.getPointLat(), lineBean.getPointLng());
            options.add(latLng);
        }
        aMap.addPolyline(options);
    }

    /**
     * Swaps the highlight by replacing markers. The old selection is redrawn unselected and the
     * clicked one is redrawn selected. Both old markers leave the map and stationMarkers.
     * Returning true consumes the click, so the map's default click handling is skipped. A bus
     * marker carries no station, so its click is consumed and changes nothing.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!(marker.getObject() instanceof LineInfoModel.StationListBean)) {
            return true;
        }
        Marker oldMarker = null;
        LineInfoModel.StationListBean oldStation = null;
        if (currentSelectStation != null) {
            // Scans for the marker of the current selection. If several markers share the id, the
            // last one wins.
            for (Marker oneMarker : stationMarkers) {
                LineInfoModel.StationListBean station = (LineInfoModel.StationListBean) oneMarker.getObject();
                if (currentSelectStation.getStationId() == station.getStationId()) {
                    oldMarker = oneMarker;
                }
            }
        }
        if (oldMarker != null) {
            oldStation = (LineInfoModel.StationListBean) oldMarker.getObject();

        }
        // Example: with A selected, a click on B adds A unselected and B selected, then removes
        // both old markers. stationMarkers keeps its size: n + 2 - 2 = n.
        currentSelectStation = (LineInfoModel.StationListBean) marker.getObject();
        if (oldMarker != null) {
            addMarkerToMap(oldStation, false);
            addMarkerToMap(currentSelectStation, true);
            oldMarker.remove();
            marker.remove();

            stationMarkers.remove(oldMarker);
            stationMarkers.remove(marker);
        } else {
            addMarkerToMap(currentSelectStation, true);
            marker.remove();
            stationMarkers.remove(marker);
        }
        viewAllStations();
        return true;
    }

    /**
     * Builds the same flat, fixed, bottom-anchored marker as setMarkerListToMap, with the icon
     * chosen by isSelect. It registers the marker in stationMarkers so that later clicks can find
     * it.
     */
    private void addMarkerToMap(LineInfoModel.StationListBean station, boolean isSelect) {

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(station.getLat(), station.getLng()));
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.getStationBitmapView(station.getStationName(), isSelect)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);//设置marker平贴地图效果
        markerOption.anchor(0.5f, 1.0f);

        Marker marker = aMap.addMarker(markerOption);
        marker.setObject(station);
        stationMarkers.add(marker);
    }


    // 添加marker
    private void addBusesToMap(List<StationBusModel> buses) {
        // Takes the previous bus positions off the map before the new ones are drawn.
        for (Marker marker : busMarkers) {
            marker.remove();
        }
        for (StationBusModel bus : buses) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(bus.getLat(), bus.getLng()));
            markerOption.draggable(false);//设置Marker不可拖动
            markerOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.getBusBitmapView(bus.getBusNo())));
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOption.setFlat(true);//设置marker平贴地图效果
            // Bus icons are centred on their coordinate, while station labels are anchored at the
            // bottom.
            markerOption.anchor(0.5f, 0.5f);

            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(bus);
            busMarkers.add(marker);
        }

    }


    /**
     * Returns the smallest bounds that contain every bus position in the list.
     */
    private LatLngBounds getAllMarkerBounds(List<StationBusModel> list) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (StationBusModel station : list) {
            builder.include(new LatLng(station.getLat(), station.getLng()));

        }
        return builder.build();
    }

    private void viewAllStations() {
        // Any Throwable from building the bounds or moving the camera is only printed, and the
        // camera stays where it was.
        try {
            LatLngBounds bounds = null;
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LineInfoModel.StationListBean station : currentLineInfo.getStationList()) {
                builder.include(new LatLng(station.getLat(), station.getLng()));
            }
            bounds = builder.build();
            // Leaves 180 pixels of padding between the stations and the map edges.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for bus positions by line number, direction and the start station's label number. Each
     * call ends by scheduling the next one, which forms a polling loop until the activity is
     * destroyed.
     */
    private void getRunTimeInfo(LineInfoModel.StationListBean startStation) {

        // Shown on every request and closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerBusURL.getBusRunTimeInfo(lineNo, isUpDown, startStation.getLabelNo()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {

                // If Gson yields null, the bus markers stay as they were.
                String jsonStr = RSAUtil.getDecryptStr(json);
                LineRunTimeInfoModel busLineInfoModel = new Gson().fromJson(jsonStr, LineRunTimeInfoModel.class);
                if (busLineInfoModel != null) {
                    addBusesToMap(busLineInfoModel.getAllBusList());
                }
            }

            // Failures leave the bus markers unchanged.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                closeLoadingProgressBar();
                // 10秒后再次刷新车辆位置; a request that ends after onDestroy schedules none.
                if (!isDestroyed()) {
                    // Clearing first keeps at most one pending request. If two requests finish
                    // close together, only one delayed message remains.
                    mainHandler.removeMessages(0);
                    mainHandler.sendEmptyMessageDelayed(0, 10000);
                }

            }
        });
    }

    /**
     * Created on the thread that builds the activity. Message 0 re-requests from
     * currentSelectStation, so the latest clicked station decides the next request.
     */
    protected Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                getRunTimeInfo(currentSelectStation);
            }
        }
    };

}
