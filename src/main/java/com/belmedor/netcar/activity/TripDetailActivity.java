/*
 * Shows one carpool trip on a map with its stations, route segments and, for status "50", the bus,
 * together with text fields and two bottom buttons whose labels and actions depend on the trip
 * status string. onResume starts an executor that posts a message to mHandler every five seconds,
 * and the handler runs getOrderDetails on the main thread, where each response replaces dataModel
 * and redraws the page. Until routeResult is set, a response also splits the stations into
 * overlapping segments of at most eight. It then chains one driving search per segment, and
 * onDriveRouteSearched draws each segment and advances mPosition. The bottom buttons lead to
 * leaving the carpool, the order detail, the ticket page or a WeChat share flow that fetches a
 * link from the server before handing it to the Umeng share API. Location permission is asked
 * again only when more than 48 hours have passed since the last request, using values kept in
 * mCache.
 */
package com.belmedor.netcar.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.belmedor.base.dialog.AlertDialogNew;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.FaceNotificaotionUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.SharePlatformListAdapter;
import com.belmedor.netcar.databinding.ActivityTripDetailLayoutBinding;
import com.belmedor.netcar.model.SearchRouteModel;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.ThroughMarkerModel;
import com.belmedor.netcar.model.TripDetailModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.utils.ThirdMapsUtil;
import com.belmedor.netcar.utils.amap.DrivingRouteOverlayNew;
import com.belmedor.netcar.widget.CountDownView;
import com.tmkj.library_application.BaseApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * @ClassName: TripDetailActivity
 * @PackageName: com.belmedor.netcar.activity
 * @Description: 行程详情
 */
public class TripDetailActivity extends BaseViewBindingActivity<ActivityTripDetailLayoutBinding> implements View.OnClickListener, RouteSearch.OnRouteSearchListener, EasyPermissions.PermissionCallbacks {
    /**
     * View references are looked up once in initView and rewritten on every successful poll in
     * getOrderDetails.
     */
    private TextView title_view;
    private TextView top_tips_view;
    private TextView carpool_date_view;
    private TextView carpool_distance_time_view;
    private TextView start_station_view;
    private TextView end_station_view;
    private TextView tv_trip_detail_person;
    private LinearLayout bottom_layout;
    LinearLayout bottom_left_layout;
    ImageView iv_left;
    TextView tv_left;
    LinearLayout bottom_right_layout;
    ImageView iv_right;
    TextView tv_right;
    private TextView tv_reach_start_time, tv_reach_end_time;
    /**
     * The countdown is shown only for non-monthly trips with status "1" or "10" that still need
     * people and have a positive remaining pool time. It is cleared before each new stop time is
     * set.
     */
    private CountDownView csv;
    /**
     * Map view whose lifecycle calls are forwarded from the activity callbacks; its onCreate must
     * run before getMap is used.
     */
    MapView mMapView = null;
    private AMap aMap;
    /**
     * Latest parsed trip response, null until the first poll succeeds, so the click handler checks
     * it before reading the status.
     */
    private TripDetailModel dataModel = null;

    private LinearLayout deiverLayout;
    private TextView tvDeiverName;
    private MyPopupWindow showJoinedPopWindow;
    /**
     * Executor that drives polling; exceptionOrderUp replaces it on each resume, and clearTimer
     * shuts it down and nulls it.
     */
    private ScheduledThreadPoolExecutor pollTimer;
    /**
     * Latest successful drive result, from which only the first path is read.
     */
    private DriveRouteResult mDriveRouteResult;

    /**
     * Passed unchanged to addToMap for every drawn route segment.
     */
    private boolean isValid = true;
    /**
     * Both identifiers come from the launching intent and feed the trip detail request and the
     * quit request.
     */
    private String orderId = "";
    private String tripId = "";
    private UiSettings mUiSettings;
    private RouteSearch mRouteSearch;
    /**
     * Becomes true once every route segment has been drawn. While it is false, each poll
     * recomputes the map bounds and restarts the segmented route search from the first segment.
     */
    boolean routeResult = false;
    /**
     * Created on the main thread during activity construction, so messages posted from the
     * executor's worker threads run getOrderDetails on the main thread, where view updates are
     * allowed. The message content is ignored, and clearTimer removes pending what=0 messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getOrderDetails();
        }
    };
    /**
     * Permissions checked by getPermissions and requested by getPermission with request code
     * 10001.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Index of the segment in searchRouteModels being searched or drawn. It is reset to 0 before a
     * new chain and incremented after each segment is drawn.
     */
    int mPosition = 0;
    /**
     * searchRouteResult overwrites both points from the current segment before any query uses
     * them.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(34.833052, 113.548417);
    private LatLonPoint mEndPoint = new LatLonPoint(34.805907, 113.817190);

    /**
     * Route segments built from the trip stations in getOrderDetails; consecutive segments share
     * one boundary station, so the drawn lines join.
     */
    List<SearchRouteModel> searchRouteModels = new ArrayList<>();

