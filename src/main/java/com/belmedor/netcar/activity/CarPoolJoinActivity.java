/*
 * Loads one carpool trip from the server by the id in the launching intent and shows its dates,
 * prices, stations and countdown. It also draws the driving route through every station on an AMap
 * map and reprices the order whenever the ticket count or the boarding or alighting station
 * changes. onCreate posts handler message 4, which calls getLineDetails; its success callback
 * fills currentModel and the selected stations, then calls initViewData, which starts the route
 * search and the first pricing request. Joining runs joinCarpool, then PayTypeDialog, then
 * launchCarPool, then pullUpPay. Each success path of the Alipay, WeChat and balance payments ends
 * in handler message 2, which opens TripDetailActivity three seconds later. When the trip cannot
 * be joined, the join button sends the user to CarPoolActivity with the chosen stations instead.
 */
package com.belmedor.netcar.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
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
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.SharePlatformListAdapter;
import com.belmedor.netcar.databinding.ActivityCarpoolJoinLayoutBinding;
import com.belmedor.netcar.dialog.ShowStationListDialog;
import com.belmedor.netcar.model.JoinCarpoolRequestModel;
import com.belmedor.netcar.model.ResponseLineDetailsModel;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.ThroughMarkerModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.utils.StatusUtils;
import com.belmedor.netcar.utils.amap.DrivingRouteOverlayNew;
import com.belmedor.netcar.widget.CountDownView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 加入拼车
 */
