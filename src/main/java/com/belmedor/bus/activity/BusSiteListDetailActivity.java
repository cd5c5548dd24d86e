/*
 * Shows one bus station's lines in a list and, on an AMap map, every station returned for the same
 * station name, with the selected one highlighted. Startup runs onCreate, then initView to prepare
 * the map, then getOneNameData, which fills stationList and then calls setMarkerList and
 * getStationInfo. Tapping another marker switches stationId and selectedStationBean, redraws the
 * markers and reloads the lines, while tapping a line row opens its detail screen. The go-there
 * button asks the server for a transfer plan from the current location to selectedStationBean and
 * then opens either AMap walking navigation or TransferTypeActivity.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.StationLinesAdapter;
import com.belmedor.bus.databinding.ActivityBusSiteListDetailBinding;
import com.belmedor.bus.model.StationBean;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点详情列表
 */

public class BusSiteListDetailActivity extends BaseViewBindingActivity<ActivityBusSiteListDetailBinding> implements AMap.OnMarkerClickListener {
    /**
     * stationName is the key used to fetch every station sharing that name. stationId is the
     * current selection: it comes from the intent, may be empty until the first result fills it,
     * and changes when a marker is tapped.
     */
    String stationName;
    String stationId;

    //列表数据
    StationLinesAdapter adapter;
    //头布局
    TextView titleView;
    TextView tvStationName;
    TextView tvGoTher;
    ListView stationLineListview;

    /**
     * Initial map centre taken from the intent; each coordinate falls back to 0.0 when its extra
     * is missing.
     */
    double lat, lng;

    private UiSettings mUiSettings;
    MapView mMapView = null;
    private AMap aMap;
    /**
     * Lets the station-info callback tell the first load from later ones, choosing Handler message
     * 0 or 1.
     */
    private boolean isFirstLoad = true;

    //用于保存上一次的marker数据
    private List<Marker> oldMarkers = new ArrayList<>();
    /**
     * newMarkers holds the markers now on the map; oldMarkers keeps the previous set only until it
     * is removed after a redraw.
     */
    private List<Marker> newMarkers = new ArrayList<>();

    /**
     * Stations returned by the name query; setMarkerList iterates it, so it must be assigned
     * before that method runs.
     */
    List<StationBean> stationList;

    /**
     * Station whose lines are shown. setMarkerList sets it when an id matches, and marker taps set
     * it too; the Handler and the go-there button read it.
     */
    StationBean selectedStationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stationName = getIntent().getStringExtra("name");
        stationId = getIntent().getStringExtra("stationid");
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lng = getIntent().getDoubleExtra("lng", 0.0);

        titleView = mViewBind.mainTitleLayout.titleView;
        tvStationName = findViewById(R.id.tv_station_name);
        tvGoTher = findViewById(R.id.tv_go_ther);
        stationLineListview = findViewById(R.id.station_line_listview);

        titleView.setText(stationName);
        tvStationName.setText(stationName);
        // Clicks on tvGoTher are routed to this activity's onClick override below.
        tvGoTher.setOnClickListener(this);
        // The map must exist before getOneNameData starts, because its success callback adds
        // markers through aMap.
        initView(savedInstanceState);

        adapter = new StationLinesAdapter(this);
        stationLineListview.setAdapter(adapter);

        getOneNameData();