    /**
     * Views and map are set up first; the notification prompt appears only when notifications are
     * disabled for the app, and its text asks the user to enable them for trip status reminders.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        if (!FaceNotificaotionUtil.isEnabled(this)) {
            FaceNotificaotionUtil.showSettingNotification("请在手机设置“通知”中打开通知权限,以便您及时接收行程状态提醒", TripDetailActivity.this);
        }
    }

    /**
     * Reads orderId and tripId from the intent, binds views, configures the map and route search,
     * wires the boarding-station button and checks location permission last. Polling is not
     * started here; onResume starts it.
     */
    private void initView(Bundle bundle) {
        orderId = getIntent().getStringExtra("orderId");
        tripId = getIntent().getStringExtra("tripId");
        title_view = mViewBind.mainTitleLayout.titleView;
        top_tips_view = mViewBind.topTipsView;
        csv = mViewBind.csv;
        carpool_date_view = findViewById(R.id.carpool_date_view);
        tvDeiverName = findViewById(R.id.tv_deiver_name);
        deiverLayout = findViewById(R.id.deiver_layout);
        carpool_distance_time_view = findViewById(R.id.carpool_distance_time_view);
        start_station_view = findViewById(R.id.start_station_view);
        tv_reach_start_time = findViewById(R.id.tv_reach_start_time);
        end_station_view = findViewById(R.id.end_station_view);
        tv_reach_end_time = findViewById(R.id.tv_reach_end_time);
        tv_trip_detail_person = findViewById(R.id.tv_trip_detail_person);
        bottom_layout = findViewById(R.id.bottom_layout);
        iv_left = findViewById(R.id.iv_left);
        tv_left = findViewById(R.id.tv_left);
        bottom_left_layout = findViewById(R.id.bottom_left_layout);
        bottom_left_layout.setOnClickListener(this);
        iv_right = findViewById(R.id.iv_right);
        tv_right = findViewById(R.id.tv_right);
        bottom_right_layout = findViewById(R.id.bottom_right_layout);
        bottom_right_layout.setOnClickListener(this);
        mMapView = findViewById(R.id.map);

        // The map view must receive the saved state before getMap so that it can restore itself.
        mMapView.onCreate(bundle);

        //获取地图对象
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // Only scroll and zoom gestures stay enabled; the built-in buttons, tilt and rotation are
        // off.
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);