public class CarPoolJoinActivity extends BaseViewBindingActivity<ActivityCarpoolJoinLayoutBinding> implements View.OnClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * View references looked up once in initView and reused by initViewData, the click handlers
     * and the pricing callbacks.
     */
    private TextView title_view, top_tips_view, tips_carpool_counts_min_view;
    private LinearLayout bottom_layout;
    private LinearLayout join_btn;
    private TextView share_btn, ride_counts_view, join_buy_view, right_btn, tv_person_num;
    private TextView start_station_view, end_station_view;

    private AMap aMap;
    private UiSettings mUiSettings;
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    private ImageView ride_minus_btn, ride_plus_btn;

    private TextView carpool_date_view, carpool_time_view, carpool_distance_time_view, discount_price_view, original_price_view;
    private TextView total_price_view;
    /**
     * Number of tickets the user has chosen. The plus and minus handlers keep it between 1 and
     * residueTicket, and both the pricing request and the join request send it.
     */
    private int current_ride_counts = 1;
    /**
     * Last ticket count the server priced without error. updatePriceInfo sets it only on success
     * and restores it on a server error. For example, if 3 was priced and a tap on plus asks for 4
     * and gets an error, the count goes back to 3.
     */
    private int lastPricedCounts = 1;
    private TextView selectDataType;

    private CountDownView csv;
    /**
     * Marker descriptions for the first and last station. Each successful route callback builds
     * them again before handing them to the overlay.
     */
    private StartAndEndMarkerModel startMarkerModel;
    private StartAndEndMarkerModel endMarkerModel;

    MapView mMapView = null;

    /**
     * Starting values only: searchRouteResult overwrites both points with the first and last
     * station before it issues any query.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(34.833052, 113.548417); //起点
    private LatLonPoint mEndPoint = new LatLonPoint(34.805907, 113.81719); //终点

    /**
     * The only route type that searchRouteResult acts on; initViewData passes it together with
     * mode 3.
     */
    private final int ROUTE_TYPE_DRIVE = 2;

    /**
     * mLineId comes from the "lineId" extra and is sent as the trip id in the detail, pricing and
     * join requests. An stype of "2" switches getLineDetails to the trip-detail URL.
     */
    private String mLineId, stype;//当前行驶路线的id，详情类型
    /**
     * Total to pay in cents as returned by the pricing request; it is divided by 100 for display,
     * so 1250 shows as ¥12.50. joinCarpool passes it to the pay dialog.
     */
    private int payAmount = 0;
    private ResponseLineDetailsModel currentModel = null;

    /**
     * initViewData sets this to true for join types 2 and 4 and to false for the others. The route
     * callback uses it to pick the polyline texture and passes it to addToMap.
     */
    private boolean isValid = true;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Filled by launchCarPool when the join request succeeds. Handler message 2 reads its order
     * pay id to build the trip-detail intent, so message 2 must only be sent after a successful
     * join.
     */
    PayModel payModel;

    /**
     * Created on the thread that builds the activity, so messages run there. SDK_PAY_FLAG carries
     * the Alipay result map from the payment thread, 2 opens the trip details, and 4 loads the
     * line details.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return value is not kept; only resultStatus decides the branch below.
                    payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您安排行程");
                        // Message 2 goes out 3000 ms after the success text is shown, so the user
                        // sees it before the screen changes.
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessageDelayed(message, 3000);

                    } else {
                        // Any other status is passed to Contects.alipayResultTips, and the user
                        // stays on this screen.
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                }
                case 2:
                    closeLoadingProgressBar();
                    // The order pay id is split on "/" into order id and trip id, so "123/456"
                    // gives orderId "123" and tripId "456". A value without "/" has no second
                    // element.
                    String[] ids = payModel.getOrderPayId().split("/");
                    Intent intent = new Intent();
                    intent.setClass(CarPoolJoinActivity.this, TripDetailActivity.class);
                    intent.putExtra("orderId", ids[0]);
                    intent.putExtra("tripId", ids[1]);

                    CarPoolJoinActivity.this.startActivity(intent);
                    // The activity finishes after starting the detail screen, so Back does not
                    // return to the paid join page.
                    CarPoolJoinActivity.this.finish();
                    break;
                case 4:
                    // Message 4 loads the line details; onCreate sends it once, and clearTimer
                    // removes it if it is still pending.
                    getLineDetails(false);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeight();
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        // Registering with RECEIVER_NOT_EXPORTED means only broadcasts from this app reach
        // wechatPayType. onDestroy unregisters it.
        IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);
        ContextCompat.registerReceiver(this, wechatPayType, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The first detail load goes through the handler instead of a direct call, so clearTimer
        // can cancel it before it runs.
        mHandler.sendEmptyMessage(4);
    }

    private void initView(Bundle savedInstanceState) {
        // Both extras may be absent. A null or empty stype selects the default detail URL in
        // getLineDetails.
        mLineId = getIntent().getStringExtra("lineId");
        stype = getIntent().getStringExtra("stype");
        title_view = mViewBind.mainTitleLayout.titleView;
        right_btn = findViewById(R.id.right_btn);
        title_view.setText("加入拼车");
        right_btn.setText("拼车攻略");
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setOnClickListener(this);

        top_tips_view = findViewById(com.belmedor.netcar.R.id.top_tips_view);
        csv = findViewById(com.belmedor.netcar.R.id.csv);
        carpool_date_view = findViewById(com.belmedor.netcar.R.id.carpool_date_view);
        selectDataType = findViewById(com.belmedor.netcar.R.id.select_data_type);
        carpool_time_view = findViewById(com.belmedor.netcar.R.id.carpool_time_view);
        carpool_distance_time_view = findViewById(com.belmedor.netcar.R.id.carpool_distance_time_view);
        discount_price_view = findViewById(com.belmedor.netcar.R.id.discount_price_view);
        original_price_view = findViewById(com.belmedor.netcar.R.id.original_price_view);
        start_station_view = findViewById(com.belmedor.netcar.R.id.start_station_view);
        start_station_view.setOnClickListener(this);
        end_station_view = findViewById(com.belmedor.netcar.R.id.end_station_view);
        end_station_view.setOnClickListener(this);
        tips_carpool_counts_min_view = findViewById(com.belmedor.netcar.R.id.tips_carpool_counts_min_view);
        ride_minus_btn = findViewById(com.belmedor.netcar.R.id.ride_minus_btn);
        ride_counts_view = findViewById(com.belmedor.netcar.R.id.ride_counts_view);
        tv_person_num = findViewById(com.belmedor.netcar.R.id.tv_person_num);
        ride_plus_btn = findViewById(com.belmedor.netcar.R.id.ride_plus_btn);
        ride_minus_btn.setOnClickListener(this);
        ride_plus_btn.setOnClickListener(this);
        total_price_view = findViewById(com.belmedor.netcar.R.id.total_price_view);
        bottom_layout = findViewById(com.belmedor.netcar.R.id.bottom_layout);
        share_btn = findViewById(com.belmedor.netcar.R.id.share_btn);
        join_btn = findViewById(com.belmedor.netcar.R.id.join_btn);
        join_buy_view = findViewById(com.belmedor.netcar.R.id.join_buy_view);
        share_btn.setOnClickListener(this);
        join_btn.setOnClickListener(this);

        //初始化地图控制器对象
        mMapView = (MapView) findViewById(com.belmedor.netcar.R.id.map);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // The controller and its UI settings are fetched only when aMap is still unset, and the
        // settings below use mUiSettings, so this block must come first.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setTiltGesturesEnabled(false);//设置地图倾斜时手势是否可用
        mUiSettings.setRotateGesturesEnabled(false);//设置地图旋转时手势是否可用

        // Shows the device location with a custom icon and a fully transparent accuracy circle.
        // The ROTATE_NO_CENTER type leaves the camera where it is instead of following the user.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_map_center));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1.0f);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Centres the map on the last cached location when one exists; getCarPoolConfirmBounds
        // later moves the camera to the route.
        if (LocationUtil.getLocationModel() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        }

        // Measures the bottom bar with unconstrained specs so that its natural size is computed
        // before first layout.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottom_layout.measure(width, height);

        // The RouteSearch constructor declares AMapException. Wrapping it in a RuntimeException
        // makes activity creation fail instead of leaving mRouteSearch null.
        try {
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        // Route results come back through this activity's onDriveRouteSearched.
        mRouteSearch.setRouteSearchListener(this);
    }

    /**
     * Needs currentModel with its station list. The first station becomes the start, the last
     * becomes the end, and every station in between becomes a waypoint; with stations A, B, C and
     * D the route runs A to D through [B, C]. The query is asynchronous, and the answer arrives in
     * onDriveRouteSearched.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mStartPoint == null) {
            ToastUtils.showCSToast("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtils.showCSToast("终点未设置");
        }

        List<LatLonPoint> traceList = new ArrayList<>();
        for (int i = 0; i < currentModel.getStations().size(); i++) {
            StationIdBean stationIdBean = currentModel.getStations().get(i);
            LatLonPoint latLonPoint = new LatLonPoint(stationIdBean.getGcjLat(), stationIdBean.getGcjLng());
            if (i == 0) {
                mStartPoint = latLonPoint;
            } else if (i == currentModel.getStations().size() - 1) {
                mEndPoint = latLonPoint;
            } else {
                traceList.add(latLonPoint);
            }
        }

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            // The mode value is passed straight to the query. There are no avoid polygons (null)
            // and no avoid road ("").
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, traceList, null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }

    @Override
    public void onClick(View v) {
        // The title-bar button opens the help web page in WebActivity.
        if (v.getId() == R.id.right_btn) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", HttpUrl.url_help_service);
            intent.putExtra("title", "客服中心");
            startActivity(intent);
        } else if (v.getId() == com.belmedor.netcar.R.id.start_station_view) {
          checkSelectStation(1);
        } else if (v.getId() == com.belmedor.netcar.R.id.end_station_view) {
          checkSelectStation(2);
        } else if (v.getId() == com.belmedor.netcar.R.id.ride_minus_btn) {
            // Lowering the count stops at 1. Reaching 1 greys out the minus icon, and any decrease
            // re-enables the plus icon. Every accepted change reprices through updatePriceInfo.
            if (current_ride_counts > 1) {
                current_ride_counts--;
                ride_counts_view.setText(current_ride_counts + "");
                tv_person_num.setText("已选 " + current_ride_counts + " 人");

                if (current_ride_counts == 1) {
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_disable_icon);
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                } else {
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                }
                //更新票价信息
                updatePriceInfo();
            } else {
                ToastUtils.showCSToast("乘车人数不能小于1");
            }
        } else if (v.getId() == com.belmedor.netcar.R.id.ride_plus_btn) {
            // The upper bound is residueTicket, which initViewData derives from the free places
            // and the per-order cap. Reaching it greys out the plus icon.
            if (current_ride_counts < residueTicket) {
                current_ride_counts++;
                ride_counts_view.setText(current_ride_counts + "");
                tv_person_num.setText("已选 " + current_ride_counts + " 人");

                if (current_ride_counts == residueTicket) {
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_disable_icon);
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                } else {
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                }
                //更新票价信息
                updatePriceInfo();
            } else {
                ToastUtils.showCSToast("最多可买" + residueTicket + "张票");
            }
        } else if (v.getId() == com.belmedor.netcar.R.id.share_btn) {
            // Sharing needs loaded details and a login token; an empty token starts the login
            // flow, and loginSuccess later reprices.
            if(currentModel == null) {
                ToastUtils.showCSToast("分享异常");
                return;
            }
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
                return;
            }
            sharePlatformPopWindow(currentModel.getId());
        } else if (v.getId() == com.belmedor.netcar.R.id.join_btn) {
            if (currentModel == null) {
                ToastUtils.showCSToast("数据异常");
                return;
            }
            // Without a login token the join is not attempted. After login, loginSuccess reprices,
            // but the user has to tap join again.
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
                return;
            }
            // The departure instant is the first buy date plus the start time plus ":00"; a start
            // time of "08:30" gives "<first buy date> 08:30:00".
            long currentCheckBuyTime = DateTimeUitl.getTime(currentModel.getBuyDates().get(0) + " " + currentModel.getStartTime() + ":00", "yyyy-MM-dd HH:mm:ss");
            long mDiffTime = 3 * 60 * 1000;//3分钟防止时间差
            // Uses the server's systemTime, not the device clock. With departure at 08:30:00 and
            // server time 08:27:30, adding three minutes gives 08:30:30, which is not before
            // departure, so the user is sent to start a new carpool.
            if (DateTimeUitl.getTime(currentModel.getSystemTime(), "yyyy-MM-dd HH:mm:ss") + mDiffTime >= currentCheckBuyTime) {//是否进入发车前3分钟
                jumpToCarPool();
            } else {
                // For statuses 1 and 10, joining is allowed only while LINE_COUNT_MAX_NOTDISPATCH
                // is greater than the current passenger count.
                if (currentModel.getTripStatus() == 1 || currentModel.getTripStatus() == 10) {//待拼中 允许运营配置了拼车个数如果拼车个数 ＞人数 可以加入。否则拒绝
                    if (Contects.LINE_COUNT_MAX_NOTDISPATCH - currentModel.getPeople() <= 0) {
                        //不可以购票
                        jumpToCarPool();
                    } else {
                        joinCarpool();
                    }
                } else if (currentModel.getTripStatus() == 20 || currentModel.getTripStatus() == 30 || currentModel.getTripStatus() == 40) {//待发车 判断座位数，有座位则可以接续加入。无座位不能加入
                    // For statuses 20, 30 and 40, the free seats are the bus seat count minus
                    // people. With no bus object the check is skipped and the join proceeds.
                    if (currentModel.getBus() != null && currentModel.getBus().getSeatCount() - currentModel.getPeople() <= 0) {
                        jumpToCarPool();
                    } else {
                        joinCarpool();
                    }
                } else if (currentModel.getTripStatus() == 94) {//跳转发起拼车
                    // Status 94 and every status not listed above send the user to start a new
                    // carpool.
                    jumpToCarPool();
                } else {
                    jumpToCarPool();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);

        clearTimer();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That case is ignored here, and any other IllegalArgumentException is
        // rethrown.
        try {
            unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    /**
     * Removes only pending message 4; queued payment messages (SDK_PAY_FLAG and 2) stay in the
     * queue.
     */
    public void clearTimer() {
        mHandler.removeMessages(4);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing every overlay first means a repeated search, for example after a detail reload,
        // does not stack a second route and set of markers on the map.
        aMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first returned path is drawn; the result is kept in
                    // mDriveRouteResult.
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }

                    //开始和结束点位移动到外面封装了
                    List<ThroughMarkerModel> throughPointMarkerList = new ArrayList<>();
                    for (int i = 0; i < currentModel.getStations().size(); i++) {
                        if (i == 0) {
                            startMarkerModel = new StartAndEndMarkerModel();
                            startMarkerModel.setType(0);
                            startMarkerModel.setStationName(currentModel.getStations().get(0).getStationName());
                            startMarkerModel.setLatlng(AMapUtil.convertToLatLng(mDriveRouteResult.getStartPos()));
                        } else if (i == currentModel.getStations().size() - 1) {
                            endMarkerModel = new StartAndEndMarkerModel();
                            endMarkerModel.setType(2);
                            endMarkerModel.setStationName(currentModel.getStations().get(currentModel.getStations().size() - 1).getStationName());
                            endMarkerModel.setLatlng(AMapUtil.convertToLatLng(mDriveRouteResult.getTargetPos()));
                        } else {
                            throughPointMarkerList.add(new ThroughMarkerModel(2, currentModel.getStations().get(i).getStationName(), new LatLonPoint(currentModel.getStations().get(i).getGcjLat(), currentModel.getStations().get(i).getGcjLng())));
                        }
                    }
                    DrivingRouteOverlayNew drivingRouteOverlayNew = new DrivingRouteOverlayNew(this, aMap, drivePath, startMarkerModel, endMarkerModel, throughPointMarkerList);
                    drivingRouteOverlayNew.setNodeIconVisibility(false);//隐藏转弯的节点
                    drivingRouteOverlayNew.setIsColorfulline(false);//是否用颜色展示交通拥堵情况，默认true
                    drivingRouteOverlayNew.setIsPicfulline(false);
                    drivingRouteOverlayNew.setThroughPointIconVisibility(true);//设置多点的显示

                    // A valid, joinable trip gets the active texture; trips that are stopped,
                    // full, sold out, not formed or cancelled get the finished texture.
                    if (isValid) {
                        drivingRouteOverlayNew.setPolylineImg(com.belmedor.netcar.R.mipmap.custtexture);
                    } else {
                        drivingRouteOverlayNew.setPolylineImg(com.belmedor.netcar.R.mipmap.image_custtexture_finish);
                    }
                    drivingRouteOverlayNew.setRouteWidth(30);

                    // Calls removeFromMap before setType and addToMap on the new overlay, then
                    // fits the camera to the first and last station.
                    drivingRouteOverlayNew.removeFromMap();
                    drivingRouteOverlayNew.setType(0);
                    drivingRouteOverlayNew.addToMap(isValid);

                    getCarPoolConfirmBounds();
                } else if (result != null && result.getPaths() == null) {
                    // Toasts shown here cover a missing path list, a null result and a failed
                    // search code; the last one shows the network message.
                    ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtils.showCSToast("网络不稳定，请稍后再试！");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // searchRouteResult only issues driving queries, so this and the two empty callbacks below
        // are present only to satisfy the listener interface.
        Log.i("ysk", "onWalkRouteSearched: " + result.getPaths().size());
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, so the share SDK can finish its flow when the sharing
        // app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread when a LoginTypeModel event is posted. A successful login reprices
     * the current selection, which uses the new login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginTypeModel event) {
        if (event.isLoginSuccess()) {
            //更新票价信息
            updatePriceInfo();
        }
    }

    /**
     * Share callbacks only log. onStart also shows a toast that sharing is running in the
     * background.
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
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TMLogUtil.i("UMLog_Social", "====onError====");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TMLogUtil.i("UMLog_Social", "====onCancel====");
        }
    }


    /*****************************************************************************************
     * 分享平台分享逻辑处理
     *****************************************************************************************/
    public void sharePlatformPopWindow(String id) {
        if (!isWeixinAvilible(this)) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }

        View pv_view = LayoutInflater.from(this).inflate(com.belmedor.netcar.R.layout.pop_share_platform_layout, null);
        MyPopupWindow platformWindow = new MyPopupWindow(this, pv_view);
        // The window dims to 0.2 alpha while the popup is open; the dismiss listener restores full
        // alpha, whichever way the popup closes.
        ViewUtil.setBackgroundAlpha(this, 0.2f);//设置屏幕透明度
        platformWindow.showAtLocation(pv_view, Gravity.NO_GRAVITY, 0, 0);
        platformWindow.update();
        platformWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(CarPoolJoinActivity.this, 1f);//设置屏幕透明度
            }
        });
        //取消按钮_R.id.popview_diss_btn
        ImageView iv_cancel = pv_view.findViewById(com.belmedor.netcar.R.id.popview_diss_btn);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
            }
        });
        // The list is built fresh each time the popup opens, and the two-column grid shows both
        // entries side by side.
        List<SharePlatformModel> datas = new ArrayList<>();

        MyGridView city_grid_view = pv_view.findViewById(com.belmedor.netcar.R.id.city_gridview);
        city_grid_view.setNumColumns(2);
        SharePlatformListAdapter listAdapter = new SharePlatformListAdapter(CarPoolJoinActivity.this);
        datas.clear();
        datas.add(new SharePlatformModel("001", 0, "微信好友", com.belmedor.netcar.R.drawable.umeng_socialize_wechat));
        datas.add(new SharePlatformModel("002", 1, "微信朋友圈", com.belmedor.netcar.R.drawable.umeng_socialize_wxcircle));
        listAdapter.setList(datas);
        city_grid_view.setAdapter(listAdapter);

        city_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long itemId) {
                SharePlatformModel platformModel = (SharePlatformModel) parent.getItemAtPosition(pos);
                TMLogUtil.i("MSG", "#" + platformModel.getPlatRes() + "#");
                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
                // Any platform type other than 0 or 1 only dismisses the popup.
                switch (platformModel.getPlatType()) {
                    case 0:
                        getShareDetails(2, id, 1);
                        break;
                    case 1:
                        getShareDetails(2, id, 2);
                        break;
                }
            }
        });

    }

    /**
     * Chooses the URL by stype ("2" selects the trip-detail URL; empty, null or any other value
     * selects the line URL) and fetches the trip with mLineId. The success callback replaces
     * currentModel and calls initViewData. The loading bar closes in onFinished whatever the
     * outcome.
     */
    private void getLineDetails(boolean isRefresh) {
        showLoadingProgressBar("加载中...");
        String url = "";
        if (StringUtils.isEmpty(stype))
            url = HttpUrl.url_get_line_details;
        else {
            if (stype.equals("2")) {//趟次id
                url = HttpUrl.url_get_line_details_trip;
            } else {
                url = HttpUrl.url_get_line_details;
            }
        }
        HttpUtils.getSington().get(ServerNetCarURL.getCarpoolDetail(url, mLineId),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        // Gson maps the whole response onto ResponseLineDetailsModel; the code
                        // below needs its station list and start and end station ids.
                        currentModel = gson.fromJson(result, ResponseLineDetailsModel.class);
                        // Picks the boarding and alighting stations whose ids match the trip's
                        // start and end station ids. If none match, the previous selection stays,
                        // which at first is an empty StationIdBean.
                        for(StationIdBean stationIdBean : currentModel.getStations()) {
                            if(stationIdBean.getStationId().equals(currentModel.getStartStationId())) {
                                //上车点
                                selectUpStation = stationIdBean;
                            }else if(stationIdBean.getStationId().equals(currentModel.getEndStationId())) {
                                //下车点
                                selectDownStation = stationIdBean;
                            }
                        }
                        initViewData();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        ToastUtils.showCSToast(errorResultModel.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtils.showCSToast("网络不稳定，请稍后再试！");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }
                });
    }

    /**
     * 更新票价信息
     */
    private void updatePriceInfo() {
        // While sellOut is true the screen only shows a toast and sends no pricing request.
        if (sellOut) {
            ToastUtils.showCSToast("余票不足，请重新选择行程或发起新的新城");
            return;
        }
        showLoadingProgressBar("加载中...", false);
        // Sends the trip id, the ticket count and both selected stations; the remaining arguments
        // are fixed at 0, "" and an empty list.
        HttpUtils.getSington().post(ServerNetCarURL.getUpdatePriceInfoParams(mLineId, current_ride_counts, selectUpStation, selectDownStation, 0, "", new ArrayList<>()),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The count views are refreshed only after the server prices the new
                            // count, and lastPricedCounts moves forward at the same point.
                            ride_counts_view.setText(current_ride_counts + "");
                            tv_person_num.setText("已选 " + current_ride_counts + " 人");
                            payAmount = jsonObject.getInt("payAmount");
                            lastPricedCounts = current_ride_counts;
                            total_price_view.setText("¥" + StringUtils.getFomartNumber(payAmount / 100.0, "0.00"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        // After a pricing error, the count returns to the last priced count
                        // and the line details are reloaded from the server.
                        current_ride_counts = lastPricedCounts;//失败还原票数
                        ride_counts_view.setText(current_ride_counts + "");
                        tv_person_num.setText("已选 " + current_ride_counts + " 人");
                        ToastUtils.showCSToast(errorResultModel.getMessage());
                        // The reload runs initViewData again, but firstGetMoney is already false
                        // by then, so it does not start another pricing request and cannot loop
                        // back here.
                        getLineDetails(true);
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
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
     * The intent contents are not read. The receiver acts only when the static
     * Contects.weChatPayType is 1, which pullUpPay sets before it launches a WeChat payment, and
     * then sends message 2 after 3000 ms.
     */
    private BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Contects.weChatPayType == 1) { //支付成功
                showLoadingProgressBar("支付成功,正在为您安排行程");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }
        }
    };

    /**
     * pay_type 1 is Alipay, 2 is WeChat and 3 the account balance. Any other value does nothing.
     */
    private void pullUpPay(PayModel payModel, int pay_type) {
        switch (pay_type) {
            case 1://支付宝支付
                // Alipay starts only when the payment return has a non-empty orderInfo; otherwise
                // nothing happens and no message is shown.
                if (payModel.getPayReturn() != null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    // payV2 blocks until Alipay returns, so it runs on a new thread. The result
                    // map is posted back to mHandler as SDK_PAY_FLAG, which lets the UI work
                    // happen on the handler's thread.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CarPoolJoinActivity.this);
                            Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.i(result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 2://微信支付
                // The flag is set before the install check, so the pay broadcast receiver will
                // treat a later WeChat pay broadcast as this payment's result.
                Contects.weChatPayType = 1;
                if (isWeixinAvilible(this)) {
                    if (payModel.getPayReturn() != null) {
                        WechatPayUtil.startWechatPay(this, payModel.getPayReturn());
                    }
                } else {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                }

                break;
            case 3://余额支付
                if (payModel.getPayReturn() != null && payModel.getPayReturn().isSuccess()) {
                    mHandler.post(() -> showLoadingProgressBar("支付成功,正在为您安排行程")); // after onFinished closes the request's loading bar
                    // Message 2 follows 3000 ms later and opens the trip details using the
                    // payModel stored by launchCarPool.
                    mHandler.sendEmptyMessageDelayed(2, 3000);
                } else {
                    // Shows "支付失败" when the payment return is missing, and the server's message
                    // otherwise.
                    ToastUtils.showCSToast(payModel.getPayReturn() == null ? "支付失败" : payModel.getPayReturn().getMessage());
                }
                break;
        }
    }

    /**
     * 获取分享详情
     */
    private void getShareDetails(final int type, String id, int toChannel) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerNetCarURL.getShareDetailsParams(type, id, toChannel),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            // If appUrl is absent the suffix stays empty, so the shared link is
                            // url_base alone.
                            String HYXUrl = "";
                            if (jsonObject.has("objectId")) {
                                jsonObject.getString("objectId");
                            }
                            if (jsonObject.has("appUrl")) {
                                HYXUrl = jsonObject.getString("appUrl");
                            }

                            UMImage image = new UMImage(CarPoolJoinActivity.this, R.mipmap.share_gjx_logo_big);
                            UMWeb web = new UMWeb(UrlApi.url_base + HYXUrl);
                            web.setTitle("好友邀请您加入拼车");
                            web.setThumb(image);  //缩略图
                            // The description reads start time and station names from
                            // currentModel, so sharing needs loaded details; onClick checks this
                            // before the popup is shown.
                            web.setDescription("加入" + currentModel.getStartTime() + "从" + currentModel.getStartStationName()
                                    + "到" + currentModel.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");

                            UMWeb web1 = new UMWeb(UrlApi.url_base + HYXUrl);
                            web1.setTitle("好友邀请您加入" + currentModel.getStartTime()+"从"+currentModel.getStartStationName()
                                    + "到" +currentModel.getEndStationName()+ "的行程,快来和我一起用"+Contects.getShareName()+"拼车吧!");//朋友圈标题
                            web1.setThumb(image);  //缩略图
                            web1.setDescription("好友邀请您加入"+currentModel.getStartTime()+"从"+currentModel.getStartStationName()
                                    +"到" +currentModel.getEndStationName()
                                    + "的行程,快来和我一起用"+Contects.getShareName()+"拼车吧!");

                            // Any other toChannel value builds the links but shares nothing.
                            switch (toChannel) {
                                case 1:
                                    new ShareAction(CarPoolJoinActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(new ShareCallBackListener())
                                            .share();

                                    break;
                                case 2:
                                    new ShareAction(CarPoolJoinActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(web1)
                                            .setCallback(new ShareCallBackListener())
                                            .share();

                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        ToastUtils.showCSToast(errorResultModel.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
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
     * Fills every view from currentModel and decides the screen state. buyType "time", "week" or
     * "month" picks the badge colour, the text and the date format, and any other value hides the
     * badge. The week and month branches read the first and last buy dates, so they need at least
     * one date. The join type from StatusUtils then sets the title, the tips, the counter state,
     * isValid and residueTicket.
     */
    private void initViewData() {
        //选中类型(次:time,周:week,月:month)
        if (currentModel.getBuyType().equals("time")) {
            selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_times);
            selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_3F7AF1));
            selectDataType.setText("次票");
            selectDataType.setVisibility(View.VISIBLE);

            // One date shows as "MM月dd日", two are joined with "、", and three or more (or none)
            // show as "已选择 N 天".
            if(currentModel.getBuyDates().size() == 1) {
                carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "MM月dd日"));
            }else if(currentModel.getBuyDates().size() == 2) {
                carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "MM月dd日") + "、" +
                        DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(1), "yyyy-MM-dd", "MM月dd日"));
            }else {
                carpool_date_view.setText("已选择 " + currentModel.getBuyDates().size() + " 天");
            }
        } else if (currentModel.getBuyType().equals("week")) {
            selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_week);
            selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_09CD98));
            selectDataType.setText("周票");

            selectDataType.setVisibility(View.VISIBLE);
            carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "MM月dd日") + " - "
                    + DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(currentModel.getBuyDates().size() - 1), "yyyy-MM-dd", "MM月dd日"));
        } else if (currentModel.getBuyType().equals("month")) {
            selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_month);
            selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_F7901D));
            selectDataType.setText("月票");
            selectDataType.setVisibility(View.VISIBLE);
            // A month pass shows "yyyy年MM月" from the first date, then the first and last day
            // numbers in brackets.
            carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "yyyy年MM月") + "(" + DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "dd日") +
                    " - " + DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(currentModel.getBuyDates().size() - 1), "yyyy-MM-dd", "dd日") + ")");
        } else {
            selectDataType.setVisibility(View.GONE);
        }
        carpool_time_view.setText(currentModel.getStartTime());
        // Length is in metres and time in seconds: 12300 m and 1800 s show as "全程12.3公里 / 约30分钟".
        carpool_distance_time_view.setText("全程" + StringUtils.getFomartNumber(currentModel.getLength() / 1000.0, "0.0") + "公里 / 约" + StringUtils.getFomartNumber(currentModel.getTime() / 60.0, "#") + "分钟");
        // Prices are in cents, so a real price of 1990 shows as ¥19.90. The original price is
        // hidden when it equals the real price and struck through otherwise.
        discount_price_view.setText("¥" + StringUtils.getFomartNumber(currentModel.getRealPrice() / 100.0, "0.00"));
        original_price_view.setText("¥" + StringUtils.getFomartNumber(currentModel.getOriginPrice() / 100.0, "0.00"));
        if (currentModel.getOriginPrice() == currentModel.getRealPrice()) {
            original_price_view.setVisibility(View.GONE);
        } else {
            original_price_view.setVisibility(View.VISIBLE);
            original_price_view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        start_station_view.setText(currentModel.getStartStationName());
        end_station_view.setText(currentModel.getEndStationName());

        // Starts the asynchronous route search in driving mode 3 before the state handling below
        // sets isValid.
        searchRouteResult(ROUTE_TYPE_DRIVE, 3);

        // Both instants use the same "yyyy-MM-dd HH:mm:ss" pattern as onClick. The server time is
        // used instead of the device clock, so the state agrees with the join check.
        long currentCheckBuyTime = DateTimeUitl.getTime(currentModel.getBuyDates().get(0) + " " + currentModel.getStartTime() + ":00", "yyyy-MM-dd HH:mm:ss");
        long currentTime = DateTimeUitl.getTime(currentModel.getSystemTime(), "yyyy-MM-dd HH:mm:ss");
        int joinType = StatusUtils.getCarPoolJoinStatusInfo(currentModel, currentCheckBuyTime, currentTime);
        // Join types 0, 1, 3, 5 and 6 disable the counter, show 0 tickets, label the button "发起拼车"
        // and set isValid to false. Types 2 and 4 enable the counter and start the first pricing
        // request. Any other value leaves the views as they were.
        if (joinType == 0) {//停止售票
            title_view.setText("停止售票");
            csv.setVisibility(View.GONE);
            top_tips_view.setVisibility(View.GONE);
            join_buy_view.setText("发起拼车");
            tips_carpool_counts_min_view.setText("停止售票");

            share_btn.setVisibility(View.GONE);
            total_price_view.setVisibility(View.GONE);
            ride_minus_btn.setEnabled(false);
            ride_plus_btn.setEnabled(false);
            ride_counts_view.setText(0 + "");
            isValid = false;

        } else if (joinType == 1) {//已拼满
            title_view.setText("已拼满");
            csv.setVisibility(View.GONE);
            top_tips_view.setVisibility(View.VISIBLE);
            top_tips_view.setText("");
            join_buy_view.setText("发起拼车");
            tips_carpool_counts_min_view.setText("已拼满");

            share_btn.setVisibility(View.GONE);
            total_price_view.setVisibility(View.GONE);
            ride_minus_btn.setEnabled(false);
            ride_plus_btn.setEnabled(false);
            ride_counts_view.setText(0 + "");
            isValid = false;
        } else if (joinType == 2) {//加入拼车
            title_view.setText("加入拼车");
            join_buy_view.setText("加入拼车");
            // For trip status 1, restAmount is how many valid passengers are still missing. If the
            // minimum were 4 and there were 1 valid passenger, the tip would say 3 more are
            // needed. The countdown is shown only when poolRemainTime is positive; otherwise the
            // static tip is shown.
            if (currentModel.getTripStatus() == 1) {//未拼满
                int restAmount = Contects.LINE_COUNT_MIN - currentModel.getValidPeople();
                if (restAmount > 0) {
                    long time = currentModel.getPoolRemainTime();
                    if (time <= 0) {
                        String tipInfo = "需要" + "<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>" + "人成团,还差" +
                                "<font color='#02B8A6'>" + (Contects.LINE_COUNT_MIN - currentModel.getValidPeople()) + "</font>人";
                        csv.setVisibility(View.GONE);
                        top_tips_view.setVisibility(View.VISIBLE);
                        top_tips_view.setText(Html.fromHtml(tipInfo));
                    } else {
                        String tipInfo = "需要" + "<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>" + "人成团,还差" +
                                "<font color='#02B8A6'>" + (Contects.LINE_COUNT_MIN - currentModel.getValidPeople()) + "</font>人,剩余拼车时间:";
                        csv.setVisibility(View.VISIBLE);
                        top_tips_view.setVisibility(View.GONE);
                        // Every branch that shows the countdown calls clearTimer before
                        // setStopTime and setTipsInfo, so a reload replaces the previous
                        // countdown.
                        csv.clearTimer();
                        csv.setStopTime(time);
                        csv.setTipsInfo(tipInfo);
                    }

                    tips_carpool_counts_min_view.setText("拼够" + Contects.LINE_COUNT_MIN + "人即可安排车辆");
                } else {
                    long time = currentModel.getPoolRemainTime();
                    if (time <= 0) {
                        String tipInfo = "已拼够" + "<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>人,可继续加入";
                        csv.setVisibility(View.GONE);
                        top_tips_view.setVisibility(View.VISIBLE);
                        top_tips_view.setText(Html.fromHtml(tipInfo));
                    } else {
                        String tipInfo = "已拼够" + "<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>人,可继续加入,剩余派车时间:";
                        csv.setVisibility(View.VISIBLE);
                        top_tips_view.setVisibility(View.GONE);
                        csv.clearTimer();
                        csv.setStopTime(time);
                        csv.setTipsInfo(tipInfo);
                    }
                    tips_carpool_counts_min_view.setText("还可乘坐" + (Contects.LINE_COUNT_MAX_NOTDISPATCH - currentModel.getPeople()) + "人");

                    // residueTicket becomes the smaller of the free places and
                    // ORDER_TICKET_MAX_ONCE. With 7 places, 5 people and a cap of 4, the limit is
                    // 2. While the minimum is not yet reached, residueTicket keeps its previous
                    // value, at first the cap.
                    if (Contects.LINE_COUNT_MAX_NOTDISPATCH - currentModel.getPeople() > Contects.ORDER_TICKET_MAX_ONCE)
                        residueTicket = Contects.ORDER_TICKET_MAX_ONCE;
                    else
                        residueTicket = Contects.LINE_COUNT_MAX_NOTDISPATCH - currentModel.getPeople();
                }
            } else if (currentModel.getTripStatus() == 10) {//拼成功 且 拼车个数＞人数
                long time = currentModel.getPoolRemainTime();
                if (time <= 0) {
                    String tipInfo = "已拼够" + "<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>人,可继续加入";
                    csv.setVisibility(View.GONE);
                    top_tips_view.setVisibility(View.VISIBLE);
                    top_tips_view.setText(Html.fromHtml(tipInfo));
                } else {
                    String tipInfo = "已拼够" + "<font color='#02B8A6'>" + Contects.LINE_COUNT_MIN + "</font>人,可继续加入,剩余派车时间:";
                    csv.setVisibility(View.VISIBLE);
                    top_tips_view.setVisibility(View.GONE);
                    csv.clearTimer();
                    csv.setStopTime(time);
                    csv.setTipsInfo(tipInfo);
                }

                tips_carpool_counts_min_view.setText("还可乘坐" + (Contects.LINE_COUNT_MAX_NOTDISPATCH - currentModel.getPeople()) + "人");

                if (Contects.LINE_COUNT_MAX_NOTDISPATCH - currentModel.getPeople() > Contects.ORDER_TICKET_MAX_ONCE)
                    residueTicket = Contects.ORDER_TICKET_MAX_ONCE;
                else
                    residueTicket = Contects.LINE_COUNT_MAX_NOTDISPATCH - currentModel.getPeople();
            }
            share_btn.setVisibility(View.VISIBLE);
            total_price_view.setVisibility(View.VISIBLE);
            ride_minus_btn.setEnabled(true);
            ride_plus_btn.setEnabled(true);
            // Shows the current count, not 1, so after a reload the user's chosen count is kept.
            ride_counts_view.setText(current_ride_counts + "");

            //开始请求票价
            firstGetMoney();
            isValid = true;
        } else if (joinType == 3) {//已售罄
            title_view.setText("已售罄");
            csv.setVisibility(View.GONE);
            top_tips_view.setVisibility(View.GONE);
            tips_carpool_counts_min_view.setText("已售罄");
            join_buy_view.setText("发起拼车");
            share_btn.setVisibility(View.GONE);
            ride_minus_btn.setEnabled(false);
            ride_plus_btn.setEnabled(false);
            ride_counts_view.setText(0 + "");
            isValid = false;
        } else if (joinType == 4) {//购票乘车
            // Uses the bus seat count and dereferences getBus() without a null check, so this
            // state needs bus data in the response. The tip shows seat count minus people as
            // remaining tickets.
            title_view.setText("购票乘车");
            top_tips_view.setText(Html.fromHtml("距离发车时间:"));
            long time = currentModel.getPoolRemainTime();
            if (time <= 0) {
                csv.setVisibility(View.GONE);
                top_tips_view.setVisibility(View.GONE);
                top_tips_view.setText("");
            } else {
                csv.setVisibility(View.VISIBLE);
                top_tips_view.setVisibility(View.GONE);
                csv.clearTimer();
                csv.setStopTime(time);
                csv.setTipsInfo("距离发车时间:");
            }

            join_buy_view.setText("立即购票");
            tips_carpool_counts_min_view.setText("剩余" + (currentModel.getBus().getSeatCount() - currentModel.getPeople()) + "张票");
            share_btn.setVisibility(View.VISIBLE);
            total_price_view.setVisibility(View.VISIBLE);
            ride_minus_btn.setEnabled(true);
            ride_plus_btn.setEnabled(true);
            ride_counts_view.setText(current_ride_counts + "");
            //开始请求票价
            firstGetMoney();
            isValid = true;
            // Same cap as join type 2, but counted from the bus seats: the limit is the smaller of
            // free seats and ORDER_TICKET_MAX_ONCE.
            if (currentModel.getBus().getSeatCount() - currentModel.getPeople() > Contects.ORDER_TICKET_MAX_ONCE)
                residueTicket = Contects.ORDER_TICKET_MAX_ONCE;
            else
                residueTicket = currentModel.getBus().getSeatCount() - currentModel.getPeople();
        } else if (joinType == 5) {//未拼成
            title_view.setText("未拼成");
            csv.setVisibility(View.GONE);
            top_tips_view.setVisibility(View.VISIBLE);
            top_tips_view.setText("");
            join_buy_view.setText("发起拼车");
            tips_carpool_counts_min_view.setText("未拼成");
            share_btn.setVisibility(View.GONE);
            total_price_view.setVisibility(View.GONE);
            ride_minus_btn.setEnabled(false);
            ride_plus_btn.setEnabled(false);
            ride_counts_view.setText(0 + "");
            isValid = false;
        } else if (joinType == 6) {//已取消
            title_view.setText("已取消");
            csv.setVisibility(View.GONE);
            top_tips_view.setVisibility(View.VISIBLE);
            top_tips_view.setText("");
            join_buy_view.setText("发起拼车");
            tips_carpool_counts_min_view.setText("已取消");
            share_btn.setVisibility(View.GONE);
            total_price_view.setVisibility(View.GONE);
            ride_minus_btn.setEnabled(false);
            ride_plus_btn.setEnabled(false);
            ride_counts_view.setText(0 + "");
            isValid = false;
        }
    }

    /**
     * 第一次进来获取票价
     */
    boolean firstGetMoney = true;
    /**
     * residueTicket starts at the per-order cap until initViewData computes a state-based limit.
     */
    boolean sellOut = false;
    int residueTicket = Contects.ORDER_TICKET_MAX_ONCE;
    /**
     * Makes the automatic pricing run only once in the activity's life. Later prices come from
     * user changes, a login or the station dialog.
     */
    public void firstGetMoney() {
        if (firstGetMoney) {
            updatePriceInfo();
            firstGetMoney = false;
        }
    }

    //获取可视区域
    private void getCarPoolConfirmBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        LatLng mStartPos = new LatLng(currentModel.getStations().get(0).getGcjLat(), currentModel.getStations().get(0).getGcjLng());
        LatLng mEndPos = new LatLng(currentModel.getStations().get(currentModel.getStations().size()-1).getGcjLat(),
                currentModel.getStations().get(currentModel.getStations().size()-1).getGcjLng());
        builder.include(mStartPos);
        builder.include(mEndPos);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Builds start and end search models from the selected boarding and alighting stations, with
     * empty addresses, and opens CarPoolActivity. FLAG_ACTIVITY_CLEAR_TOP clears the activities
     * above an existing CarPoolActivity in the task, this one included.
     */
    private void jumpToCarPool() {
        SearchResultModel start = new SearchResultModel();
        start.setName(selectUpStation.getStationName());
        start.setAddress("");
        CenterBean center = new CenterBean();
        center.setLat(selectUpStation.getGcjLat());
        center.setLng(selectUpStation.getGcjLng());
        start.setCenter(center);

        SearchResultModel end = new SearchResultModel();
        end.setName(selectDownStation.getStationName());
        end.setAddress("");
        CenterBean center2 = new CenterBean();
        center2.setLat(selectDownStation.getGcjLat());
        center2.setLng(selectDownStation.getGcjLng());
        end.setCenter(center2);

        Intent intent = new Intent();
        intent.setClass(this, CarPoolActivity.class);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    //加入拼车
    private void joinCarpool() {
        // The request carries mLineId as the trip id, the current ticket count, exactly two
        // stations (boarding, then alighting) and buy method 0. The pay dialog shows payAmount in
        // yuan, and choosing a pay type sets it on the request and sends it with launchCarPool.
        final JoinCarpoolRequestModel model = new JoinCarpoolRequestModel();
        model.setTripId(mLineId);//趟次id
        model.setTicketCount(current_ride_counts);//购买票的数量
        List<StationIdBean> stations = new ArrayList<>();
        stations.add(selectUpStation);
        stations.add(selectDownStation);
        model.setStations(stations);
        model.setBuyMethod(0);//0 下单购买

        PayTypeDialog payDialog = new PayTypeDialog(this);
        payDialog.builder().setShowTimeOut(true)
                .setPayMoney(StringUtils.getFomartNumber(payAmount / 100.0, "0.00"))
                .setModuleType(Contects.carpooling)
                .getPayType(payType -> {
                    model.setPayType(payType);
                    launchCarPool(model);
                }).show();
    }

    //发起拼车
    private void launchCarPool(JoinCarpoolRequestModel joinCarpoolRequestModel) {
        // Posts the join request. On success, fastjson parses the PayModel, which is stored in the
        // field for handler message 2, and pullUpPay receives the pay type chosen in the dialog.
        showLoadingProgressBar("发起中...");
        HttpUtils.getSington().post(ServerNetCarURL.carpoolJoin(joinCarpoolRequestModel),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        payModel = JSON.parseObject(result, PayModel.class);
                        if (payModel != null)
                            pullUpPay(payModel, joinCarpoolRequestModel.getPayType());
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        // The empty-string prefix turns a null message into the text "null"
                        // instead of failing on the toast call.
                        ToastUtils.showCSToast("" + errorResultModel.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }
                });
    }

    //选择站点
    List<StationIdBean> showStationList = new ArrayList<>();
    /**
     * Both start as empty beans and are replaced by getLineDetails or by a choice in the station
     * dialog. The pricing, join and redirect requests send whatever they hold.
     */
    StationIdBean selectUpStation = new StationIdBean();
    StationIdBean selectDownStation = new StationIdBean();
    /**
     * Type 1 lists boarding stations and type 2 lists alighting stations of that type. The filter
     * keeps the order valid: with boarding sort 2 and alighting sort 5, boarding choices need sort
     * below 5 and alighting choices need sort above 2. A pick replaces the selection, updates the
     * label and reprices; a null pick only shows a toast.
     */
    public void checkSelectStation(int  stationType) {
        if (currentModel == null) {
            ToastUtils.showCSToast("数据异常");
            return;
        }
        showStationList.clear();
        String selectStationId = stationType == 1 ? selectUpStation.getStationId() : selectDownStation.getStationId();
        for(StationIdBean stationIdBean : currentModel.getStations()) {
            if(stationIdBean.getStationType() == stationType) {
                if(stationType == 1) {//上车点
                    if(stationIdBean.getSort() < selectDownStation.getSort()) //小于下车点序号
                        showStationList.add(stationIdBean);
                }else if(stationType == 2) {
                    if(stationIdBean.getSort() > selectUpStation.getSort()) //大于上车点序号
                        showStationList.add(stationIdBean);
                }
            }
        }
        ShowStationListDialog dialog = new ShowStationListDialog(this);
        dialog.builder().setData(showStationList, selectStationId).getSelestStation(stationIdBean -> {
            if(stationIdBean != null) {
                if(stationType == 1) {
                    selectUpStation = stationIdBean;
                    start_station_view.setText(stationIdBean.getStationName());
                }else {
                    selectDownStation = stationIdBean;
                    end_station_view.setText(stationIdBean.getStationName());
                }
                //更新票价信息
                updatePriceInfo();
            }else
                ToastUtils.showCSToast("请重新选择站点");
        }).show();
    }

}