        // Each row passes that line's identifiers and direction flag to BusLineDetailActivity,
        // reading them from the adapter item at the tapped position.
        stationLineListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BusSiteListDetailActivity.this, BusLineDetailActivity.class);
                intent.putExtra("lineNo", adapter.getItem(position).getLineNo());
                intent.putExtra("name",  adapter.getItem(position).getName());
                intent.putExtra("labelNo",  adapter.getItem(position).getLabelNo());
                intent.putExtra("isUpDown",  adapter.getItem(position).getIsUpDown());
                startActivity(intent);
            }
        });
    }

    private void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before getMap; the lifecycle
        // overrides at the end forward the remaining callbacks.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        aMap.setOnMarkerClickListener(this);

        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);               //定位按钮
        mUiSettings.setScrollGesturesEnabled(true);                  //是否开启地图移动手势
        mUiSettings.setZoomGesturesEnabled(true);                    //是否开启缩放手势
        mUiSettings.setTiltGesturesEnabled(false);                   //是否开启倾斜手势
        mUiSettings.setRotateGesturesEnabled(false);                 //是否开启旋转手势

        //开启定位
        aMap.setMyLocationEnabled(true);

        //定位配置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Shows the location dot without recentring the camera on each fix, so the view stays on
        // the station.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(com.belmedor.base.R.mipmap.iv_map_center));// 设置小蓝点的图标

        // Alpha 0 makes the accuracy circle's border and fill invisible, leaving only the custom
        // icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // Two separate camera updates: first centre on the intent coordinates, then set zoom level
        // 19.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Station markers carry their StationBean from setMarkerList; markers without an attached
        // object fall through to the return.
        if (marker.getObject() != null) {
            StationBean tempModel = (StationBean) marker.getObject();
            this.selectedStationBean = tempModel;
            // Tapping the station that is already selected does nothing. Otherwise the selection
            // switches, setMarkerList redraws the icons so the highlight moves, and the lines are
            // fetched for the new id.
            if (null != tempModel && !stationId.equals(tempModel.getStationId())) {
                tvStationName.setText(selectedStationBean.getName());
                stationId = selectedStationBean.getStationId();
                //设置多个站点marker
                setMarkerList();

                //请求该站点下的点位信息
                getStationInfo();
            }
        }
        // Returning true consumes the tap, so the map's default marker handling does not run.
        return true;
    }


    /**
     * 获取站点列表
     */
    private void getOneNameData() {
        // The response body is decrypted with RSAUtil before Gson parses it into a list. A null or
        // empty list leaves the map and the line list unchanged.
        HttpUtils.getSington().get(ServerBusURL.getStationName(stationName), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                stationList = gson.fromJson(RSAUtil.getDecryptStr(result), new TypeToken<ArrayList<StationBean>>() {
                }.getType());

                if (null != stationList && stationList.size() > 0) {
                    // With no id from the intent, the first station returned becomes the
                    // selection.
                    if (StringUtils.isEmpty(stationId)) {
                        stationId = stationList.get(0).getStationId();
                    }
                    //设置多个站点marker
                    setMarkerList();

                    //请求该站点下的点位信息
                    getStationInfo();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast(model.getMessage() + "");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }


    /**
     * 获取站点信息
     */
    private void getStationInfo() {
        // Opened here and closed in onFinished, which runs after both success and failure.
        showLoadingProgressBar("加载中...");

        HttpUtils.getSington().get(ServerBusURL.getStationInfo(stationId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                StationLinesBean tempModel = gson.fromJson(RSAUtil.getDecryptStr(result), StationLinesBean.class);
                if (null == tempModel) {
                    return;
                }

                // Replaces the rows with the lines serving the newly selected station.
                adapter.setList(tempModel.getLines());
                // The list is sized to show at most four rows. Example: 10 rows with a measured
                // total of 1000 px give 1000 * 4 / 10 = 400 px, assuming equal row heights.
                // Multiplying before dividing keeps integer precision; with 4 or fewer rows the
                // full measured height is used.
                if (adapter.getCount() > 4) {
                    int totalHeight = ViewUtil.getTotalHeightofListView(stationLineListview);
                    ViewGroup.LayoutParams params = stationLineListview.getLayoutParams();
                    params.height = totalHeight * 4 / adapter.getCount();
                    stationLineListview.setLayoutParams(params);
                } else {
                    int totalHeight = ViewUtil.getTotalHeightofListView(stationLineListview);
                    ViewGroup.LayoutParams params = stationLineListview.getLayoutParams();
                    params.height = totalHeight;
                    stationLineListview.setLayoutParams(params);
                }

                // The first load sends 0, which the Handler takes no action on; later loads send
                // 1, which pans to selectedStationBean.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    mHandler.sendEmptyMessage(0);
                } else {
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast(model.getMessage() + "");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }

    /**
     * Created as an activity field, so it is bound to the main thread's looper and handleMessage
     * runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (null != selectedStationBean) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(selectedStationBean.getLat(), selectedStationBean.getLng())));
                }
            }
        }
    };

    /**
     * 添加marker
     */
    private void setMarkerList() {
        // Moves the current markers into oldMarkers before the new set is built, so the map keeps
        // showing markers until the old ones are removed at the end.
        oldMarkers.clear();
        oldMarkers.addAll(newMarkers);
        newMarkers.clear();

        for (StationBean tempModel : stationList) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(tempModel.getLat(), tempModel.getLng()));
            markerOption.draggable(false);//设置Marker不可拖动
            // Matches by station id. The matching station also becomes selectedStationBean, so the
            // camera move and the go-there button use it.
            if (tempModel.getStationId().equals(stationId)) {
                this.selectedStationBean = tempModel;
                markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView(true)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView(false)));
            }
            markerOption.setFlat(true);//设置marker平贴地图效果
            // Anchoring at the icon centre puts the middle of the icon on the station coordinates.
            markerOption.anchor(0.5f, 0.5f);

            Marker marker = aMap.addMarker(markerOption);
            // Attaching the bean lets onMarkerClick recover which station was tapped.
            marker.setObject(tempModel);
            newMarkers.add(marker);
        }

        //删除旧的marker数据
        if (oldMarkers.size() != 0) {
            for (Marker marker : oldMarkers) {
                marker.remove();
            }
        }

        // Pans to the selected station after every redraw. On later loads the station-info
        // callback pans again through message 1.
        if (null != selectedStationBean) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(selectedStationBean.getLat(), selectedStationBean.getLng())));
        }
    }


    /**
     * 获取所有Marker 的范围
     *
     * @return 所有Marker 的范围
     */
    private LatLngBounds getAllMarkerBounds(List<StationBean> list) {
        // Builds the smallest lat/lng box that contains every station in the list, one include
        // call per station.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (StationBean tempModel : list) {
            LatLng latLng = new LatLng(tempModel.getLat(), tempModel.getLng());
            builder.include(latLng);// 把所有的点都include进去（LatLng类型）
        }
        return builder.build();
    }

    /**
     * Inflates a fresh layout on each call; BitmapDescriptorFactory.fromView renders it into the
     * marker icon. The icon differs between selected and normal, and the number text is hidden in
     * both cases.
     */
    public View getBitmapView(boolean isSelect) {
        View layout = LayoutInflater.from(this).inflate(R.layout.item_station_marker_layout, null);
        TextView bus_num = (TextView) layout.findViewById(R.id.car_num_view);
        ImageView bus = (ImageView) layout.findViewById(R.id.car_view);

        if (isSelect) {
            bus.setImageResource(R.mipmap.image_bus_same_station_select_after);
        } else {
            bus.setImageResource(R.mipmap.image_bus_same_station_normal_after);
        }

        bus_num.setVisibility(View.GONE);

        return layout;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The start point comes from the current location and the end point from
        // selectedStationBean. Any exception thrown while building them or starting the request is
        // printed, and the tap then has no other effect.
        if (v.getId() == R.id.tv_go_ther){
            try {
                SearchResultModel startModel = LocationUtil.getInstance(this).getMyLocation();
                SearchResultModel destinationModel = LocationUtil.getInstance(this).getEndLocation(selectedStationBean.getName(), selectedStationBean.getLat(), selectedStationBean.getLng());
                getTransferTypeData(startModel, destinationModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取搭乘指南
     */
    private void getTransferTypeData(final SearchResultModel startModel, final SearchResultModel endModel) {
        showLoadingProgressBar("加载中...");
        // Asks for routes between the two centres, using the departure time from
        // ViewUtil.getTransferTime, the two Contects settings and the "NO_SUBWAY" preference.
        HttpUtils.getSington().get(ServerBusURL.getTransferTypeParams(
                startModel.getCenter(),
                endModel.getCenter(),
                ViewUtil.getTransferTime(),
                Contects.LESS_COUNT,
                Contects.LESS_TIME,
                "NO_SUBWAY"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // When the decrypted body is empty, the else branch still opens
                // TransferTypeActivity with the same extras as the non-walking path.
                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(result))) {
                    Gson gson = new Gson();
                    TransferModel model = gson.fromJson(RSAUtil.getDecryptStr(result), TransferModel.class);
                    // When the server suggests walking, the app hands off to AMap with a notice
                    // and both endpoints' coordinates and names instead of listing transfer plans.
                    if (model.isSuggestWalking()) {
                        AMapUtil.jumpToAMapTransferPage(BusSiteListDetailActivity.this,
                                "距离过近，建议步行导航前往",
                                startModel.getCenter().getLat(),
                                startModel.getCenter().getLng(),
                                startModel.getName(),
                                endModel.getCenter().getLat(),
                                endModel.getCenter().getLng(),
                                endModel.getName());
                    } else {
                        // The extras carry both endpoints, a fresh departure time, the same
                        // "NO_SUBWAY" preference and the label shown as the start time.
                        Intent it = new Intent(BusSiteListDetailActivity.this, TransferTypeActivity.class);
                        it.putExtra("startStationModel", startModel);
                        it.putExtra("endStationModel", endModel);
                        it.putExtra("start", ViewUtil.getTransferTime());
                        it.putExtra("transferPreference", "NO_SUBWAY");
                        it.putExtra("startTime", "现在出发");
                        startActivity(it);
                    }

                }else {
                    Intent it = new Intent(BusSiteListDetailActivity.this, TransferTypeActivity.class);
                    it.putExtra("startStationModel", startModel);
                    it.putExtra("endStationModel", endModel);
                    it.putExtra("start", ViewUtil.getTransferTime());
                    it.putExtra("transferPreference", "NO_SUBWAY");
                    it.putExtra("startTime", "现在出发");
                    startActivity(it);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage());
            }


            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Network-level failures get a fixed message, while onCommonError shows the
                // server's own message.
                ToastUtils.showCSToast("网络连接失败，请检查您的网络重新尝试");
            }
        });
    }


    /**
     * Forwards the resume event to the MapView, as the AMap lifecycle requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    /**
     * Forwards destruction to the MapView so it can release the map's resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    /**
     * Forwards the pause event to the MapView.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    /**
     * Stores the map's state in the same bundle that initView later passes to mMapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }
}
