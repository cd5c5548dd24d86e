/*
 * Shows the detail screen of one business-trip order: it loads the trip from the server, fills in
 * its text views, plans and draws a driving route on an AMap map, and lists the assigned buses.
 * Each onResume calls getOrderDetails, whose success handler stores dataModel and then calls
 * searchRouteResult, and the route search reports back asynchronously to onDriveRouteSearched.
 * That callback redraws the whole map from dataModel, so dataModel must be loaded before either
 * the route callback or the checkbox listener runs. Cancelling goes through a confirmation dialog
 * and a POST, and a successful cancel reloads the details so the title and buttons follow the new
 * status. Tapping a driver's phone number in the list also goes through a confirmation dialog and
 * a permission request before the dialer opens.
 */
package com.belmedor.netcar.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.ScanView.PermissionUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.BusinessTripDetailDeriverListAdapter;
import com.belmedor.netcar.databinding.ActivityBusinessTripDetailLayoutBinding;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.TripDetailModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.utils.amap.DrivingRouteOverlayNew;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 企业用车行程详情
 */
public class BusinessTripDetailActivity extends BaseViewBindingActivity<ActivityBusinessTripDetailLayoutBinding>
        implements View.OnClickListener, RouteSearch.OnRouteSearchListener, BusinessTripDetailDeriverListAdapter.CALLpHONE {
    //行程名称
    private TextView title_view;
    //行程时间
    private TextView carpool_date_view;
    //威班司机列表
    private RelativeLayout deiverLayout;
    /**
     * List of buses from the trip; it shows either the first bus or the whole bus list, depending
     * on the checkbox below.
     */
    private MyListView deriverListview;
    //地图
    MapView mMapView = null;
    /**
     * Fetched once from the MapView in initView and reused by every later drawing step.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    //站点行程布局
    private TextView carpool_distance_time_view;
    private TextView start_station_view;
    private TextView end_station_view;

    /**
     * Initial coordinates only; searchRouteResult replaces them with the first and last station of
     * the loaded trip before any route query is sent.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(34.833052, 113.548417);// 起点
    private LatLonPoint mEndPoint = new LatLonPoint(34.805907, 113.817190);// 终点

    //底部按钮
    LinearLayout bottom_left_layout;
    //行程信息
    private TripDetailModel dataModel = null;

    /**
     * Created in initView with this activity as listener, so results of calculateDriveRouteAsyn
     * arrive in onDriveRouteSearched.
     */
    private RouteSearch mRouteSearch;
    /**
     * Holds the most recent successful result; its start and target positions place the start and
     * end markers.
     */
    private DriveRouteResult mDriveRouteResult;

    /**
     * Not reassigned anywhere in this class; it is passed unchanged to the overlay's addToMap.
     */
    private boolean isValid = true;

    //订单Id
    private String orderId = "";
    //行程id
    private String tripId = "";
    /**
     * Toggles the bus list between only the first bus and all buses.
     */
    private CheckBox cb_deriver_all;

    BusinessTripDetailDeriverListAdapter deriverListAdapter;

    /**
     * Rebuilt on each successful route result, so a refresh replaces both markers.
     */
    StartAndEndMarkerModel startMarkerModel;
    StartAndEndMarkerModel endMarkerModel;

    /**
     * Passes the saved state on to initView, where the MapView needs it to restore its own state.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        // Both ids go into the request built by getOrderDetails; an extra that is absent gives
        // null here, which replaces the empty default.
        orderId = getIntent().getStringExtra("orderId");
        tripId = getIntent().getStringExtra("tripId");

        title_view = mViewBind.mainTitleLayout.titleView;
        carpool_date_view = (TextView) findViewById(R.id.carpool_date_view);

        deiverLayout = (RelativeLayout) findViewById(R.id.deiver_layout);
        deriverListview = (MyListView) findViewById(R.id.deriver_listview);
        cb_deriver_all = (CheckBox) findViewById(R.id.cb_deriver_all);

        carpool_distance_time_view = (TextView) findViewById(R.id.carpool_distance_time_view);
        start_station_view = (TextView) findViewById(R.id.start_station_view);
        end_station_view = (TextView) findViewById(R.id.end_station_view);

        bottom_left_layout = (LinearLayout) findViewById(R.id.bottom_left_layout);
        bottom_left_layout.setOnClickListener(this);

        mMapView = (MapView) findViewById(R.id.map);
        // The MapView must receive onCreate before getMap is used below; the other lifecycle
        // overrides in this class forward the rest of the MapView lifecycle for the same reason.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(false);//是否显示缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);  //是否将向定位的地图按钮（显示/隐藏）
        mUiSettings.setScrollGesturesEnabled(true);  //是否可以平移图
        mUiSettings.setZoomGesturesEnabled(true);  //是否可以缩放图
        mUiSettings.setTiltGesturesEnabled(false);  //是否可以倾斜图
        mUiSettings.setRotateGesturesEnabled(false);  //是否可以旋转图
        // Turns on the location layer; the style set below controls how the device position is
        // drawn.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // Locates continuously and rotates the dot with the device, but does not pull the camera
        // back to the user, so the route framing done later stays in place.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Starts the camera on the last cached location, if there is one; the route bounds replace
        // this view once the route has been drawn.
        if (LocationUtil.getLocationModel() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        }


        try {
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            // The RouteSearch constructor declares AMapException; rethrowing it unchecked makes
            // such a failure end activity creation instead of leaving mRouteSearch null.
            throw new RuntimeException(e);
        }
        mRouteSearch.setRouteSearchListener(this);

        deriverListAdapter = new BusinessTripDetailDeriverListAdapter(this);
        deriverListview.setAdapter(deriverListAdapter);
        deriverListAdapter.setCalLpHONE(this);

        cb_deriver_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A fresh list is built on each toggle. Checked passes only the first bus,
                // unchecked passes the full bus list, both read from the last loaded dataModel.
                List<TripDetailModel.TripVo.Bus> list = new ArrayList<>();
                if (isChecked) {
                    list.add(dataModel.getTripVo().getBusList().get(0));
                } else {
                    list.addAll(dataModel.getTripVo().getBusList());
                }

                deriverListAdapter.setList(list);
            }
        });
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int mode) {
        // mStartPoint starts non-null and is only ever replaced with station points, so in
        // practice this early return is not reached.
        if (mStartPoint == null) {
            ToastUtils.showCSToast("\u5b9a\u4f4d\u4e2d\uff0c\u7a0d\u540e\u518d\u8bd5...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtils.showCSToast("\u7ec8\u70b9\u672a\u8bbe\u7f6e");
        }
        // Waypoints only: the first station becomes the start and the last becomes the end, e.g. 4
        // stations give start s0, waypoints s1 and s2, end s3.
        List<LatLonPoint> list = new ArrayList<>();
        for (int i = 0; i < dataModel.getTripVo().getStations().size(); i++) {
            StationIdBean model = dataModel.getTripVo().getStations().get(i);
            // One station with a zero latitude or longitude ends the method with no query sent, so
            // no route and no markers are drawn for that trip.
            if (model.getGcjLat() == 0 || model.getGcjLng() == 0) {
                return;
            }
            LatLonPoint latLonPoint = new LatLonPoint(model.getGcjLat(), model.getGcjLng());
            if (i == 0) {
                mStartPoint = latLonPoint;
                continue;
            }
            // With a single station, only the start is replaced and the end keeps its previous
            // value, because index 0 hits the first branch and continues.
            if (i == dataModel.getTripVo().getStations().size() - 1) {
                mEndPoint = latLonPoint;
                continue;
            }

            list.add(latLonPoint);
        }

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                mode, list, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // The result arrives later in onDriveRouteSearched, not here.
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The bottom button is shown by getOrderDetails only for trip statuses 1 and 10, and it
        // leads to the cancel confirmation.
        if (id == R.id.bottom_left_layout) {
            if (null == dataModel) {
                return;
            }
            showDialog2btn();
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources along with the activity.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Reloads the trip on every resume, so the screen also refreshes after returning from the
        // dialer or another screen.
        getOrderDetails();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state, which initView restores through mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing removes the previous route overlay and bus markers, so each result redraws
        // everything from dataModel.
        aMap.clear();// 清理地图上的所有覆盖物
        // Bus markers are added before the error check, so they appear even when route planning
        // fails; buses with no location or a zero coordinate are skipped.
        if (null != dataModel.getTripVo().getBusList() && dataModel.getTripVo().getBusList().size() > 0) {
            for (TripDetailModel.TripVo.Bus busModel : dataModel.getTripVo().getBusList()) {
                if (null == busModel.getLocation() || busModel.getLocation().getLat() == 0 || busModel.getLocation().getLng() == 0) {
                    continue;
                }
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(busModel.getLocation().getLat(), busModel.getLocation().getLng()));
                markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView()));
                aMap.addMarker(markerOption);
            }
        }

        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {// 1000为成功，其他为失败
            if (result != null && result.getPaths() != null) {// 搜索路径成功
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first of the returned paths is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (null == drivePath) {// 若路径信息为空，则不执行路径绘制
                        return;
                    }


                    StationIdBean startStationBean = dataModel.getTripVo().getStations().get(0);
                    StationIdBean endStationBean = dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1);

                    startMarkerModel = new StartAndEndMarkerModel();
                    // The start marker sits at the position the route result returns, but is
                    // labelled with the first station's name; type 0 marks the start and type 1
                    // the end.
                    startMarkerModel.setLatlng(AMapUtil.convertToLatLng(mDriveRouteResult.getStartPos()));
                    startMarkerModel.setStationName(startStationBean.getStationName());
                    startMarkerModel.setType(0);


                    endMarkerModel = new StartAndEndMarkerModel();
                    endMarkerModel.setStationName(endStationBean.getStationName());
                    endMarkerModel.setLatlng(AMapUtil.convertToLatLng(mDriveRouteResult.getTargetPos()));
                    endMarkerModel.setType(1);

                    DrivingRouteOverlayNew drivingRouteOverlay = new DrivingRouteOverlayNew(
                            this, aMap, drivePath,
                            startMarkerModel,
                            endMarkerModel, null);
                    //不显示分段点
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    // 是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.setIsColorfulline(false);
                    //设置是否使用图片纹理来表示路的样式
                    drivingRouteOverlay.setIsPicfulline(false);
                    //true表示显示关键点icon,false表示不显示
                    drivingRouteOverlay.setThroughPointIconVisibility(true);
                    //设置线路宽度
                    drivingRouteOverlay.setRouteWidth(30);

                    // Statuses 20, 10, 1 and 50 draw the line with one texture; any other status,
                    // such as 94 to 99, uses the second texture.
                    switch (dataModel.getTripVo().getTripStatus()) {
                        case "20"://已调度
                        case "10"://待调度
                        case "1"://待调度
                        case "50"://行程中
                            drivingRouteOverlay.setPolylineImg(R.mipmap.custtexture);
                            break;
                        default:
                            drivingRouteOverlay.setPolylineImg(R.mipmap.image_custtexture_finish);
                            break;
                    }

                    // Removes anything this overlay instance has drawn before adding it again.
                    drivingRouteOverlay.removeFromMap();
                    //设置后台是否画方点，0不画，1画，
                    drivingRouteOverlay.setType(1);
                    // Draws the line, the start and end markers and the waypoint icons onto aMap.
                    drivingRouteOverlay.addToMap(isValid);

                    // The camera bounds cover only the first and last station coordinates, not the
                    // waypoints, so a route that bulges outside them may be partly cut off.
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    LatLng latLngStart = new LatLng(dataModel.getTripVo().getStations().get(0).getGcjLat(), dataModel.getTripVo().getStations().get(0).getGcjLng());
                    LatLng latLngEnd = new LatLng(dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1).getGcjLat(), dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1).getGcjLng());
                    builder.include(latLngStart);
                    builder.include(latLngEnd);

                    //如果正在行程中 把司机的坐标也加入Rect中
                    if (dataModel.getTripVo().getTripStatus().equals("20") || dataModel.getTripVo().getTripStatus().equals("50"))
                        if (null != dataModel.getTripVo().getBus() && null != dataModel.getTripVo().getBus().getLocation() && dataModel.getTripVo().getBus().getLocation().getLat() != 0 && dataModel.getTripVo().getBus().getLocation().getLng() != 0) {
                            // Uses the single bus from getBus(), not the bus list, and only for
                            // statuses 20 and 50 with a non-zero location.
                            LatLng latLng = new LatLng(dataModel.getTripVo().getBus().getLocation().getLat(), dataModel.getTripVo().getBus().getLocation().getLng());
                            builder.include(latLng);
                        }
                    //显示路线缩放
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                            200, 200, 260, 0));
                } else {
                    // An empty path list and a null result give the same message.
                    ToastUtils.showCSToast("\u5bf9\u4e0d\u8d77\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e\uff01");
                }
            } else {
                ToastUtils.showCSToast("\u5bf9\u4e0d\u8d77\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e\uff01");
            }
        } else {
            // Any code other than success shows the same message as the HTTP network-error
            // callbacks.
            ToastUtils.showCSToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
        }
    }

    /**
     * Confirmation before cancelling: the negative button does nothing in its own listener, and
     * the positive button sends the cancel request.
     */
    private void showDialog2btn() {
        new AlertDialog(this).builder().setTitle("\u63d0\u793a").setMsg("\u786e\u5b9a\u8981\u53d6\u6d88\u884c\u7a0b\u5417?").setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setPositiveButton("\u786e\u5b9a", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only after the user confirms.
                cancleOrder();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share SDK, which needs it to finish its share and
        // login flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only driving searches are issued, so the bus, ride and walk callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    /**
     * 获取订单详情
     */
    private void getOrderDetails() {
        // Closed in onFinished, which runs after success, error and cancellation alike.
        showLoadingProgressBar("\u52a0\u8f7d\u4e2d...");
        HttpUtils.getSington().get(ServerNetCarURL.getTripDetailsParams(orderId, tripId), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String s) {
                // Replaces the whole model; the route callback and the checkbox listener read this
                // new instance from now on.
                dataModel = new Gson().fromJson(s, TripDetailModel.class);

                // Made visible first; the status switch below hides it again for every listed
                // status except 1 and 10, and an unknown status leaves it visible.
                bottom_left_layout.setVisibility(View.VISIBLE);

                //行程时间
                carpool_date_view.setText(DateTimeUitl.StringToStringFomart(dataModel.getTripVo().getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5 HH:mm"));
                //全程距离
                carpool_distance_time_view.setText("\u5168\u7a0b" + StringUtils.getFomartNumber(dataModel.getTripVo().getLength() / 1000.0, "0.0") + "\u516c\u91cc / \u7ea6" + StringUtils.getFomartNumber(dataModel.getTripVo().getTime() / 60.00, "#") + "\u5206\u949f");

                //起始点
                start_station_view.setText(dataModel.getUpStation());
                // The station names come from the top-level model, while the route uses the
                // stations in tripVo.
                end_station_view.setText(dataModel.getDownStation());


                //路线规划
                searchRouteResult(3);

                //威班司机
                if (null != dataModel.getTripVo().getBusList() && !dataModel.getTripVo().getBusList().isEmpty()) {
                    deiverLayout.setVisibility(View.VISIBLE);
                    List<TripDetailModel.TripVo.Bus> list = new ArrayList<>();
                    // Each reload shows only the first bus, whatever state the checkbox is in.
                    list.add(dataModel.getTripVo().getBusList().get(0));
                    deriverListAdapter.setList(list);
                } else {
                    deiverLayout.setVisibility(View.GONE);
                }

                // Sets the title for each known status; a status missing from these cases leaves
                // the title as it was.
                switch (dataModel.getTripVo().getTripStatus()) {
                    //未处理
                    case "0":
                        title_view.setText("\u5f85\u786e\u5b9a");
                        bottom_left_layout.setVisibility(View.GONE);
                        break;
                    //待调度
                    case "1":
                    case "10":
                        title_view.setText("\u5f85\u8c03\u5ea6");

                        bottom_left_layout.setVisibility(View.VISIBLE);
                        break;
                    //已调度
                    case "20":
                        //行程中
                    case "50":
                        bottom_left_layout.setVisibility(View.GONE);
                        // Statuses 20 and 50 share one branch, and this choice between the two
                        // titles is what tells them apart.
                        title_view.setText(dataModel.getTripVo().getTripStatus().equals("20") ? "\u5df2\u8c03\u5ea6" : "\u884c\u7a0b\u4e2d");
                        break;
                    //未成团
                    case "94":
                        bottom_left_layout.setVisibility(View.GONE);
                        title_view.setText("\u672a\u6210\u56e2");

                        break;
                    //系统取消
                    case "97":
                    case "95":
                        bottom_left_layout.setVisibility(View.GONE);
                        title_view.setText("\u7cfb\u7edf\u53d6\u6d88");


                        break;
                    //调度超时
                    case "96":
                        bottom_left_layout.setVisibility(View.GONE);
                        title_view.setText("\u8c03\u5ea6\u8d85\u65f6");

                        break;
                    //用户取消
                    case "98":
                        bottom_left_layout.setVisibility(View.GONE);
                        title_view.setText("\u7528\u6237\u53d6\u6d88");

                        break;
                    //已完成
                    case "99":
                        bottom_left_layout.setVisibility(View.GONE);
                        title_view.setText("\u5df2\u5b8c\u6210");
                        break;
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                errorModel.getStatus();
                ToastUtils.showCSToast(errorModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
            }

            // A cancelled request shows nothing; onFinished still closes the loading bar.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 获取mark View
     *
     * @return
     */
    public View getBitmapView() {
        // A new ImageView is made for each marker, and BitmapDescriptorFactory.fromView turns it
        // into the marker's bitmap.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.image_custom_bus);
        return imageView;
    }

    @Override
    public void callPhone(String phone) {
        // Called back by the bus list adapter; an empty number stops here with a toast, before any
        // dialog appears.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showCSToast("\u53f8\u673a\u7535\u8bdd\u4e3a\u7a7a");
            return;
        }

        new AlertDialog(this).builder()
                .setTitle("\u63d0\u793a")
                .setMsg("\u62e8\u6253\u53f8\u673a\u7535\u8bdd?")
                .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("\u786e\u5b9a", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The number is captured by this listener and dialled only after the user
                        // confirms.
                        requestCallPhone(phone);
                    }
                })
                .show();

    }

    /**
     * 拨打电话
     *
     * @param phone 呼叫电话号码
     */
    private void requestCallPhone(String phone) {
        //权限检查回调
        PermissionUtils.permission(BusinessTripDetailActivity.this, Manifest.permission.CALL_PHONE)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Asking again whenever a rationale is due repeats the system permission
                        // prompt instead of stopping at the first refusal.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // ACTION_DIAL opens the dialer with the number filled in, and the user
                        // must still press call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Reached for both a plain denial and a permanent one; in both cases no
                        // dial intent is sent.
                        Toast.makeText(BusinessTripDetailActivity.this, "\u62e8\u6253\u7535\u8bdd\u6743\u9650\u88ab\u62d2\u7edd\uff01", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
    }

    /**
     * 发送取消行程
     */
    private void cancleOrder() {
        showLoadingProgressBar("\u52a0\u8f7d\u4e2d...", false);
        // Cancels by the order id from the loaded model, not the id the activity received in its
        // intent.
        HttpUtils.getSington().post(ServerNetCarURL.getBusinessCancleOrderParams(dataModel.getOrderId()), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String s) {
                // Reloading after success refreshes the title and hides the cancel button once the
                // server reports the new status.
                getOrderDetails();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

                ToastUtils.showCSToast(errorModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }
}