        // The device location is drawn with a custom icon, and the NO_CENTER type keeps the camera
        // from following it, so later camera moves to the stations are not pulled back to the
        // user.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));
        locationStyle.strokeColor(Color.argb(180, 3, 145, 255));// 设置定位蓝点精度圆圈的边框颜色的方法。
        locationStyle.strokeWidth(5);
        locationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMapType(1);
        // Centers on the cached location when one exists; otherwise the map keeps its default
        // camera until the first poll frames the stations.
        if (LocationUtil.getLocationModel() != null)
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getLocationModel().getLat(),LocationUtil.getLocationModel().getLng())));

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottom_layout.measure(widthMeasureSpec, heightMeasureSpec);

        // A failure to create the route searcher is rethrown unchecked, which aborts activity
        // creation.
        try {
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        // Every driving search result comes back to onDriveRouteSearched on this activity.
        mRouteSearch.setRouteSearchListener(this);

        // Opens an external map app at the user's boarding station, or shows an error toast when
        // the location or station data cannot be used.
        findViewById(R.id.tv_go_uplocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either current coordinate equals this fixed pair, the location fix counts as
                // failed and nothing opens.
                if (LocationUtil.getLocationModel().getLng()==125.337557||LocationUtil.getLocationModel().getLat()==43.864089){
                    ToastUtils.showCSToast("当前位置定位失败");
                    return;
                }
                // The boarding station is found by matching upStationId against the trip's station
                // list; the first match wins.
                if (dataModel != null && dataModel.getTripVo() != null && dataModel.getTripVo().getStations() != null && dataModel.getTripVo().getStations().size() > 0) {
                    StationIdBean currentStationIdBean = null;
                    for (StationIdBean stationIdBean : dataModel.getTripVo().getStations()) {
                        if (stationIdBean.getStationId().equals(dataModel.getUpStationId())) {
                            currentStationIdBean = stationIdBean;
                            break;
                        }
                    }

                    // A zero latitude or longitude counts as missing station data.
                    if (currentStationIdBean == null || currentStationIdBean.getGcjLat() == 0 || currentStationIdBean.getGcjLng() == 0) {
                        ToastUtils.showCSToast("上车站点信息错误");
                        return;
                    }

                    // Longitude is passed before latitude here, followed by the boarding station
                    // name from the response.
                    ThirdMapsUtil.jumpToAMapLocationPage(TripDetailActivity.this, currentStationIdBean.getGcjLng(), currentStationIdBean.getGcjLat(), dataModel.getUpStation());
                } else {
                    ToastUtils.showCSToast("上车站点信息错误");
                }
            }
        });
        // When permission is already granted this call does nothing; location is started only from
        // getPermission and the permission callbacks.
        getPermissions();
    }

    /**
     * Issues one asynchronous driving search for segment mPosition: its first station is the
     * origin, its last is the destination and every station in between is a waypoint. For example,
     * an 8-station segment gives origin index 0, destination index 7 and 6 waypoints. Each segment
     * needs at least two stations, which the splitting in getOrderDetails ensures by dropping
     * tails of 0 or 1 station.
     */
    public void searchRouteResult() {
        SearchRouteModel searchRouteModel = searchRouteModels.get(mPosition);
        mStartPoint = new LatLonPoint(searchRouteModel.getTripStationList().get(0).getGcjLat(), searchRouteModel.getTripStationList().get(0).getGcjLng());
        mEndPoint = new LatLonPoint(searchRouteModel.getTripStationList().get(searchRouteModel.getTripStationList().size() - 1).getGcjLat(), searchRouteModel.getTripStationList().get(searchRouteModel.getTripStationList().size() - 1).getGcjLng());
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        List<LatLonPoint> throughList = new ArrayList<>();
        for (int i = 1; i < searchRouteModel.getTripStationList().size() - 1; i++) {
            StationIdBean stationIdBean = searchRouteModel.getTripStationList().get(i);
            throughList.add(new LatLonPoint(stationIdBean.getGcjLat(), stationIdBean.getGcjLng()));
        }
        // Mode value 3 is passed as is; null and the empty string mean no avoid areas and no avoid
        // road.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                3, throughList, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Both bottom buttons act only after the first successful poll. The left one goes through
     * showDialog2btn. The right one opens the share popup for status "1" or "10" and the ticket
     * page for "20" or "50"; other statuses do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_left_layout) {
            if (dataModel != null) {
                showDialog2btn("正在努力为您寻找拼友\n\t请耐心等待");
            }
        } else if (id == R.id.bottom_right_layout) {
            if (dataModel != null)
                if (dataModel.getTripVo().getTripStatus().equals("1")) {
                    // The trip id from the response becomes the shared object id.
                    sharePlatformPopWindow(dataModel.getId());
                } else if (dataModel.getTripVo().getTripStatus().equals("10")) {
                    sharePlatformPopWindow(dataModel.getId());
                } else if (dataModel.getTripVo().getTripStatus().equals("20") || dataModel.getTripVo().getTripStatus().equals("50")) {
                    Intent ticketDetailIntent = new Intent(this, TripTicketDetailActivity.class);
                    ticketDetailIntent.putExtra("tripId", dataModel.getId());
                    startActivity(ticketDetailIntent);
                }
        }
    }

    /**
     * Stops polling so the executor no longer posts to mHandler after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        clearTimer();
    }

    /**
     * Removes any queued poll message and shuts the executor down. The field is nulled, so a
     * second call only removes messages.
     */
    void clearTimer() {
        mHandler.removeMessages(0);
        if (pollTimer != null) {
            pollTimer.shutdown();
            pollTimer = null;
        }
    }

    /**
     * Restarts polling on every resume, and the first refresh happens immediately. onPause does
     * not stop polling; only clearTimer does.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();   //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        exceptionOrderUp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause(); //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState); //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，实现地图生命周期管理
    }

    /**
     * Replaces any running poll with a new executor that posts message 0 at once and then every
     * 5000 ms. The executor thread only posts; the request itself is started from mHandler on the
     * main thread.
     */
    public void exceptionOrderUp() {
        if (pollTimer != null) {
            mHandler.removeMessages(0);
            pollTimer.shutdown();
            pollTimer = null;
        }
        // Two core threads; each tick only sends a message, so a slow request does not delay later
        // ticks.
        pollTimer = new ScheduledThreadPoolExecutor(2);
        pollTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000 * 5, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int i) {

    }

    /**
     * Called once per segment search. It first redraws every station marker for the whole trip,
     * whatever the outcome. On success it draws the segment's route and either searches the next
     * segment or sets routeResult when all segments are drawn. Whenever a segment is not drawn,
     * the chain stops with routeResult still false, and the next poll starts the search over.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Markers from the previous callback are removed first, so each station has one marker
        // after every redraw.
        for (Marker stationMarker : stationMarkers) {
            stationMarker.remove();
        }
        stationMarkers.clear();
        int stationSize = dataModel.getTripVo().getStations().size();
        // Marker types: the first station gets 3 if it is the boarding station, else 0; the last
        // gets 4 if it is the alighting station, else 1; middle stations get 3, 4 or 2. Example:
        // five stations with boarding at index 1 and alighting at index 4 give 0, 3, 2, 2, 4.
        for (int i = 0; i < stationSize; i++) {
            StationIdBean stationIdBean = dataModel.getTripVo().getStations().get(i);
            if (i == 0) {
                if (stationIdBean.getStationId().equals(dataModel.getUpStationId())) {
                    getThroughPointBitmapViewTripDetail(stationIdBean,3);
                } else {
                    getThroughPointBitmapViewTripDetail(stationIdBean,0);
                }
            } else if (i == stationSize - 1) {
                if (stationIdBean.getStationId().equals(dataModel.getDownStationId())) {
                    getThroughPointBitmapViewTripDetail(stationIdBean,4);
                } else {
                    getThroughPointBitmapViewTripDetail(stationIdBean,1);
                }
            } else {
                if (stationIdBean.getStationId().equals(dataModel.getUpStationId())) {
                    getThroughPointBitmapViewTripDetail(stationIdBean,3);
                } else if (stationIdBean.getStationId().equals(dataModel.getDownStationId())) {
                    getThroughPointBitmapViewTripDetail(stationIdBean,4);
                } else {
                    getThroughPointBitmapViewTripDetail(stationIdBean,2);
                }
            }
        }

        // 1000 is the AMap search success code; any other code shows the network toast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }

                    // mPosition still points at the segment this result belongs to, because it is
                    // advanced only after drawing.
                    SearchRouteModel searchRouteModel = searchRouteModels.get(mPosition);

                    // Endpoint markers take the segment's first and last station names, with
                    // positions taken from the search result.
                    StartAndEndMarkerModel startMarkerModel = new StartAndEndMarkerModel();
                    startMarkerModel.setStationName(searchRouteModel.getTripStationList().get(0).getStationName());
                    startMarkerModel.setLatlng(AMapUtil.convertToLatLng(result.getStartPos()));
                    startMarkerModel.setType(5);

                    StartAndEndMarkerModel endMarkerModel = new StartAndEndMarkerModel();
                    endMarkerModel.setStationName(searchRouteModel.getTripStationList().get(searchRouteModel.getTripStationList().size() - 1).getStationName());
                    endMarkerModel.setLatlng(AMapUtil.convertToLatLng(result.getTargetPos()));
                    endMarkerModel.setType(5);

                    // The segment's middle stations become waypoint markers, matching the
                    // waypoints sent in searchRouteResult.
                    List<ThroughMarkerModel> throughMarkerModels = new ArrayList<>();
                    for (int i = 1; i < searchRouteModel.getTripStationList().size() - 1; i++) {
                        StationIdBean stationIdBean = searchRouteModel.getTripStationList().get(i);
                        ThroughMarkerModel throughMarkerModel = new ThroughMarkerModel(5, stationIdBean.getStationName(), new LatLonPoint(stationIdBean.getGcjLat(), stationIdBean.getGcjLng()));
                        throughMarkerModels.add(throughMarkerModel);
                    }

                    DrivingRouteOverlayNew drivingRouteOverlay = new DrivingRouteOverlayNew(
                            TripDetailActivity.this, aMap, drivePath, startMarkerModel, endMarkerModel, throughMarkerModels);
                    // The overlay's own node icons, waypoint icons and colour options are turned
                    // off, and a textured line of width 30 is used. The station markers come from
                    // getThroughPointBitmapViewTripDetail instead.
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(false);
                    drivingRouteOverlay.setIsPicfulline(false);
                    drivingRouteOverlay.setThroughPointIconVisibility(false);
                    drivingRouteOverlay.setRouteWidth(30);

                    // Statuses "1", "10", "20" and "50" use one line texture; every other status
                    // uses the finished texture.
                    switch (dataModel.getTripVo().getTripStatus()) {
                        case "20"://已成团
                        case "10":
                        case "1":
                        case "50"://行程中
                            drivingRouteOverlay.setPolylineImg(R.mipmap.custtexture);
                            break;
                        default://其他状态
                            drivingRouteOverlay.setPolylineImg(R.mipmap.image_custtexture_finish);
                            break;
                    }
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.setType(1);
                    drivingRouteOverlay.addToMap(isValid);

                    // Moves to the next segment. With 3 segments the callbacks run for positions
                    // 0, 1 and 2, and the third one sets routeResult.
                    mPosition++;
                    if (mPosition > searchRouteModels.size() - 1) {
                        routeResult = true;
                    } else {
                        searchRouteResult();
                    }
                } else if (result != null && result.getPaths() == null) {
                    ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
                }

            } else {
                ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtils.showCSToast("网络异常，请稍后再试！");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int i) {

    }

    /**
     * Forwards activity results to the Umeng share API so that share callbacks can complete after
     * returning from the share target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For status "1" or "10", asks for confirmation and then calls quitCarPool. For "20" or "50",
     * opens the carpool order detail with the response's order id. Any other status does nothing.
     */
    private void showDialog2btn(String msg) {
        if (dataModel.getTripVo().getTripStatus().equals("1") || dataModel.getTripVo().getTripStatus().equals("10")) {
            new AlertDialogNew(this).builder().setMsg("退出拼车").setNegativeButton("取消").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitCarPool();
                }
            }).show();
        } else if (dataModel.getTripVo().getTripStatus().equals("20") || dataModel.getTripVo().getTripStatus().equals("50")) {
            Intent carpoolOrderDetail = new Intent();
            carpoolOrderDetail.setClass(this, CarpoolOrderDetailActivity.class);
            carpoolOrderDetail.putExtra("orderId", dataModel.getOrderId());
            startActivity(carpoolOrderDetail);
        }
    }

    /**
     * Shows a two-entry popup grid (WeChat friend and WeChat Moments) and maps the chosen entry to
     * a share target for lineId. Nothing is shown when isWeixinAvilible returns false.
     */
    public void sharePlatformPopWindow(String lineId) {
        if (!isWeixinAvilible(this)) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_platform_layout, null);
        // The listeners below capture this local popup, not the activity field with the same name.
        MyPopupWindow showJoinedPopWindow = new MyPopupWindow(this, contentView);
        //设置背景透明度
        ViewUtil.setBackgroundAlpha(this, 0.2f);
        // Shown after the window behind it is dimmed to 0.2 alpha; the dismiss listener restores
        // 1.0 whichever way the popup closes.
        showJoinedPopWindow.showAtLocation(contentView,
                Gravity.NO_GRAVITY, 0, 0);
        showJoinedPopWindow.update();
        showJoinedPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 设置背景透明度为原来的1f
                ViewUtil.setBackgroundAlpha(TripDetailActivity.this, 1.0f);
            }
        });
        ImageView diss_btn = (ImageView) contentView.findViewById(R.id.popview_diss_btn);
        diss_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (showJoinedPopWindow != null) {
                    showJoinedPopWindow.dismiss();
                }
            }
        });

        List<SharePlatformModel> sharePlatformModels = new ArrayList<>();
        MyGridView myGridView = contentView.findViewById(R.id.city_gridview);
        myGridView.setNumColumns(2);
        SharePlatformListAdapter sharePlatformListAdapter = new SharePlatformListAdapter(this);
        sharePlatformModels.clear();
        // platType 0 and 1 set here drive the switch in the item click handler.
        sharePlatformModels.add(new SharePlatformModel("001", 0, "微信好友", R.drawable.umeng_socialize_wechat));
        sharePlatformModels.add(new SharePlatformModel("002", 1, "微信朋友圈", R.drawable.umeng_socialize_wxcircle));
        sharePlatformListAdapter.setList(sharePlatformModels);
        myGridView.setAdapter(sharePlatformListAdapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SharePlatformModel curr_sharePlatformModel = (SharePlatformModel) adapterView.getItemAtPosition(position);
                TMLogUtil.i("MSG", "#" + curr_sharePlatformModel.getPlatRes() + "#");
                if (showJoinedPopWindow != null) {
                    showJoinedPopWindow.dismiss();
                }
                // Platform type 0 maps to share target 1 and type 1 maps to target 2. The first
                // argument, 2, is passed unchanged as the share type.
                int shareTargePlatforType;
                switch (curr_sharePlatformModel.getPlatType()) {
                    case 0://微信
                        shareTargePlatforType = 1;
                        getShareDetails(2, lineId, shareTargePlatforType);
                        break;
                    case 1://朋友圈
                        shareTargePlatforType = 2;
                        getShareDetails(2, lineId, shareTargePlatforType);
                        break;
                    default:

                        break;
                }
            }
        });
    }

    /**
     * Fetches the trip for orderId and tripId and rebuilds the page from it; every poll tick calls
     * it, and so does a successful quit. The loading bar is closed in onFinished whatever the
     * outcome.
     */
    private void getOrderDetails() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerNetCarURL.getTripDetailsParams(orderId, tripId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Each response replaces dataModel entirely, and the click handlers and the route
                // callback read this latest copy.
                dataModel = new Gson().fromJson(result, TripDetailModel.class);
                bottom_layout.setVisibility(View.VISIBLE);
                // The start time is converted from the yyyy-MM-dd HH:mm:ss form to the MM月dd日
                // HH:mm form.
                carpool_date_view.setText(DateTimeUitl.StringToStringFomart(dataModel.getTripVo().getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
                // Length is divided by 1000 and time by 60, giving kilometres with one decimal and
                // whole minutes. For example, length 12000 and time 1800 give 12.0 km and 30
                // minutes.
                carpool_distance_time_view.setText("全程" + StringUtils.getFomartNumber(dataModel.getTripVo().getLength() / 1000.0, "0.0") + "公里" + " / " + "约" + StringUtils.getFomartNumber(dataModel.getTripVo().getTime() / 60.0, "#") + "分钟");
                start_station_view.setText(dataModel.getUpStation());

                // The estimated boarding and alighting times are shown only when present;
                // otherwise their views are removed from the layout.
                if (!StringUtils.isEmpty(dataModel.getEstimatedBoardingTime())) {
                    tv_reach_start_time.setText(dataModel.getEstimatedBoardingTime());
                    tv_reach_start_time.setVisibility(View.VISIBLE);
                } else {
                    tv_reach_start_time.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(dataModel.getEstimatedDebarkationTime())) {
                    tv_reach_end_time.setText(dataModel.getEstimatedDebarkationTime());
                    tv_reach_end_time.setVisibility(View.VISIBLE);
                } else {
                    tv_reach_end_time.setVisibility(View.GONE);
                }

                end_station_view.setText(dataModel.getDownStation());
                //地图自适应缩放
                LatLngBounds.Builder bounds = LatLngBounds.builder();

                // The bus marker is drawn only for status "50" with a non-zero bus location, and
                // the previous marker is destroyed first so one bus marker is left. Its position
                // joins the bounds, which are used only while routeResult is false.
                if (dataModel.getTripVo().getTripStatus().equals("50") && dataModel.getTripVo().getBus() != null && dataModel.getTripVo().getBus().getLocation() != null && dataModel.getTripVo().getBus().getLocation().getLat() != 0 && dataModel.getTripVo().getBus().getLocation().getLng() != 0) {
                    // 清除车所在位置的Marker
                    if (busMaker != null) {
                        busMaker.destroy();
                    }
                    MarkerOptions busMarkerOption = new MarkerOptions();
                    //设置车辆位置图标的位置
                    busMarkerOption.position(new LatLng(dataModel.getTripVo().getBus().getLocation().getLat(), dataModel.getTripVo().getBus().getLocation().getLng()));
                    busMarkerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView()));
                    busMaker = aMap.addMarker(busMarkerOption);
                    bounds.include(new LatLng(dataModel.getTripVo().getBus().getLocation().getLat(), dataModel.getTripVo().getBus().getLocation().getLng()));
                }

                // Bounds and route search run only until every segment has been drawn; after that,
                // polls update only the text and the bus marker.
                if (!routeResult) {
                    if (dataModel != null && dataModel.getTripVo().getStations().size() > 0) {
                        for (StationIdBean stationIdBean : dataModel.getTripVo().getStations()) {
                            LatLng markerLatLng = new LatLng(stationIdBean.getGcjLat(), stationIdBean.getGcjLng());
                            bounds.include(markerLatLng);
                        }
                    }

                    // The cached user location is included as well, so the framing covers both the
                    // user and all stations.
                    bounds.include(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng()));
                    // Frames the bounds with fixed paddings of 200, 200, 260 and 50.
                    aMap.animateCamera(
                            CameraUpdateFactory.newLatLngBoundsRect(bounds.build(), 200, 200, 260, 50)
                    );
                    // A route needs at least two stations; with one or none, no search is made and
                    // routeResult stays false.
                    if (dataModel.getTripVo().getStations().size() > 1) {
                        // 站点按每段最多8个拆分，相邻两段共用首尾站点
                        int equalIndex = 8;
                        // Segment 0 takes indices [0,8), segment j takes [7j, 7j+8), and the last
                        // segment takes 7j up to the end. The count (n + n/8)/8 + 1 can be one too
                        // many, and a last slice of 0 or 1 station is then dropped. Example n =
                        // 15: the count is (15+1)/8+1 = 3, the slices are [0,8) and [7,15), and
                        // [14,15) has one station and is dropped, leaving two segments.
                        int process = (dataModel.getTripVo().getStations().size() + (dataModel.getTripVo().getStations().size() / equalIndex)) / equalIndex + 1;

                        searchRouteModels.clear();

                        for (int j = 0; j < process; j++) {
                            List<StationIdBean> stationIdBeans = new ArrayList<>();
                            List<StationIdBean> stations = new ArrayList<>();
                            if (j + 1 == process) {
                                // The last slice runs from 7j to the end of the station list.
                                stations.addAll(dataModel.getTripVo().getStations().subList(equalIndex * j - j, dataModel.getTripVo().getStations().size()));
                                if (stations.size() == 0) {
                                    break;
                                }
                                // A one-station tail is already the final station of the previous
                                // segment, so it is not searched.
                                if (stations.size() == 1) {
                                    break;
                                }
                            } else {
                                // Segment 0 starts at index 0; later segments shift back by j so
                                // that each begins on the previous segment's last station.
                                if (j == 0) {
                                    stations.addAll(dataModel.getTripVo().getStations().subList(equalIndex * j, equalIndex * (j + 1)));
                                } else {
                                    stations.addAll(dataModel.getTripVo().getStations().subList(equalIndex * j - j, equalIndex * (j + 1) - j));
                                }
                            }
                            stationIdBeans.addAll(stations);
                            searchRouteModels.add(new SearchRouteModel(false, stationIdBeans));
                        }

                        // The chain restarts from the first segment, and onDriveRouteSearched
                        // continues it.
                        mPosition = 0;
                        searchRouteResult();
                    }
                }

                // The driver name and plate are shown on two lines only when the bus has a driver
                // name.
                if (dataModel.getTripVo().getBus() != null && !TextUtils.isEmpty(dataModel.getTripVo().getBus().getDriverName())) {
                    deiverLayout.setVisibility(View.VISIBLE);
                    //设置司机信息
                    tvDeiverName.setText(dataModel.getTripVo().getBus().getDriverName() + "\n" + dataModel.getTripVo().getBus().getBusPlate());
                } else {
                    deiverLayout.setVisibility(View.GONE);
                }
                // The status string decides the title, countdown, bottom buttons and ticket
                // summary; statuses "94" to "99" also stop polling.
                String pageTips = "";
                switch (dataModel.getTripVo().getTripStatus()) {
                    case "1":
                        // People still needed is the minimum group size minus the valid people;
                        // zero or less shows the group as filled. Example: if the minimum were 5
                        // with 3 valid people, the title says 2 people are missing.
                        int needPeople = Contects.LINE_COUNT_MIN - dataModel.getTripVo().getValidPeople();
                        if (needPeople > 0) {
                            title_view.setText("行程已发起,差" + needPeople + "人成团");
                        } else {
                            title_view.setText(Html.fromHtml("已拼够<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>人"));
                        }
                        // Monthly purchases show a deadline instead of a countdown. Other
                        // purchases show the countdown only while people are still needed and the
                        // remaining time is positive.
                        if (dataModel.getBuyType().equals("month")) {
                            if (!StringUtils.isEmpty(dataModel.getEndDateTime())) {
                                String endTime = "拼团截止时间:<font color='#02B8A6'>" + dataModel.getEndDateTime() + "</font>";
                                csv.setVisibility(View.GONE);
                                top_tips_view.setVisibility(View.VISIBLE);
                                top_tips_view.setText(Html.fromHtml(endTime));
                            } else {
                                top_tips_view.setVisibility(View.GONE);
                                csv.setVisibility(View.GONE);
                            }
                        } else {
                            if (needPeople > 0) {
                                // The remaining time goes straight to the countdown after its old
                                // timer is cleared, so each poll restarts it from the server's
                                // value.
                                long poolRemainTime = dataModel.getPoolRemainTime();
                                if (poolRemainTime <= 0) {
                                    csv.setVisibility(View.GONE);
                                } else {
                                    csv.setVisibility(View.VISIBLE);
                                    csv.clearTimer();
                                    csv.setStopTime(poolRemainTime);
                                    csv.setTipsInfo("剩余拼车时间:");
                                }
                            } else {
                                csv.setVisibility(View.GONE);
                            }
                        }
                        bottom_layout.setVisibility(View.VISIBLE);
                        iv_left.setImageResource(R.mipmap.image_trip_detail_quit_carpool);
                        tv_left.setText("退出拼车");
                        iv_right.setImageResource(R.mipmap.image_trip_detail_share);
                        tv_right.setText("邀请好友拼车");
                        pageTips = "已预订" + dataModel.getTicketCount() + "人车票";
                        break;
                    // Handled exactly like status "1".
                    case "10":
                        int needPeople4 = Contects.LINE_COUNT_MIN - dataModel.getTripVo().getValidPeople();
                        if (needPeople4 > 0) {
                            title_view.setText("行程已发起,差" + needPeople4 + "人成团");
                        } else {
                            title_view.setText(Html.fromHtml("已拼够<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>人"));
                        }
                        if (dataModel.getBuyType().equals("month")) {
                            if (!StringUtils.isEmpty(dataModel.getEndDateTime())) {
                                String endTime = "拼团截止时间:<font color='#02B8A6'>" + dataModel.getEndDateTime() + "</font>";
                                csv.setVisibility(View.GONE);
                                top_tips_view.setVisibility(View.VISIBLE);
                                top_tips_view.setText(Html.fromHtml(endTime));
                            } else {
                                top_tips_view.setVisibility(View.GONE);
                                csv.setVisibility(View.GONE);
                            }
                        } else {
                            if (needPeople4 > 0) {
                                long poolRemainTime = dataModel.getPoolRemainTime();
                                if (poolRemainTime <= 0) {
                                    csv.setVisibility(View.GONE);
                                } else {
                                    csv.setVisibility(View.VISIBLE);
                                    csv.clearTimer();
                                    csv.setStopTime(poolRemainTime);
                                    csv.setTipsInfo("剩余拼车时间:");
                                }
                            } else {
                                csv.setVisibility(View.GONE);
                            }
                        }
                        bottom_layout.setVisibility(View.VISIBLE);
                        iv_left.setImageResource(R.mipmap.image_trip_detail_quit_carpool);
                        tv_left.setText("退出拼车");
                        iv_right.setImageResource(R.mipmap.image_trip_detail_share);
                        tv_right.setText("邀请好友拼车");
                        pageTips = "已预订" + dataModel.getTicketCount() + "人车票";
                        break;
                    // Status "0" hides the bottom buttons but keeps polling.
                    case "0"://待确定
                        title_view.setText("待确定");

                        bottom_layout.setVisibility(View.GONE);

                        pageTips = "已预订" + dataModel.getTicketCount() + "人车票";
                        csv.setVisibility(View.GONE);

                        break;
                    // Both statuses share this branch, and the title is chosen by comparing with
                    // "20". Here the left button leads to the order detail through showDialog2btn
                    // and the right one to the ticket page.
                    case "20"://已成团
                    case "50"://行程中
                        bottom_layout.setVisibility(View.VISIBLE);
                        title_view.setText(dataModel.getTripVo().getTripStatus().equals("20") ? "已成团" : "行程中");
                        iv_left.setImageResource(R.mipmap.image_trip_detail_cancle);
                        tv_left.setText("取消行程");
                        iv_right.setImageResource(R.mipmap.image_trip_detail_qr_code);
                        tv_right.setText("车票");
                        pageTips = "已预订" + dataModel.getTicketCount() + "人车票";

                        csv.setVisibility(View.GONE);
                        break;
                    // From this branch on, polling stops and the buttons are hidden. "97", "98",
                    // "95", "96" and "94" report the tickets as refunded, while "99" reports them
                    // as booked.
                    case "97"://系统取消
                        clearTimer();
                        csv.setVisibility(View.GONE);
                        bottom_layout.setVisibility(View.GONE);
                        title_view.setText("系统取消");
                        pageTips = "已退订" + dataModel.getTicketCount() + "人车票";

                        clearTimer();
                        break;
                    case "98"://用户取消
                        clearTimer();
                        csv.setVisibility(View.GONE);
                        bottom_layout.setVisibility(View.GONE);
                        title_view.setText("用户取消");
                        pageTips = "已退订" + dataModel.getTicketCount() + "人车票";
                        break;
                    case "99"://已完成
                        clearTimer();
                        csv.setVisibility(View.GONE);
                        bottom_layout.setVisibility(View.GONE);
                        title_view.setText("已完成");
                        pageTips = "已预订" + dataModel.getTicketCount() + "人车票";
                        break;
                    case "95"://系统取消
                        clearTimer();
                        csv.setVisibility(View.GONE);

                        bottom_layout.setVisibility(View.GONE);
                        title_view.setText("系统取消");
                        pageTips = "已退订" + dataModel.getTicketCount() + "人车票";

                        clearTimer();
                        break;
                    case "96"://调度超时
                        clearTimer();
                        csv.setVisibility(View.GONE);

                        bottom_layout.setVisibility(View.GONE);
                        title_view.setText("调度超时");
                        pageTips = "已退订" + dataModel.getTicketCount() + "人车票";
                        clearTimer();
                        break;
                    case "94"://未成团
                        clearTimer();
                        csv.setVisibility(View.GONE);

                        bottom_layout.setVisibility(View.GONE);
                        title_view.setText("未成团");
                        pageTips = "已退订" + dataModel.getTicketCount() + "人车票";
                        break;
                    // Unknown statuses only hide the countdown; pageTips stays empty, so the
                    // ticket summary is cleared.
                    default:
                        csv.setVisibility(View.GONE);
                        break;
                }
                tv_trip_detail_person.setText(pageTips);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            // Common errors are toasted; other errors and cancellations are ignored, and the next
            // tick tries again.
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * Current bus marker, replaced on each status-"50" poll that has a usable bus location.
     */
    Marker busMaker;

    /**
     * Station markers from the last onDriveRouteSearched call, kept so that they can be removed
     * before the next redraw.
     */
    private List<Marker> stationMarkers = new ArrayList<>();

    /**
     * Icon view from which the bus marker bitmap is built.
     */
    public View getBitmapView() {
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.mipmap.image_custom_bus);
        return iv;
    }

    /**
     * The share callbacks only log, except that onStart also shows a toast.
     */
    private class ShareCallBackListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            TMLogUtil.i("UMLog_Social", "====onStart====");
            ToastUtils.showCSToast("分享操作正在后台操作...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            TMLogUtil.i("UMLog_Social", "====onResult====");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable e) {
            TMLogUtil.i("UMLog_Social", "====onError====");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TMLogUtil.i("UMLog_Social", "====onCancel====");
        }
    }

    /**
     * Posts the share request and reads appUrl from the JSON reply, using an empty string when it
     * is absent. It then shares a web link built from UrlApi.url_base plus appUrl to WeChat
     * friends (target 1) or Moments (target 2). Any exception while parsing or building the share
     * ends in a failure toast.
     */
    private void getShareDetails(int appShareType, String shareObjectId, int shareTargePlatforType) {

        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerNetCarURL.getShareDetailsParams(appShareType, shareObjectId, shareTargePlatforType), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String objectId = "";
                    if (resultJson.has("objectId")) {
                        objectId = resultJson.getString("objectId");
                    }
                    String appUrl = "";
                    if (resultJson.has("appUrl")) {
                        appUrl = resultJson.getString("appUrl");
                    }

                    UMImage thumb = new UMImage(TripDetailActivity.this, com.belmedor.base.R.mipmap.share_gjx_logo_big);

                    // Only the friend link gets "&stype=2" appended; the Moments link uses appUrl
                    // as is.
                    UMWeb web = new UMWeb(UrlApi.url_base + appUrl + "&stype=2");
                    web.setTitle("好友邀请您加入拼车");
                    web.setThumb(thumb);
                    // The text uses the trip start time and the first and last stations of the
                    // whole trip, not the user's boarding and alighting stations.
                    web.setDescription("加入" + dataModel.getTripVo().getStartTime() + "从" + dataModel.getTripVo().getStations().get(0).getStationName() + "到" + dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1).getStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");

                    UMWeb web1 = new UMWeb(UrlApi.url_base + appUrl);
                    // Moments shares use the full invitation sentence as both title and
                    // description.
                    web1.setTitle("好友邀请您加入" + dataModel.getTripVo().getStartTime() + "从" + dataModel.getTripVo().getStations().get(0).getStationName() + "到" + dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1).getStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");
                    web1.setThumb(thumb);
                    web1.setDescription("好友邀请您加入" + dataModel.getTripVo().getStartTime() + "从" + dataModel.getTripVo().getStations().get(0).getStationName() + "到" + dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1).getStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");

                    switch (shareTargePlatforType) {
                        case 1://微信好友
                            new ShareAction(TripDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new ShareCallBackListener()).share();

                            break;
                        case 2://微信朋友圈
                            new ShareAction(TripDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web1).setCallback(new ShareCallBackListener()).share();

                            break;
                        default:

                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showCSToast("分享失败，请稍后再试！");
                }

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * Frames the first and last trip stations with a padding of 300. It needs a loaded dataModel
     * with at least one station.
     */
    private void getOrderStatusBounds() {
        //地图自适应缩放
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        LatLng start = new LatLng(dataModel.getTripVo().getStations().get(0).getGcjLat(), dataModel.getTripVo().getStations().get(0).getGcjLng());
        LatLng end = new LatLng(dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1).getGcjLat(), dataModel.getTripVo().getStations().get(dataModel.getTripVo().getStations().size() - 1).getGcjLng());
        bounds.include(start);
        bounds.include(end);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 300));
    }

    /**
     * Posts the quit request for this trip and order and, on success, refreshes at once instead of
     * waiting for the next poll tick.
     */
    private void quitCarPool() {
        showLoadingProgressBar("退出中...");
        HttpUtils.getSington().post(ServerNetCarURL.getQuitCarPoolParams(tripId, orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showCSToast("退出行程成功");
                getOrderDetails();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * Requests location permission only when it is missing and either it was never requested or
     * more than 172800000 ms have passed since AUTHORIZATION_TIME. Example: a request 49 hours ago
     * exceeds the limit and asks again; one 10 hours ago does nothing.
     */
    public void getPermissions() {
        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            if (StringUtils.isEmpty(mCache.getAsString(Contects.IS_AUTHORIZATION))) {
                getPermission();
            } else {
                // 距上次申请超过两天才再次申请
                long delay = new Date().getTime() - Long.parseLong(mCache.getAsString(Contects.AUTHORIZATION_TIME));
                if (delay > 172800000L) {
                    getPermission();
                }
            }
        }
    }

    /**
     * On Android 6.0 and later, the flag and time are stored before asking with code 10001, so the
     * limit in getPermissions counts from this attempt. Older versions grant permissions at
     * install, so location starts at once.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
                // 已经申请过权限，直接开始定位
                LocationUtil.getInstance(this).startLoction();
            } else {
                mCache.put(Contects.IS_AUTHORIZATION, "true");
                long currentTime = new Date().getTime();
                mCache.put(Contects.AUTHORIZATION_TIME, currentTime + "");

                PermissionHelper mHelper = PermissionHelper.newInstance(this);
                mHelper.directRequestPermissions(10001,
                        PERMISSIONS);
            }

        } else {
            LocationUtil.getInstance(this).startLoction();
        }
    }

    /**
     * Starts location as soon as EasyPermissions reports a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted
        TMLogUtil.i("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
        LocationUtil.getInstance(this).startLoction();
    }

    /**
     * A permanent denial opens a dialog that points to the app settings; a plain denial is only
     * logged.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Some permissions have been denied
        TMLogUtil.i("MSG", new Gson().toJson(perms));
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(com.belmedor.base.R.string.permission_rationale)
                    .setTitle(com.belmedor.base.R.string.permission_title)
                    .build()
                    .show();
        }
    }

    /**
     * Forwards the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied, and then starts location whatever the result was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        LocationUtil.getInstance(this).startLoction();

    }

    /**
     * Builds one station marker from a layout inflated with the application context and adds it to
     * aMap and stationMarkers. Types 0, 1 and 2 show start, end or middle icons without text.
     * Types 3 and 4 show boarding or alighting icons with a label naming the station; other values
     * leave the layout's defaults.
     */
    public void getThroughPointBitmapViewTripDetail(StationIdBean stationIdBean,int bitmapType) {
        View throughPointBitmapView = LayoutInflater.from(BaseApplication.getInstance()).inflate(com.belmedor.base.R.layout.item_start_or_end_trip_detail_layout, null);
        TextView tvThroughStationName = throughPointBitmapView.findViewById(com.belmedor.base.R.id.tv_station_name);
        LinearLayout stationname_layout = throughPointBitmapView.findViewById(com.belmedor.base.R.id.stationname_layout);
        ImageView bottom_icon_view = throughPointBitmapView.findViewById(com.belmedor.base.R.id.bottom_icon_view);
        String formatText = "";
        if (bitmapType==0) {
            formatText="";
            bottom_icon_view.setImageResource(com.belmedor.base.R.mipmap.image_join_carpool_map_start);
            stationname_layout.setVisibility(View.GONE);
        } else if (bitmapType==1) {
            formatText="";
            bottom_icon_view.setImageResource(com.belmedor.base.R.mipmap.image_join_carpool_map_end);
            stationname_layout.setVisibility(View.GONE);
        }else if (bitmapType==2) {
            formatText="";
            bottom_icon_view.setImageResource(com.belmedor.base.R.drawable.sp_map_center_station);
            stationname_layout.setVisibility(View.GONE);
        }else if (bitmapType==3) {
            formatText="在 " + stationIdBean.getStationName() + " 上车";
            bottom_icon_view.setImageResource(com.belmedor.base.R.mipmap.image_trip_detail_up);
            stationname_layout.setVisibility(View.VISIBLE);
        } else if (bitmapType==4){
            formatText="在 " + stationIdBean.getStationName() + " 下车";
            bottom_icon_view.setImageResource(com.belmedor.base.R.mipmap.image_trip_detail_down);
            stationname_layout.setVisibility(View.VISIBLE);
        }

        // Colouring: the first character gets color_333333, characters from index 1 up to the last
        // two get title_bar_color, and the last two keep the default colour. Example: station "A"
        // gives "在 A 上车", 6 characters, with spans [0,1) and [1,4), the second covering " A ".
        if (TextUtils.isEmpty(formatText)){
            tvThroughStationName.setVisibility(View.GONE);
        }else {
            tvThroughStationName.setVisibility(View.VISIBLE);
            SpannableStringBuilder spStr1 = new SpannableStringBuilder(formatText);
            ForegroundColorSpan span1 = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(com.belmedor.base.R.color.color_333333));
            ForegroundColorSpan span2 = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
            spStr1.setSpan(span1,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr1.setSpan(span2,1,formatText.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvThroughStationName.setMovementMethod(LinkMovementMethod.getInstance());
            tvThroughStationName.setHighlightColor(BaseApplication.getInstance().getResources().getColor(android.R.color.transparent));
            tvThroughStationName.setText(spStr1);
        }

        MarkerOptions nextDistanceTipsOption = new MarkerOptions();
        nextDistanceTipsOption.position(new LatLng(stationIdBean.getGcjLat(), stationIdBean.getGcjLng()));
        // The view is rendered once into the marker icon, so later changes to the view do not
        // update the marker.
        nextDistanceTipsOption.icon(BitmapDescriptorFactory.fromView(throughPointBitmapView));
        stationMarkers.add(aMap.addMarker(nextDistanceTipsOption));
    }
}
