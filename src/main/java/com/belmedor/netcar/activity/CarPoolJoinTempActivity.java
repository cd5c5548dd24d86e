/*
 * Shows the ticket-purchase screen for one carpool line. onCreate posts handler message 4, which
 * runs getLineDetails; its response fills dates, times, prices and stations, starts an AMap
 * driving search through every station for the map, and asks once for the total price. The
 * rider-count buttons, the station pickers and a login event each call updatePriceInfo, which
 * stores the returned payAmount and shows it as the total. The join button builds a
 * JoinCarpoolRequestModel, asks for a pay type in a dialog, posts the order, and passes the
 * returned PayModel to Alipay, WeChat or balance payment. The success paths of these payments end
 * in handler message 2, which opens TripDetailActivity and closes this screen.
 */
package com.belmedor.netcar.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.annotation.NonNull;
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
import com.belmedor.netcar.databinding.ActivityCarpoolJoinTempLayoutBinding;
import com.belmedor.netcar.dialog.ShowStationListDialog;
import com.belmedor.netcar.model.JoinCarpoolRequestModel;
import com.belmedor.netcar.model.ResponseLineDetailsModel;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.ThroughMarkerModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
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
 * The activity handles every button click itself and receives the AMap route-search callbacks.
 * Only the driving callback draws anything, because searchRouteResult only issues driving queries.
 */
public class CarPoolJoinTempActivity extends BaseViewBindingActivity<ActivityCarpoolJoinTempLayoutBinding> implements View.OnClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * Holds the order response stored by launchCarPool. Handler message 2 reads its orderPayId, so
     * it must be set before any payment-success path fires.
     */
    PayModel payModel;
    private TextView title_view;
    private TextView right_btn;
    private LinearLayout bottom_layout;
    private TextView carpool_date_view, discount_price_view, original_price_view, total_price_view;
    private TextView carpool_time_view, carpool_distance_time_view;
    private TextView start_station_view, end_station_view;
    private TextView tips_carpool_counts_min_view;
    private TextView ride_counts_view;
    private TextView tv_person_num;
    private TextView top_tips_view;
    private CountDownView csv;
    private TextView selectDataType;


    /**
     * Number of tickets being bought. The minus and plus handlers keep it between 1 and
     * residueTicket, and it is sent with every price request and with the join request.
     */
    private int current_ride_counts = 1;
    private ImageView ride_minus_btn, ride_plus_btn;
    private TextView share_btn;
    private LinearLayout join_btn;
    private TextView join_buy_view;


    /**
     * Comes from the "lineId" intent extra. It is the id for the detail and price requests and for
     * the share request, and it is sent as the tripId of the join request.
     */
    private String mLineId;
    MapView mMapView = null;// 地图控件
    private RouteSearch mRouteSearch;// 路线搜索对象
    private AMap aMap; //地图控制器
    private UiSettings mUiSettings;//UI设置

    /**
     * These are only starting values. searchRouteResult replaces mStartPoint with the first
     * station and mEndPoint with the last station, once the list has at least two stations.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(34.833052, 113.548417);//起点
    private LatLonPoint mEndPoint = new LatLonPoint(34.805907, 113.817190);//终点
    /**
     * This is the only route type searchRouteResult acts on. initViewData passes it together with
     * mode 3.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    /**
     * Stored by onDriveRouteSearched. Its start and target positions become the start and end
     * marker positions.
     */
    private DriveRouteResult mDriveRouteResult;//驾车路线结果

    /**
     * Splits currentModel's stations by index and starts an asynchronous driving query; the answer
     * arrives in onDriveRouteSearched. It needs currentModel loaded and mRouteSearch created by
     * initView. For example, with 4 stations, station 0 becomes the start, station 3 the end, and
     * stations 1 and 2 become the via points in that order.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mStartPoint == null) {
            ToastUtils.showCSToast("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtils.showCSToast("终点未设置");
        }

        List<LatLonPoint> Points = new ArrayList<>();
        for (int i = 0; i < currentModel.getStations().size(); i++) {
            StationIdBean currentBean = currentModel.getStations().get(i);
            // LatLonPoint takes latitude first and then longitude, matching the gcj latitude and
            // longitude fields of the station.
            LatLonPoint latLonPoint = new LatLonPoint(currentBean.getGcjLat(), currentBean.getGcjLng());
            if (i == 0) {
                mStartPoint = latLonPoint;
            } else if (i == currentModel.getStations().size() - 1) {
                mEndPoint = latLonPoint;
            } else {
                Points.add(latLonPoint);
            }
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                    fromAndTo, mode, Points, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    /**
     * Upper bound for current_ride_counts. It starts at the per-order maximum, and initViewData
     * narrows it to the free seats once details load.
     */
    int residueTicket = Contects.ORDER_TICKET_MAX_ONCE;

    /**
     * Reads the intent extras, binds views and click listeners, configures the map and its
     * location dot, and creates the RouteSearch. onCreate calls it before message 4 can run, so
     * every view and mRouteSearch exist before getLineDetails fills them or searches a route.
     */
    private void initView(Bundle savedInstanceState) {
        mLineId = getIntent().getStringExtra("lineId");
        // A stype of "2" makes getLineDetails use the trip-detail URL instead of the line-detail
        // URL.
        stype = getIntent().getStringExtra("stype");

        title_view = mViewBind.mainTitleLayout.titleView;
        // The title bar comes from the base module's layout, so right_btn is looked up with
        // com.belmedor.base.R. The other views use the netcar module's R.
        right_btn = findViewById(R.id.right_btn);
        title_view.setText("立即购票");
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
        join_buy_view.setText("立即购票");
        // The minimum-count hint is hidden from the start, and nothing in this class shows it
        // again.
        tips_carpool_counts_min_view.setVisibility(View.GONE);
        share_btn.setOnClickListener(this);
        join_btn.setOnClickListener(this);


        mMapView = findViewById(com.belmedor.netcar.R.id.map);
        // MapView needs onCreate with the saved state before getMap is used. Its other lifecycle
        // calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        // The null check keeps an existing map controller and its UiSettings from being fetched
        // again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(false);//关闭缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false); // 不显示定位的按钮
        mUiSettings.setScrollGesturesEnabled(true);//显示地图上的滑动手势
        mUiSettings.setZoomGesturesEnabled(true);//显示地图双击放大，双指缩小手势
        mUiSettings.setTiltGesturesEnabled(false);//关闭倾斜手势
        mUiSettings.setRotateGesturesEnabled(false);//关闭地图旋转手势

        // 设置定位蓝点
        aMap.setMyLocationEnabled(true); // 设置为true表示显示定位蓝点
        // 设置定位蓝点的Style
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//连续定位，视角不移动到地图中心点
        // The location dot uses the map-center icon. The stroke and fill colours set below have
        // alpha 0, so no accuracy circle is drawn around it.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_map_center));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(1);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // Centres on the cached location when there is one. After a successful route search,
        // getCarPoolConfirmBounds moves the camera to the line's end stations instead.
        if (LocationUtil.getLocationModel() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        }

        // Measuring with UNSPECIFIED specs gives bottom_layout a measured size before the first
        // layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottom_layout.measure(w, h);
        try {
            // The RouteSearch constructor can throw AMapException. It is rethrown as an unchecked
            // exception, so a failure here ends onCreate.
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        // Results of every query come back to this activity's on...RouteSearched methods.
        mRouteSearch.setRouteSearchListener(this);
    }


    /**
     * Line details parsed by getLineDetails. It stays null until the first successful response,
     * which is why the share, join and station handlers check it first.
     */
    private ResponseLineDetailsModel currentModel = null;


    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Each branch returns, so one click runs at most one action.
        int viewId = v.getId();
        // This R is the base module's; the other ids here are qualified with the netcar module's
        // R.
        if (viewId == R.id.right_btn) {
            Intent apply = new Intent(this, WebActivity.class);
            apply.putExtra("url", HttpUrl.url_help_service);
            apply.putExtra("title", "客服中心");
            startActivity(apply);
            return;
        }
        if (viewId == com.belmedor.netcar.R.id.start_station_view) {
            checkSelectStation(1);
            return;
        }
        if (viewId == com.belmedor.netcar.R.id.end_station_view) {
            checkSelectStation(2);
            return;
        }
        if (viewId == com.belmedor.netcar.R.id.ride_minus_btn) {
            // The count cannot go below 1. For example, going from 3 to 2 leaves both icons
            // enabled, and going from 2 to 1 switches the minus icon to disabled.
            if (current_ride_counts > 1) {
                current_ride_counts--;
                ride_counts_view.setText("" + current_ride_counts);
                tv_person_num.setText("已选 " + current_ride_counts + " 人");
                if (current_ride_counts == 1) {
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_disable_icon);
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                } else {
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                }
                // The count text is updated before the request. If the server answers with an
                // error, onCommonError reads this text back into current_ride_counts and reloads
                // the details.
                updatePriceInfo();
            } else {
                ToastUtils.showCSToast("乘车人数不能小于1");
            }
            return;
        }
        if (viewId == com.belmedor.netcar.R.id.ride_plus_btn) {
            // The count cannot go above residueTicket. For example, with residueTicket 4, going
            // from 3 to 4 switches the plus icon to disabled, and a further tap only shows the
            // maximum toast.
            if (current_ride_counts < residueTicket) {
                current_ride_counts++;
                ride_counts_view.setText("" + current_ride_counts);
                tv_person_num.setText("已选 " + current_ride_counts + " 人");
                if (current_ride_counts == residueTicket) {
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_disable_icon);
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                } else {
                    ride_minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                    ride_plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                }
                updatePriceInfo();
            } else {
                ToastUtils.showCSToast("最多可买" + residueTicket + "张票");
            }
            return;
        }
        if (viewId == com.belmedor.netcar.R.id.share_btn) {
            if (currentModel == null) {
                ToastUtils.showCSToast("分享异常");
                return;
            }
            // An empty cached token sends the user to login instead. loginSuccess only refreshes
            // the price afterwards, so the tapped action is not resumed.
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
                return;
            }
            // The line's own id from the details response is shared, not mLineId.
            sharePlatformPopWindow(currentModel.getId());
            return;
        }
        if (viewId == com.belmedor.netcar.R.id.join_btn) {
            if (currentModel == null) {
                ToastUtils.showCSToast("数据异常");
                return;
            }
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
                return;
            }
            joinCarpool();
            return;
        }
    }

    /**
     * Amounts from the server are in cents. payAmount already covers every buy date, so 3750 for
     * 3 dates shows ¥37.50. The value stays 0 until the first price response arrives.
     */
    private int payAmount = 0;
    /**
     * 分享平台Popwindow
     *
     * @param lineId
     */
    public void sharePlatformPopWindow(String lineId) {
        // Both share targets offered below are WeChat, so without the client no popup is shown.
        if (!isWeixinAvilible(this)) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }
        View popView = LayoutInflater.from(this).inflate(com.belmedor.netcar.R.layout.pop_share_platform_layout, null);
        MyPopupWindow platformWindow = new MyPopupWindow(this, popView);
        // Dims the window behind to 0.2 alpha while the popup is open. The dismiss listener
        // restores alpha 1, so closing by the close button or by picking a platform both undim it.
        ViewUtil.setBackgroundAlpha(this, 0.2f);
        platformWindow.showAtLocation(popView, Gravity.NO_GRAVITY, 0, 0);
        platformWindow.update();
        platformWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(CarPoolJoinTempActivity.this, 1f);
            }
        });

        ImageView dissBtn = popView.findViewById(com.belmedor.netcar.R.id.popview_diss_btn);
        dissBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
            }
        });

        // The item click reads platType: type 0 maps to toChannel 1 and type 1 maps to toChannel
        // 2. The "001" and "002" ids play no part in that choice.
        List<SharePlatformModel> platformList = new ArrayList<>();

        MyGridView city_gridview = popView.findViewById(com.belmedor.netcar.R.id.city_gridview);
        // Two columns so the two platforms sit side by side in one row.
        city_gridview.setNumColumns(2);
        SharePlatformListAdapter listAdapter = new SharePlatformListAdapter(this);
        platformList.clear();
        platformList.add(new SharePlatformModel("001", 0, "微信好友", com.belmedor.netcar.R.drawable.umeng_socialize_wechat));
        platformList.add(new SharePlatformModel("002", 1, "微信朋友圈", com.belmedor.netcar.R.drawable.umeng_socialize_wxcircle));
        listAdapter.setList(platformList);
        city_gridview.setAdapter(listAdapter);

        city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                SharePlatformModel platformModel = (SharePlatformModel) parent.getItemAtPosition(position);
                TMLogUtil.i("MSG", "#" + platformModel.getPlatRes() + "#");
                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
                // For example, tapping the moments item (platType 1) calls getShareDetails(2,
                // lineId, 2). Every share started here uses displayMode 2.
                switch (platformModel.getPlatType()) {
                    case 0:
                        getShareDetails(2, lineId, 1);
                        break;
                    case 1:
                        getShareDetails(2, lineId, 2);
                        break;

                    default:
                        break;
                }

            }
        });
    }

    /**
     * Required by the listener interface. Bus, walk and ride searches are never started, since
     * searchRouteResult only issues driving queries.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Rebuilt from currentModel's first and last stations on each successful driving result.
     */
    private StartAndEndMarkerModel startMarkerModel;
    private StartAndEndMarkerModel endMarkerModel;
    /**
     * Chooses between the active and the finished route texture and is passed to addToMap. It is
     * only assigned here, so the active texture is used.
     */
    private boolean isValid = true;

    /**
     * Clears every map overlay first. On code 1000 with at least one path, it draws the first path
     * with station markers and frames the camera. A null result shows the no-data toast, an empty
     * path list leaves the map cleared, and any other code shows the network toast.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        aMap.clear();
        // 1000 is the AMap search success code.
        if (errorCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    // 首站为起点，末站为终点，其余为途经点
                    List<ThroughMarkerModel> throughList = new ArrayList<>();
                    // Uses the same index split as searchRouteResult. The start and end markers
                    // take the positions the route search returned, while via markers use the
                    // stations' own coordinates.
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
                            throughList.add(new ThroughMarkerModel(2, currentModel.getStations().get(i).getStationName(), new LatLonPoint(currentModel.getStations().get(i).getGcjLat(), currentModel.getStations().get(i).getGcjLng())));
                        }
                    }
                    DrivingRouteOverlayNew mDriveRouteOverlayNew = new DrivingRouteOverlayNew(
                            this, aMap, drivePath, startMarkerModel, endMarkerModel, throughList);
                    mDriveRouteOverlayNew.setNodeIconVisibility(false);//设置节点marker是否显示
                    mDriveRouteOverlayNew.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    mDriveRouteOverlayNew.setIsPicfulline(false);//是否用图片展示交通情况

                    mDriveRouteOverlayNew.setThroughPointIconVisibility(true);//设置途经点标志
                    if (isValid) {
                        mDriveRouteOverlayNew.setPolylineImg(com.belmedor.netcar.R.mipmap.custtexture);
                    } else {
                        mDriveRouteOverlayNew.setPolylineImg(com.belmedor.netcar.R.mipmap.image_custtexture_finish);
                    }
                    mDriveRouteOverlayNew.setRouteWidth(30);//路线宽度
                    // The map was already cleared at the top of this method, so only this new
                    // overlay is drawn.
                    mDriveRouteOverlayNew.removeFromMap();
                    mDriveRouteOverlayNew.setType(0);
                    mDriveRouteOverlayNew.addToMap(isValid);
                    // Runs only after a path was drawn, so the camera moves only on a successful
                    // search.
                    getCarPoolConfirmBounds();
                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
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
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

        // Only logs the number of walking paths; nothing is drawn.
        Log.i("route", "onWalkRouteSearched: " + walkRouteResult.getPaths().size());
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Registers EventBus for loginSuccess and the WeChat pay receiver before any request is made.
     * sendEmptyMessage queues message 4, so getLineDetails runs after onCreate returns and after
     * initView has bound the views it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver. It is the
        // completion path for WeChat payment.
        ContextCompat.registerReceiver(this, wechatPayType, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        mHandler.sendEmptyMessage(4);
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's work: destroys the map, unregisters EventBus, removes any queued
        // message 4, then unregisters the pay receiver.
        super.onDestroy();
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
        clearTimer();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. An exception whose message says so is ignored, and any other is
            // rethrown.
            unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
            } else {
                throw e;
            }
        }
    }

    /**
     * The "what" code for Alipay results. The handler also handles 2 (open trip details) and 4
     * (load line details).
     */
    private static final int SDK_PAY_FLAG = 1;
    private String stype;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the branch. resultInfo is read but takes no part
                    // in it.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoadingProgressBar("支付成功,正在为您安排行程");
                        Message message = new Message();
                        message.what = 2;
                        // After 3000 ms, message 2 closes the progress bar and opens the trip
                        // details. Other statuses go to Contects.alipayResultTips and the screen
                        // stays open.
                        mHandler.sendMessageDelayed(message, 3000);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                case 2:
                    closeLoadingProgressBar();
                    // orderPayId must contain a slash. Split on "/", part 0 is sent as orderId and
                    // part 1 as tripId; for example "12/34" gives orderId 12 and tripId 34.
                    String[] split = payModel.getOrderPayId().split("/");
                    Intent intent = new Intent();
                    intent.setClass(CarPoolJoinTempActivity.this, TripDetailActivity.class);
                    intent.putExtra("orderId", split[0]);
                    intent.putExtra("tripId", split[1]);
                    startActivity(intent);
                    // Finishing removes the purchase screen, so back from the trip details does
                    // not return here.
                    finish();
                    break;
                case 4:
                    getLineDetails();
                    break;
            }
        }
    };

    /**
     * Lets firstGetMoney request the price only on the first details load. A price error reloads
     * the details, and this flag keeps that reload from asking for the price again, so the two
     * cannot loop.
     */
    boolean firstGetMoney = true;

    /**
     * Runs on the main thread. A successful login refreshes the price because the price request
     * now carries the user's session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginTypeModel loginTypeModel) {
        if (loginTypeModel.isLoginSuccess()) {
            updatePriceInfo();
        }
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


    /**
     * Removes only queued message 4; queued payment messages stay.
     */
    public void clearTimer() {
        mHandler.removeMessages(4);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the Umeng share SDK so it can finish the share flow and reach
        // ShareCallBackListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 友盟分享回调
     */
    private class ShareCallBackListener implements UMShareListener {
        /**
         * All four callbacks log. Only onStart also shows a toast, so results, errors and cancels
         * give the user no message.
         */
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

    /**
     * Runs on each Contects.WECHATPAYTYPE broadcast. pullUpPay sets Contects.weChatPayType to 1
     * before starting WeChat pay, and only that value opens the trip through message 2 after 3000
     * ms.
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Contects.weChatPayType == 1) {
                showLoadingProgressBar("支付成功,正在为您安排行程");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }
        }
    };

    /**
     * 获取分享详情
     *
     * @param toChannel 1:微信好友  2:微信朋友圈
     */
    private void getShareDetails(int displayMode, String routeId, int toChannel) {
        // Posts the share request and builds two web links from the returned appUrl under
        // UrlApi.url_base. It then shares one of them to WeChat friends (toChannel 1) or moments
        // (toChannel 2). The texts use currentModel's start time and station names.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(
                ServerNetCarURL.getShareDetailsParams(displayMode, routeId, toChannel),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A missing objectId or appUrl keeps the empty string, so a missing
                            // appUrl makes the link url_base on its own.
                            String shareId = "";
                            String shareUrl = "";
                            if (jsonObject.has("objectId"))
                                shareId = jsonObject.getString("objectId");
                            if (jsonObject.has("appUrl"))
                                shareUrl = jsonObject.getString("appUrl");
                            UMImage image = new UMImage(CarPoolJoinTempActivity.this, R.mipmap.share_gjx_logo_big);
                            UMWeb web = new UMWeb(UrlApi.url_base + shareUrl);
                            web.setTitle("好友邀请您加入拼车");
                            web.setThumb(image);
                            web.setDescription("加入" + currentModel.getStartTime() + "从" + currentModel.getStartStationName() + "到" + currentModel.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");
                            // Moments gets web1, whose title holds the whole invite sentence.
                            // Friends get web, which has a short title and the sentence as its
                            // description.
                            UMWeb web1 = new UMWeb(UrlApi.url_base + shareUrl);
                            web1.setTitle("好友邀请您加入" + currentModel.getStartTime() + "从" + currentModel.getStartStationName() + "到" + currentModel.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");
                            web1.setThumb(image);
                            web1.setDescription("好友邀请您加入" + currentModel.getStartTime() + "从" + currentModel.getStartStationName() + "到" + currentModel.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");

                            switch (toChannel) {
                                case 1:
                                    new ShareAction(CarPoolJoinTempActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web).setCallback(new ShareCallBackListener()).share();
                                    break;
                                case 2:
                                    new ShareAction(CarPoolJoinTempActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(web1).setCallback(new ShareCallBackListener()).share();
                                    break;
                            }
                        } catch (Exception e) {
                            // Any JSON or building error shows one toast. The loading bar still
                            // closes in onFinished.
                            ToastUtils.showCSToast("分享异常");
                        }
                    }

                    @Override
                    public void onFinished() {
                        // onFinished always closes the loading bar. onError and onCancelled stay
                        // silent, and only server errors show their message.
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onError(Throwable paramThrowable, boolean paramBoolean) {
                    }

                    @Override
                    public void onCommonError(ErrorResultModel paramErrorResultModel) {
                        ToastUtils.showCSToast(paramErrorResultModel.getMessage());
                    }
                });
    }

    /**
     * Loads the details for mLineId into currentModel, resets the boarding and alighting stations,
     * and calls initViewData. It runs from message 4 at start and again after a price error.
     */
    private void getLineDetails() {
        showLoadingProgressBar("加载中...");
        String url;
        // stype "2" selects the trip-detail URL; null, empty or any other value uses the
        // line-detail URL.
        if (!StringUtils.isEmpty(stype) && stype.equals("2"))
            url = HttpUrl.url_get_line_details_trip;
        else
            url = HttpUrl.url_get_line_details;
        HttpUtils.getSington().get(ServerNetCarURL.getCarpoolDetail(url, mLineId)
                , new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        currentModel = new Gson().fromJson(json, ResponseLineDetailsModel.class);
                        // Shows payAmount in yuan, which is still 0.00 before the first price
                        // response. For example, 1200 shows ¥12.00.
                        total_price_view.setText("¥" + StringUtils.getFomartNumber(payAmount / 100.0, "0.00"));
                        // Matches stations by id to the line's start and end stations. continue
                        // skips the end check once a station matched the start. Each reload
                        // therefore puts any station the user picked back to the defaults, and ids
                        // that match nothing keep the previous selection.
                        for (StationIdBean bean : currentModel.getStations()) {
                            if (bean.getStationId().equals(currentModel.getStartStationId())) {
                                selectUpStation = bean;
                                continue;
                            }
                            if (bean.getStationId().equals(currentModel.getEndStationId())) {
                                selectDownStation = bean;
                                continue;
                            }
                        }

                        initViewData();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        ToastUtils.showCSToast("" + errorResultModel.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        ToastUtils.showCSToast("网络不稳定，请稍后再试！");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException e) {
                    }
                });
    }

    private void updatePriceInfo() {
        // Posts the line id, ticket count and chosen stations, and shows the returned payAmount
        // (in cents) as the total. It is called after the first load, on count changes, on station
        // changes and on login.
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().post(ServerNetCarURL.getUpdatePriceInfoParamsTemp(mLineId, current_ride_counts, selectUpStation, selectDownStation, 1)
                , new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Redraws the count texts from current_ride_counts, which may have
                            // changed while the request was in flight.
                            ride_counts_view.setText("" + current_ride_counts);
                            tv_person_num.setText("已选 " + current_ride_counts + " 人");
                            // getInt throws when payAmount is missing. The catch then keeps the
                            // previous amount and total on screen.
                            payAmount = jsonObject.getInt("payAmount");
                            total_price_view.setText("¥" + StringUtils.getFomartNumber(payAmount / 100.0, "0.00"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        // Takes the count back from the displayed text and reloads the details.
                        // firstGetMoney is already false by then, so the reload does not ask for
                        // the price again.
                        current_ride_counts = Integer.parseInt(ride_counts_view.getText().toString().trim());
                        ToastUtils.showCSToast(errorResultModel.getMessage());
                        getLineDetails();
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException e) {
                    }
                });
    }

    //选择买票类型
    private void initViewData() {
        // Fills the header from currentModel. Buy types "time", "week" and "month" each get their
        // own label, colour and date text, and any other type hides the label. It then starts the
        // route search, the first price request and the seat limit.
        if (currentModel.getBuyType().equals("time")) {
            selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_times);
            selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_3F7AF1));
            selectDataType.setText("次票");
            selectDataType.setVisibility(View.VISIBLE);
            // For "time" tickets, one date is shown on its own and two dates are joined with 、.
            // Three or more show only a count, for example 已选择 5 天 for five dates.
            if (currentModel.getBuyDates().size() == 1) {
                carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "MM月dd日"));
            } else if (currentModel.getBuyDates().size() == 2) {
                carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "MM月dd日") + "、" + DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(1), "yyyy-MM-dd", "MM月dd日"));
            } else {
                carpool_date_view.setText("已选择 " + currentModel.getBuyDates().size() + " 天");
            }
        } else if (currentModel.getBuyType().equals("week")) {
            selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_week);
            selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_09CD98));
            selectDataType.setText("周票");
            selectDataType.setVisibility(View.VISIBLE);
            // "week" shows the first and the last buy date as a range, both as MM月dd日.
            carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "MM月dd日") + " - " + DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(currentModel.getBuyDates().size() - 1), "yyyy-MM-dd", "MM月dd日"));
        } else if (currentModel.getBuyType().equals("month")) {
            selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_month);
            selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_F7901D));
            selectDataType.setText("月票");
            selectDataType.setVisibility(View.VISIBLE);
            // "month" shows the first date's year and month, then the day range of the first and
            // last dates in brackets.
            carpool_date_view.setText(DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "yyyy年MM月") + "(" + DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(0), "yyyy-MM-dd", "dd日") + " - " + DateTimeUitl.StringToStringFomart(currentModel.getBuyDates().get(currentModel.getBuyDates().size() - 1), "yyyy-MM-dd", "dd日") + ")");
        } else {
            selectDataType.setVisibility(View.GONE);
        }

        carpool_time_view.setText(currentModel.getStartTime());//时间

        // Length is divided by 1000 for kilometres and time by 60 for minutes. For example, 12000
        // and 1800 show 全程12.0公里 / 约30分钟.
        carpool_distance_time_view.setText("全程" + StringUtils.getFomartNumber(currentModel.getLength() / 1000.0, "0.0") + "公里" + " / " + "约" + StringUtils.getFomartNumber(currentModel.getTime() / 60.0, "#") + "分钟");
        // Both prices arrive in cents and are shown in yuan with two decimals.
        discount_price_view.setText("¥" + StringUtils.getFomartNumber(currentModel.getRealPrice() / 100.0, "0.00"));
        original_price_view.setText("¥" + StringUtils.getFomartNumber(currentModel.getOriginPrice() / 100.0, "0.00"));
        // When both prices are equal the struck-through original price is hidden. Otherwise it is
        // shown with a strike-through line.
        if (currentModel.getOriginPrice() == currentModel.getRealPrice()) {
            original_price_view.setVisibility(View.GONE);
        } else {
            original_price_view.setVisibility(View.VISIBLE);
            original_price_view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间横线
        }
        start_station_view.setText(currentModel.getStartStationName());
        end_station_view.setText(currentModel.getEndStationName());
        // Called here because the stations are now loaded; mode 3 is passed through to the driving
        // query.
        searchRouteResult(ROUTE_TYPE_DRIVE, 3);

        firstGetMoney();

        //计算座位数
        if (currentModel.getBus().getSeatCount() - currentModel.getPeople() > Contects.ORDER_TICKET_MAX_ONCE) {
            residueTicket = Contects.ORDER_TICKET_MAX_ONCE;
        } else {
            residueTicket = (currentModel.getBus().getSeatCount() - currentModel.getPeople());
        }
    }

    /**
     * Sends the price request only while the flag is still true, then clears it, so the price is
     * asked for only on the first details load.
     */
    public void firstGetMoney() {
        if (firstGetMoney) {
            updatePriceInfo();
            firstGetMoney = false;
        }
    }


    /**
     * The bounds include only the first and last stations, with 100 px padding. Via stations are
     * not added to the bounds.
     */
    private void getCarPoolConfirmBounds() {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

        LatLng startLatLng = new LatLng(currentModel.getStations().get(0).getGcjLat(), currentModel.getStations().get(0).getGcjLng());
        LatLng endLatLng = new LatLng(currentModel.getStations().get(currentModel.getStations().size() - 1).getGcjLat(), currentModel.getStations().get(currentModel.getStations().size() - 1).getGcjLng());
        boundsBuilder.include(startLatLng);//坐标1
        boundsBuilder.include(endLatLng);//坐标2

        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));
    }

    /**
     * Turns the chosen boarding and alighting stations into search results with empty addresses
     * and opens CarPoolActivity with them as "start" and "end".
     */
    private void jumpToCarPool() {
        SearchResultModel start = new SearchResultModel();
        start.setName(selectUpStation.getStationName());
        start.setAddress("");
        CenterBean startCenter = new CenterBean();
        startCenter.setLat(selectUpStation.getGcjLat());
        startCenter.setLng(selectUpStation.getGcjLng());
        start.setCenter(startCenter);

        SearchResultModel end = new SearchResultModel();
        end.setName(selectDownStation.getStationName());
        end.setAddress("");
        CenterBean endCenter = new CenterBean();
        endCenter.setLat(selectDownStation.getGcjLat());
        endCenter.setLng(selectDownStation.getGcjLng());
        end.setCenter(endCenter);

        // 跳转拼车界面
        Intent car_pool = new Intent();
        car_pool.setClass(this, CarPoolActivity.class);
        car_pool.putExtra("start", start);
        car_pool.putExtra("end", end);
        // CLEAR_TOP finishes any activities above an existing CarPoolActivity in the task instead
        // of stacking a new one on top.
        car_pool.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(car_pool);
    }

    /**
     * The chosen boarding and alighting stations. They are empty beans until getLineDetails
     * matches them, and checkSelectStation replaces them when the user picks another station.
     */
    StationIdBean selectUpStation = new StationIdBean();//上车
    StationIdBean selectDownStation = new StationIdBean();//下车

    /**
     * 拉起第三方支付
     *
     * @param model
     */
    private void pullUpPay(final PayModel model, int payType) {
        // payType 1 runs Alipay, 2 runs WeChat and 3 is balance payment. Any other value does
        // nothing.
        switch (payType) {
            case 1:
                // Alipay runs only when the response carries non-empty order info. Otherwise this
                // case returns with no toast.
                if (model.getPayReturn() != null && !StringUtils.isEmpty(model.getPayReturn().getOrderInfo())) {
                    final Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CarPoolJoinTempActivity.this);
                            // payV2 blocks until the user leaves the payment UI. It therefore runs
                            // on a new thread and hands the result map back to mHandler as
                            // SDK_PAY_FLAG.
                            Map<String, String> result = alipay.payV2(model.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.i(result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 支付宝支付需在子线程中调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 2:
                // This flag is what wechatPayType checks when the payment broadcast arrives.
                Contects.weChatPayType = 1;
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                if (model.getPayReturn() != null) {
                    // WechatPayUtil gets the response's pay payload. Completion arrives later
                    // through the wechatPayType broadcast, not here.
                    WechatPayUtil.startWechatPay(this, model.getPayReturn());
                }
                break;
            case 3://余额支付
                // The order request itself settles a balance payment. isSuccess on the returned
                // payload decides the branch, and on failure its message is shown, or "支付失败" when
                // there is no payload.
                if (model.getPayReturn() != null && model.getPayReturn().isSuccess()) {
                    mHandler.post(() -> showLoadingProgressBar("支付成功,正在为您安排行程")); // after onFinished closes the request's loading bar
                    mHandler.sendEmptyMessageDelayed(2, 3000);
                } else {
                    ToastUtils.showCSToast(model.getPayReturn() == null ? "支付失败" : model.getPayReturn().getMessage());
                }
                break;

            default:
                break;
        }
    }

    /**
     * 发起拼车
     */
    private void joinCarpool() {
        // The request carries the line id as tripId, the ticket count, the boarding station and
        // then the alighting station, and buy method 1. The dialog shows payAmount in yuan, and
        // the chosen pay type is added before launchCarPool posts the order.
        JoinCarpoolRequestModel requestModel = new JoinCarpoolRequestModel();
        requestModel.setTripId(mLineId);
        requestModel.setTicketCount(current_ride_counts);
        List<StationIdBean> stations = new ArrayList<>();
        stations.add(selectUpStation);
        stations.add(selectDownStation);
        requestModel.setStations(stations);
        requestModel.setBuyMethod(1);
        new PayTypeDialog(this).builder().setShowTimeOut(true)
                .setPayMoney(StringUtils.getFomartNumber(payAmount / 100.0, "0.00"))
                .setModuleType(Contects.carpooling)
                .getPayType(payType -> {
                    requestModel.setPayType(payType);
                    launchCarPool(requestModel);
                }).show();

    }

    /**
     * 发起拼车
     */
    private void launchCarPool(final JoinCarpoolRequestModel joinCarpoolRequestModel) {
        // Posts the order. A parsed PayModel is stored in payModel and passed to pullUpPay with
        // the pay type chosen in the dialog. A null parse does nothing, and network errors and
        // cancels show nothing.
        showLoadingProgressBar("发起中...");
        HttpUtils.getSington().post(ServerNetCarURL.carpoolJoin(joinCarpoolRequestModel)
                , new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        payModel = JSON.parseObject(json, PayModel.class);
                        if (payModel != null) {
                            pullUpPay(payModel, joinCarpoolRequestModel.getPayType());
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        ToastUtils.showCSToast("" + errorResultModel.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException e) {
                    }
                });
    }

    //选择站点
    List<StationIdBean> showStationList = new ArrayList<>();

    /**
     * Type 1 lists boarding candidates of station type 1 that sort before the current alighting
     * station. Type 2 lists alighting candidates of type 2 that sort after the current boarding
     * station. For example, if the alighting station has sort 5, only type-1 stations with a sort
     * below 5 are offered for boarding.
     */
    public void checkSelectStation(int type) {
        if (currentModel == null) {
            ToastUtils.showCSToast("数据异常");
            return;
        }
        // The list is reused between openings, so it is emptied before being filled again.
        showStationList.clear();

        // The current station's id goes to the dialog together with the candidate list.
        String stationId = type == 1 ? selectUpStation.getStationId() : selectDownStation.getStationId();

        for (StationIdBean bean : currentModel.getStations()) {
            if (bean.getStationType() == type && type == 1) {
                if (bean.getSort() < selectDownStation.getSort())
                    showStationList.add(bean);
            } else if (bean.getStationType() == type && type == 2) {
                if (bean.getSort() > selectUpStation.getSort()) {
                    showStationList.add(bean);
                }
            }
        }
        new ShowStationListDialog(this).builder().setData(showStationList, stationId).getSelestStation(bean -> {
            // A null pick shows a toast and keeps the previous station.
            if (bean == null) {
                ToastUtils.showCSToast("请重新选择站点");
                return;
            }
            if (type == 1) {
                selectUpStation = bean;
                start_station_view.setText(bean.getStationName());
            } else {
                selectDownStation = bean;
                end_station_view.setText(bean.getStationName());
            }
            // Any station change re-prices the ticket, because the price request sends both chosen
            // stations.
            updatePriceInfo();
        }).show();
    }
}
