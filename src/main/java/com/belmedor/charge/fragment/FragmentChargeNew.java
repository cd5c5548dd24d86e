/*
 * Shows charging stations as markers on an AMap map, lets the user filter them, and runs a
 * scan-to-charge flow from the charge button. For the station list, the filter popups and the
 * keyword box change shared filter fields. getHttpBody then turns those fields into request
 * parameters, and getStationList posts them, adds a distance to each station, sorts the list and
 * may drop far stations before setMarkerListToMap swaps the markers. For charging, the steps run
 * in this order, each started from the previous one's callback: login check, camera permission,
 * unpaid-order check, current charge state, car list and balance, QR scan, scan request, optional
 * pay-type choice with startCharge, and finally polling checkHostType through pollingUtil until
 * the charger reports a final state. scanCodeModel, carBeanDefaul and accountAmountModel carry
 * data between these asynchronous steps, so each step relies on the fields the earlier ones set.
 */
package com.belmedor.charge.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.widget.FixedPopupWindow;
import com.belmedor.charge.activity.CarAddActivity;
import com.belmedor.charge.activity.ChargeRechargeActivity;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.activity.ChargeStationListNewActivity;
import com.belmedor.charge.activity.ChargingDetailsNewActivity;
import com.belmedor.charge.adapter.PopAreaAdapter;
import com.belmedor.charge.adapter.PopCityAdapter;
import com.belmedor.charge.adapter.PopDistanceNewAdapter;
import com.belmedor.charge.dialog.CheckChargeTypeDialog;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.ChargeAreaBean;
import com.belmedor.charge.model.ChargeCityBean;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.ChargeTypeNewModel;
import com.belmedor.charge.model.CityBean;
import com.belmedor.charge.model.HostDataNewModel;
import com.belmedor.charge.model.HostTypeNewModel;
import com.belmedor.charge.model.SearchConditionBean;
import com.belmedor.charge.model.SearchConditionTagBean;
import com.belmedor.charge.scan.ScanQrcodeUtilNew;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.charge.view.RangeSeekbar;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.FragmentChargeListNewBinding;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * description ：电动车主界面（fragment）
 */
public class FragmentChargeNew extends BaseViewBindingFragment<FragmentChargeListNewBinding> implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, EasyPermissions.PermissionCallbacks, AMap.OnMapClickListener {
    /**
     * Only the camera permission is needed, for QR scanning. getPermissions and
     * onPermissionsGranted check the whole array before scanning.
     */
    public static String[] PERMISSIONS = { Manifest.permission.CAMERA };
    /**
     * Taken from mMapView once in initBandView. The null check there keeps the same map instance
     * if the view is set up again.
     */
    private AMap aMap;
    MapView mMapView = null;
    /**
     * Bound and given click listeners in initBandView; onClick routes their ids.
     */
    private ImageView charge_btn, location_btn,refresh_btn,id_charge_list;

    /**
     * Parsed response of the search-condition request; only its four lists are read, copied into
     * the fields below.
     */
    SearchConditionBean searchConditionBean;
    private UiSettings mUiSettings;
    /**
     * Marker touched last. onMapClick uses it to hide that marker's info window and put back its
     * status icon, so only one station looks selected at a time.
     */
    private Marker currentMarker = null;

    /**
     * Request parameters. getHttpBody clears and refills both lists on each call, so they hold
     * only the current filter state.
     */
    List<String> locaIds = new ArrayList<>(), tags = new ArrayList<>();
    /**
     * locaName is set to "" whenever area or city ids are sent. When no id and no located city is
     * found, it keeps its previous value. stationName is the keyword box text.
     */
    String locaName, stationName;
    ImageView tvCityName;
    CityBean selectCity;
    /**
     * Set true by Save and false by Clear in the distance popup. When true and no areas are
     * ticked, getStationList keeps only stations within mDistance.
     */
    boolean ifDis = false;

    /**
     * Markers of the previous refresh. setMarkerListToMap fills this list and removes its markers
     * only after the new set is on the map.
     */
    private List<Marker> oldMarkers = new ArrayList<>();  //屏幕上之前标记的点
    private List<Marker> newMarkers = new ArrayList<>();  //屏幕上新的点

    /**
     * The three tag lists are appended to by getSearchCondition and listed by the three filter
     * popups. Each matching index is a position in its list, or -1.
     */
    List<SearchConditionTagBean> payTypeList = new ArrayList<>();   //经营性质
    int payTypeIndex = -1;
    List<SearchConditionTagBean> chargeInterfaceList = new ArrayList<>();  //充电接口
    int chargeInterfaceIndex = -1;
    List<SearchConditionTagBean> chargeTypeList = new ArrayList<>(); //充电方式
    int chargeTypeIndex = -1;
    /**
     * Each city carries its own area list (getChlidLocation), which the distance popup shows in
     * its right-hand list.
     */
    List<ChargeCityBean> cityAreaList = new ArrayList<>();   //城市列表
    /**
     * Ids of ticked areas, all from one city. When non-empty, getHttpBody sends these ids instead
     * of a city, and getStationList skips the distance filter.
     */
    List<String> selectAreaList = new ArrayList<>();  //选择的区域id集合
    /**
     * citySelect is the city row now shown in the popup. citySelectOld is the city whose areas
     * were ticked last, so ticks in another city can be dropped.
     */
    int citySelect = 0, citySelectOld = 0;
    /**
     * Distance limit used by getStationList when ifDis is true. It is compared with each station's
     * distance value, and the seekbar labels overwrite it.
     */
    double mDistance = 10;
    /**
     * The distance popup's views and adapters are built once in distancePop and reused, so ticks
     * and seekbar position stay between openings.
     */
    View popView = null;
    LinearLayout mainLayout;
    ListView cityListView, areaListView;
    TextView tvDistance, tvSave, tvClear;
    RangeSeekbar rangeSeekbar;
    PopCityAdapter popCityAdapter;
    PopAreaAdapter areaAdapter;
    /**
     * Only delegates to the base fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    protected void initView(View root, Bundle savedInstanceState){
        __bindViews();
        __bindClicks();
        initBandView(root, savedInstanceState);
        setHeight(titleMainLayout);
        // Built with a Handler on the main looper. alarmUp needs this instance before it can start
        // polling checkHostType.
        pollingUtil = new PollingUtil(new Handler(getActivity().getMainLooper()));
        getHttpBody();
        getSearchCondition();
        getStationList();
    }

    /**
     * The four filter tabs go through onClick, which opens the matching popup.
     */
    private void __bindClicks(){
        mViewBind.shationListRb1.setOnClickListener(this);
        mViewBind.shationListRb2.setOnClickListener(this);
        mViewBind.shationListRb3.setOnClickListener(this);
        mViewBind.shationListRb4.setOnClickListener(this);
    }

    EditText keywordView;
    LinearLayout titleMainLayout;
    RadioGroup shationListRg;
    /**
     * Caches binding views in fields used later by getHttpBody, the popups and the text watcher.
     */
    private void __bindViews(){
        keywordView = mViewBind.keywordView;
        tvCityName = mViewBind.tvCityName;
        titleMainLayout = mViewBind.titleMainLayout;
        shationListRg = mViewBind.shationListRg;
    }

    /**
     * MapView needs onCreate with the saved state before getMap. onResume, onPause, onDestroy and
     * onSaveInstanceState below forward the matching lifecycle calls to it.
     */
    protected void initBandView(View v, Bundle savedInstanceState){
        mMapView = v.findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        // The fragment itself supplies the info window views and handles marker, info-window and
        // map taps.
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMapClickListener(this);
        mUiSettings.setZoomControlsEnabled(false);

        mUiSettings.setMyLocationButtonEnabled(false);  //是否显示默认的定位按钮

        mUiSettings.setScrollGesturesEnabled(true);   //是否可以拖动地图
        mUiSettings.setZoomGesturesEnabled(true);     //是否可以通过手势改变地图缩放级别
        mUiSettings.setTiltGesturesEnabled(false);    //是否可以通过手势改变地图的倾斜度
        mUiSettings.setRotateGesturesEnabled(false);  //是否可以通过手势改变地图的旋转角度

        mUiSettings.setLogoPosition(2);    //地图上logo的位置底部右对齐
        aMap.setMyLocationEnabled(true);//显示定位层并且可触发定位
        MyLocationStyle styles = new MyLocationStyle();
        // This mode shows the location and follows device rotation but does not move the camera to
        // each fix. The camera only moves through the explicit animateCamera calls in this class.
        styles.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//定位模式
        // Stroke and fill colours have alpha 0, so the accuracy circle around the location dot is
        // invisible.
        styles.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        styles.strokeWidth(1);// 设置圆形的边框粗细
        styles.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(styles);

        if (aMap != null) {
            // Starts centred on the last location LocationUtil holds, before any station is
            // loaded.
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        charge_btn = v.findViewById(R.id.charge_btn);
        charge_btn.setOnClickListener(this);
        location_btn = v.findViewById(R.id.location_btn);
        location_btn.setOnClickListener(this);
        refresh_btn = v.findViewById(R.id.refresh_btn);
        refresh_btn.setOnClickListener(this);
        id_charge_list = v.findViewById(R.id.id_charge_list);
        id_charge_list.setOnClickListener(this);

        // Every edit rebuilds the parameters and reloads the list. Typing "abc" one letter at a
        // time sends three requests.
        keywordView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                getHttpBody();  //组装请求参数
                getStationList();
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.custom_info_window_new, null);
        render(marker, view);
        return view;
    }
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
    /**
     * The marker's object must be the ChargeStationNewBean attached in setMarkerListToMap. Its
     * distance text is the value getStationList stored. The left area starts car navigation and
     * the middle area opens the station details with the station id as "stationNo".
     */
    public void render(Marker marker, View view) {
        final ChargeStationNewBean model = (ChargeStationNewBean) marker.getObject();
        ((TextView)view.findViewById(R.id.distance_view)).setText(model.getDistance()+"km");
        ((TextView)view.findViewById(R.id.name)).setText(""+model.getStationName());
        ((TextView)view.findViewById(R.id.counts)).setText("充电终端数量："+model.getTotalNumBranch()+"个，空闲: "+model.getIdleNumBranch()+"个");
        LinearLayout leftView = (LinearLayout)view.findViewById(R.id.left_view);
        RelativeLayout middleView = (RelativeLayout)view.findViewById(R.id.middle_view);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A coordinate of exactly 0 or an empty station name counts as bad data, so
                // navigation is refused with a toast.
                if (model.getLat() == 0 || model.getLon() == 0 || StringUtils.isEmpty(model.getStationName())) {
                    ToastUtils.showCSToast("数据异常，无法导航");
                } else {
                    AMapUtil.jumpToAMapTransferPageByCar(getContext(),
                            LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng(),
                            LocationUtil.getLocationModel().getPoiName(),
                            model.getLat(), model.getLon(), model.getStationName());
                }
            }
        });
        middleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChargeStationDetailsNewActivity.class);
                intent.putExtra("stationNo" ,model.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if(currentMarker != null && currentMarker.isInfoWindowShown())
        {
            currentMarker.hideInfoWindow();
            ChargeStationNewBean model = (ChargeStationNewBean) currentMarker.getObject();
            if (model.getStationStatue() == 1) {
                currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_icon));   //在线
            } else if (model.getStationStatue() == 2) {
                currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_full_icon));    //占用
            } else {
                currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_offerline));
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        if(marker.isInfoWindowShown())
        {
            marker.hideInfoWindow();
            ChargeStationNewBean model = (ChargeStationNewBean) marker.getObject();
            if (model.getStationStatue() == 1) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_icon));   //在线
            } else if (model.getStationStatue() == 2) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_full_icon));    //占用
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_offerline));
            }
        }
        else
        {
            // Deselects the previously tapped marker before this one is shown.
            onMapClick(null);
            marker.showInfoWindow();
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_selected_icon));
        }
        // Set in both branches. After a marker is closed, a later map tap finds its window hidden
        // and does nothing.
        currentMarker = marker;
        return true;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }
    /**
     * Adds the new markers before removing the old ones. On the first load newMarkers is empty, so
     * oldMarkers ends up empty and the camera is fitted to the stations. Later refreshes keep the
     * user's camera. An empty list removes every marker, and the next non-empty result fits the
     * camera again.
     */
    private void setMarkerListToMap(List<ChargeStationNewBean> list) {

        oldMarkers.clear();
        oldMarkers.addAll(newMarkers);
        newMarkers.clear();

        for(ChargeStationNewBean model : list){
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(model.getLat(), model.getLon()));
            markerOption.draggable(false);//设置Marker不可拖动
            if (model.getStationStatue() == 1) {
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_icon));   //在线
            } else if (model.getStationStatue() == 2) {
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_full_icon));    //占用
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_offerline));  //离线
            }
            markerOption.setFlat(true);//设置marker平贴地图效果
            // Anchors the icon's top-left corner, not its bottom centre, at the station position.
            markerOption.anchor(0,0);
            Marker newMarker = aMap.addMarker(markerOption);
            newMarker.setObject(model);
            newMarkers.add(newMarker);
        }

        // The camera is fitted only when no markers were shown before, i.e. on the first load or
        // after an empty result.
        if(oldMarkers.size() == 0){
            viewAllStations(list);
        }

        if(oldMarkers.size() != 0){
            for(Marker marker : oldMarkers){
                marker.remove();
            }
        }
    }
    /**
     * Includes the user's location in the bounds, so the fitted view shows both the user and the
     * stations. The padding is 100 px. Any Throwable is only logged, and the camera stays where it
     * was.
     */
    private void viewAllStations(List<ChargeStationNewBean> list) {
        // 将所有站点和当前位置移入可视范围
        try {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for(ChargeStationNewBean model : list){
                builder.include(new LatLng(model.getLat(), model.getLon()));
            }
            builder.include(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng()));
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v){
        int i = v.getId();
        if (i == R.id.charge_btn) {
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())){
                AppHelp.ToLogin(0);
                return;
            }
            getPermissions();
        } else if (i == R.id.location_btn) {
            if (aMap != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
            }
        } else if (i == R.id.refresh_btn) {
            getStationList();
        } else if (i == R.id.id_charge_list) {
            startActivity(new Intent(getActivity(), ChargeStationListNewActivity.class));
        } else if (i == R.id.shation_list_rb1) {
            checkPayTypePop();
        } else if (i == R.id.shation_list_rb2) {
            chargeInterfacePop();
        } else if (i == R.id.shation_list_rb3) {
            chargeTypePop();
        } else if (i == R.id.shation_list_rb4) {
            distancePop();
        }
    }


    /**
     * Stops polling so checkHostType does not run after the fragment is gone. powerRunnable is
     * null until alarmUp has run once.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        mMapView.onDestroy();
        if(pollingUtil != null && powerRunnable != null)pollingUtil.endPolling(powerRunnable);
    }

    @Override
    public void onPause(){
        super.onPause();
        mMapView.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        mMapView.onResume();
        // Reloads stations on each resume while the fragment is visible to the user.
        if(getUserVisibleHint()) getStationList();
    }

    /**
     * Refresh hook from the base fragment; reloads the station list.
     */
    @Override
    public void CutScreenRefresh() {
        super.CutScreenRefresh();
        getStationList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // MapView keeps its own state in the fragment's bundle, which initBandView hands back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Called only from initView. The lists use addAll, so another call would add duplicate
     * entries. On any error the lists stay empty, and the filter popups show nothing.
     */
    private void getSearchCondition(){
        HttpUtils.getSington().get(ServerChargeNewURL.getSearchCondition(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(!StringUtils.isEmpty(result)){
                    searchConditionBean = new Gson().fromJson(result, SearchConditionBean.class);
                    if (searchConditionBean != null) {
                        payTypeList.addAll(searchConditionBean.getPays());  //经营性质
                        chargeInterfaceList.addAll(searchConditionBean.getStandards());  //充电接口
                        chargeTypeList.addAll(searchConditionBean.getCharges());   //充电方式
                        cityAreaList.addAll(searchConditionBean.getLocation());  //城市列表
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    /**
     * The loading bar is shown only while no markers exist, so later refreshes run without it. An
     * empty response string or any error leaves the markers as they are. Stations are sorted with
     * the bean's own compareTo. Example: with ifDis true, mDistance 10 and no areas ticked, a
     * station whose distance is 12.3 is dropped.
     */
    private void getStationList(){
        if(newMarkers.size() == 0) showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerChargeNewURL.getChargeStationList(locaIds, locaName, stationName, tags), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(!StringUtils.isEmpty(result)){
                    List<ChargeStationNewBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<ChargeStationNewBean>>() {
                    }.getType());
                    if (list.size() > 0) {
                        for (ChargeStationNewBean stationBean : list) {
                            double distance = LocationUtil.getDistance(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng(),
                                    stationBean.getLat(), stationBean.getLon());
                            // The distance is computed against the current cached location, so the
                            // same station can show a different value after the user moves.
                            stationBean.setDistance(LocationUtil.meterTokm(distance));
                        }
                        Collections.sort(list, new Comparator<ChargeStationNewBean>() {
                            @Override
                            public int compare(ChargeStationNewBean arg0, ChargeStationNewBean arg1) {
                                return arg0.compareTo(arg1);
                            }
                        });
                        // When areas are ticked, the server has already filtered by area ids, so
                        // the distance limit is not applied.
                        if(selectAreaList.size()!=0){
                            setMarkerListToMap(list);
                        } else {
                            List<ChargeStationNewBean> showList = new ArrayList<>();
                            if(ifDis){
                                for(ChargeStationNewBean model : list){
                                    if (model.getDistance() <= mDistance)
                                        showList.add(model);
                                }
                            } else {
                                showList.addAll(list);
                            }
                            setMarkerListToMap(showList);
                        }
                    } else {
                        // An empty result still goes through setMarkerListToMap, so every old
                        // marker is removed.
                        setMarkerListToMap(list);
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    /**
     * 获取相机权限
     */
    private static final int REQUEST_PERMISSION = 10003;
    /**
     * Runtime permissions exist only from API 23 (M), so older devices go straight to goScanCode.
     */
    public void getPermissions(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (!EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
                PermissionHelper mHelper = PermissionHelper.newInstance(this);
                mHelper.directRequestPermissions(REQUEST_PERMISSION, PERMISSIONS);
            } else {
                goScanCode();
            }
        } else {
            goScanCode();
        }
    }

    /**
     * Checks the token again because this can run from a permission callback after login state
     * changed. Without a token it resets the charge button image and opens login.
     */
    void goScanCode(){
        if(!StringUtils.isEmpty(AppCacheUtil.getLoginTokan())){
            checkNoPayOrder();
        } else {
            charge_btn.setImageResource(R.mipmap.image_open_charge);
            AppHelp.ToLogin(0);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TMLogUtil.i("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
            goScanCode();
        }
    }

    @Override
    public void onPermissionsDenied(final int requestCode, List<String> perms) {
        TMLogUtil.i("MSG", new Gson().toJson(perms));
        new AppSettingsDialog
                .Builder(this)
                .setRationale(com.belmedor.base.R.string.permission_camera)
                .setTitle(com.belmedor.base.R.string.permission_title)
                .setPositiveButton("前往设置")
                .build()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * First step after permission. When the result flag is false there is no unpaid order, and the
     * loading bar stays open for checkChargeType, whose onFinished closes it. When true, a dialog
     * sends the user to the order list with the model's biz value as "fromType".
     */
    private void checkNoPayOrder(){
        showLoadingProgressBar("查询状态...",false);
        HttpUtils.getSington().get(ServerChargeNewURL.checkNoPayOrder(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A null parse result, for example from an empty body, ends the flow with a retry
                // toast.
                NoPayOrderModel model = new Gson().fromJson(result, NoPayOrderModel.class);
                if(model == null){
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("查询失败，请稍后重试");
                    return;
                }
                if(model != null && !model.isResult()){
                    checkChargeType();
                } else {
                    closeLoadingProgressBar();
                    new AlertDialog(getActivity()).builder()
                            .setTitle("提示")
                            .setMsg("检测到您有未支付订单，请先处理未支付订单再进行操作")
                            .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("fromType",model.getBiz());
                                    ArouterJumpUtil.jump("/main/MyOrderListActivity",bundle);

                                }
                            }).show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {

                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Status 4 means a charge is running and opens its details. 0 and 2 only show a toast. Any
     * other status, or a null model, goes on to load the cars and the balance in parallel. On
     * onCommonError only a toast is shown, and onError is silent.
     */
    private void checkChargeType(){
        HttpUtils.getSington().get(ServerChargeNewURL.checkChargeType(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ChargeTypeNewModel model = new Gson().fromJson(result, ChargeTypeNewModel.class);
                if(model != null && model.getStatus() == 4){    //充电状态
                    Intent intent = new Intent(getActivity(), ChargingDetailsNewActivity.class);
                    intent.putExtra("branchSno", model.getBranchSno());
                    intent.putExtra("orderNo", model.getOrderNo());
                    startActivity(intent);
                } else if(model != null && model.getStatus() == 0){    //启动中
                    ToastUtils.showCSToast("设备正在启动，请稍后再次扫码......");
                } else if(model != null && model.getStatus() == 2){    //停止生成订单中
                    ToastUtils.showCSToast("充电停止生成订单中");
                } else {
                    getCarList();
                    getMoney();   //本地存一份账户余额
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    /**
     * carList is replaced by each car request. carBeanDefaul is only ever assigned, to the last
     * car whose default flag is 1, and stays null until such a car is found. accountAmountModel
     * holds the balance shown in the pay dialog.
     */
    List<CarBean> carList;
    CarBean carBeanDefaul;
    AccountAmountModel accountAmountModel;

    /**
     * onFinished runs for failures too, so the failed flag set by onCommonError or onError makes
     * it skip the car check. With no cars the user can add one, or cancel and still scan without a
     * default car.
     */
    private void getCarList(){
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getCarList(), new HttpUtils.HttpCallback() {
            boolean failed = false;

            @Override
            public void onSuccess(String result) {
                carList = new Gson().fromJson(result, new TypeToken<ArrayList<CarBean>>() {
                }.getType());
            }

            @Override
            public void onFinished() {
                if(failed) return;
                // Every car is checked, so when several have default flag 1 the last one in the
                // list wins.
                if(carList!= null && carList.size()> 0){
                    for(CarBean carBean : carList){
                        if(carBean.getDefaul() == 1){
                            carBeanDefaul = carBean;
                        }
                    }
                    start();
                } else {
                    new AlertDialog(getActivity()).builder()
                            .setTitle("温馨提示")
                            .setMsg("亲！添加爱车享受体贴的服务哦~！")
                            .setPositiveButton("添加", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), CarAddActivity.class);
                                    startActivity(intent);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Scanning without a car is allowed. scanCodeCharge and startCharge
                            // then send "" as the car number.
                            start();
                        }
                    }).show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                failed = true;
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                failed = true;
                ToastUtils.showCSToast("网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }
    /**
     * Runs in parallel with getCarList. On failure accountAmountModel keeps any earlier value, or
     * stays null and the pay dialog gets an empty balance.
     */
    private void getMoney(){
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                accountAmountModel = new Gson().fromJson(result, AccountAmountModel.class);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {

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
     * 扫码
     */
    private void start() {
        ScanQrcodeUtilNew squn = new ScanQrcodeUtilNew(getActivity());
        squn.start();
        squn.setScanListener(new ScanQrcodeUtilNew.OnScanListener() {
            @Override
            public void resultCallBack(String content) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showCSToast("没有扫描到结果");
                } else {
                    scanCodeCharge(content);
                }
            }
        });
    }

    /**
     * Shared between scanCodeCharge, startCharge and checkHostType. startCharge overwrites it with
     * its own response, so polling reads the order number and branch from the latest response.
     */
    HostDataNewModel scanCodeModel;
    /**
     * Response type 0 lets the user pick a pay type, 1 opens recharge with the minimum amount, car
     * and branch, and 10 means the charger is starting, so polling begins. Any other type fails.
     * Example: a balance of 1234 in the model shows as "12.34" after dividing by 100.00.
     */
    private void scanCodeCharge(String result){
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getSington().post(ServerChargeNewURL.scanCodeCharge(carBeanDefaul == null ? "":carBeanDefaul.getCarNo(), result), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                scanCodeModel  = new Gson().fromJson(response, HostDataNewModel.class);
                if(scanCodeModel != null){
                    if(scanCodeModel.getType() == 0){   //支付
                        closeLoadingProgressBar();
                        new CheckChargeTypeDialog(getActivity()).builder()
                                .setData(scanCodeModel.getChargerTypes())
                                .setShowBalancePay(accountAmountModel == null ? "" : StringUtils.getFomartNumber(accountAmountModel.getBalance()/100.00, "0.00"))
                                .getPayType(typeBean -> {
                                    startCharge(typeBean);
                                }).show();
                    } else if(scanCodeModel.getType() == 1){  //充值
                        closeLoadingProgressBar();
                        Intent intent = new Intent(getActivity(), ChargeRechargeActivity.class);
                        intent.putExtra("lowmoney", scanCodeModel.getAmount());
                        intent.putExtra("carBeanDefaul", carBeanDefaul);
                        intent.putExtra("branchSno", scanCodeModel.getBranchSno());
                        startActivity(intent);
                    } else if(scanCodeModel.getType() == 10){  //启动中
                        // The loading bar is left open here; checkHostType shows it again with the
                        // starting message.
                        alarmUp();
                    } else {
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("启动失败");
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    PollingUtil pollingUtil;
    Runnable powerRunnable;

    /**
     * Each poll asks for the state of the order in scanCodeModel. Status 4 opens the charging
     * details, and 1 and 5 report failure; all three stop polling. Any other status, or a null
     * model, leaves polling running, so the next tick asks again. Both error callbacks also stop
     * polling.
     */
    private void checkHostType(){
        showLoadingProgressBar("正在启动充电中，请耐心等待...", false);
        HttpUtils.getSington().get(ServerChargeNewURL.checkHostType(scanCodeModel.getOrderNo()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                HostTypeNewModel model = new Gson().fromJson(result, HostTypeNewModel.class);
                if(model == null) return;
                if(model.getStatus() == 4){   //充电中
                    closeLoadingProgressBar();
                    Intent intent = new Intent(getActivity(), ChargingDetailsNewActivity.class);
                    intent.putExtra("branchSno" ,scanCodeModel.getBranchSno());
                    intent.putExtra("orderNo", scanCodeModel.getOrderNo());
                    startActivity(intent);
                    pollingUtil.endPolling(powerRunnable);
                } else if(model.getStatus() == 1){   //启动失败
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                    pollingUtil.endPolling(powerRunnable);
                } else if(model.getStatus() == 5){   //启动异常
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动异常");
                    pollingUtil.endPolling(powerRunnable);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pollingUtil.endPolling(powerRunnable);
                closeLoadingProgressBar();
                ToastUtils.showCSToast("网络异常，请稍后重试");
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                pollingUtil.endPolling(powerRunnable);
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Uses the branch number from the earlier scan response and the chosen pay type. Only a type
     * 10 reply starts polling; anything else shows a start failure.
     */
    private void startCharge(ChargeTypeBean chargeTypeBean){
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getSington().post(ServerChargeNewURL.startCharge(carBeanDefaul == null ? "":carBeanDefaul.getCarNo(), scanCodeModel.getBranchSno(), chargeTypeBean, null), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                scanCodeModel = new Gson().fromJson(response, HostDataNewModel.class);
                if(scanCodeModel != null && scanCodeModel.getType() == 10){
                    alarmUp();   //启动中
                } else {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Each call makes a new Runnable and stores it, so endPolling and onDestroy stop the latest
     * one. The interval passed is 1000 * 5 = 5000 ms.
     */
    void alarmUp() {
        powerRunnable = new Runnable() {
            public void run() {
                checkHostType();
            }
        };
        pollingUtil.startPolling(powerRunnable, 1000 * 5,
                true);
    }

    /**
     * Location priority: ticked areas, then the city cached under "SELECTCITY", then the located
     * city name. Example: no ticked areas and a cached city with a non-empty name give locaIds
     * with that city's id and locaName "".
     */
    void getHttpBody(){
        locaIds.clear();
        if (selectAreaList.size()>0){
            locaIds.addAll(selectAreaList);
            locaName = "";
        }else{

            selectCity =(CityBean) CacheUtils.get(getActivity()).getAsObject("SELECTCITY");
            if(selectCity != null && !StringUtils.isEmpty(selectCity.getName())){
                locaIds.add(selectCity.getId());
                locaName = "";
            }else {
                if(LocationUtil.getLocationModel() != null && !StringUtils.isEmpty(LocationUtil.getLocationModel().getCity())) locaName = LocationUtil.getLocationModel().getCity();
            }
        }
        // Read fresh on each call, so popup and distance changes also carry the current keyword.
        stationName = keywordView.getText().toString();      //输入的关键字
        tags.clear();      //筛选条件
        // The filter indexes are -1 for "no filter". Otherwise they are positions in the lists
        // filled by getSearchCondition, and at most one tag per category is sent.
        if(payTypeIndex != -1){  //经营性质
            tags.add(payTypeList.get(payTypeIndex).getId());
        }
        if(chargeInterfaceIndex != -1){ //充电接口
            tags.add(chargeInterfaceList.get(chargeInterfaceIndex).getId());
        }
        if(chargeTypeIndex != -1){ //充电方式
            tags.add(chargeTypeList.get(chargeTypeIndex).getId());
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds a new popup each time, with the current choice marked. A row tap stores its position,
     * and getHttpBody must run before getStationList so the new tag is sent. Tapping the outer
     * layout only dismisses.
     */
    private void checkPayTypePop() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance, null);
        LinearLayout mainLayout = (LinearLayout) popView.findViewById(R.id.main_layout); // 布局
        ListView listView = (ListView) popView.findViewById(R.id.distance_listview);

        PopDistanceNewAdapter distanceAdapter = new PopDistanceNewAdapter(getActivity());
        listView.setAdapter(distanceAdapter);
        distanceAdapter.setList(payTypeList);
        distanceAdapter.setmPosition(payTypeIndex);
        final FixedPopupWindow popwindow = new FixedPopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                payTypeIndex = position;
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
    }

    /**
     * Same pattern as the pay-type popup, for the charge-interface list and chargeInterfaceIndex.
     */
    private void chargeInterfacePop() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance, null);
        LinearLayout mainLayout = (LinearLayout) popView.findViewById(R.id.main_layout); // 布局
        ListView listView = (ListView) popView.findViewById(R.id.distance_listview);

        PopDistanceNewAdapter distanceAdapter = new PopDistanceNewAdapter(getActivity());
        listView.setAdapter(distanceAdapter);
        distanceAdapter.setList(chargeInterfaceList);
        distanceAdapter.setmPosition(chargeInterfaceIndex);
        final FixedPopupWindow popwindow = new FixedPopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chargeInterfaceIndex = position;
                getHttpBody();  //组装请求参数
                getStationList();
                popwindow.dismiss();
            }
        });
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
    }

    /**
     * Same pattern as the pay-type popup, for the charge-type list and chargeTypeIndex.
     */
    private void chargeTypePop() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance, null);
        LinearLayout mainLayout = (LinearLayout) popView.findViewById(R.id.main_layout); // 布局
        ListView listView = (ListView) popView.findViewById(R.id.distance_listview);

        PopDistanceNewAdapter distanceAdapter = new PopDistanceNewAdapter(getActivity());
        listView.setAdapter(distanceAdapter);
        distanceAdapter.setList(chargeTypeList);
        distanceAdapter.setmPosition(chargeTypeIndex);
        final FixedPopupWindow popwindow = new FixedPopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chargeTypeIndex = position;
                getHttpBody();  //组装请求参数
                getStationList();
                popwindow.dismiss();
            }
        });
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
    }

    /**
     * Area ticks and the distance limit exclude each other. Moving the seekbar clears the ticked
     * areas, and ticking an area pushes the seekbar to its last label. Nothing reloads until Save
     * or Clear. Each opening shows the first city again but keeps the ticks made before.
     */
    private void distancePop() {

        if (popView == null) {
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance_new, null);
            mainLayout = (LinearLayout) popView.findViewById(R.id.main_layout); // 布局
            cityListView = (ListView) popView.findViewById(R.id.city_listview);
            areaListView = (ListView) popView.findViewById(R.id.area_listview);
            tvDistance = (TextView) popView.findViewById(R.id.tv_distance);
            tvSave = (TextView) popView.findViewById(R.id.tv_save);
            tvClear = (TextView) popView.findViewById(R.id.tv_clear);

            rangeSeekbar = (RangeSeekbar) popView.findViewById(R.id.rangeseekbar);
            popCityAdapter = new PopCityAdapter(getActivity());
            cityListView.setAdapter(popCityAdapter);
            areaAdapter = new PopAreaAdapter(getActivity());
            areaListView.setAdapter(areaAdapter);

        }
        if (cityAreaList != null && cityAreaList.size() > 0) {
            popCityAdapter.setList(cityAreaList);
            citySelect = 0;
            // Resets citySelect to the first row so the city tap guard and the area list match
            // what is shown.
            popCityAdapter.setmPosition(0);
            if (cityAreaList.get(0).getChlidLocation() != null) {
                areaAdapter.setList(cityAreaList.get(0).getChlidLocation());
            }
        }
        rangeSeekbar.setmListener(new RangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onLeftCursorChanged(int index, String distance) {

            }

            @Override
            public void onRightCursorChanged(int index, String distance) {
                selectAreaList.clear();
                // The seekbar label must parse as a number, because it becomes the distance limit.
                mDistance = Double.parseDouble(distance);
                tvDistance.setText("距离我" + distance + "kM");
                // Clears the area ticks so that, after Save, the distance limit is applied instead
                // of area ids.
                areaAdapter.clearSelect();
            }
        });
        final FixedPopupWindow popwindow = new FixedPopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.showAsDropDown(shationListRg); // 设置位置
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the city already shown does nothing, so its area list is not reloaded.
                if (citySelect == position) return;
                citySelect = position;
                popCityAdapter.setmPosition(position);
                areaAdapter.setList(cityAreaList.get(position).getChlidLocation());
            }
        });
        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChargeAreaBean area = areaAdapter.getList().get(position);
                area.setSelect(!area.isSelect());
                areaAdapter.notifyDataSetChanged();
                // With areas ticked the seekbar goes to its last label, the widest range. Example:
                // with six labels the cursor goes to index 5 and mDistance takes that label's
                // value.
                rangeSeekbar.setmRightCursorIndex(rangeSeekbar.getmTextArray().length - 1);
                mDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length - 1].toString());
                tvDistance.setText("距离我" + rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length - 1] + "kM");
                // Example: ticks made in city 0 (citySelectOld 0), then a tick in city 2 finds
                // citySelect 2 != 0. City 0's ids and flags are cleared and citySelectOld becomes
                // 2. This keeps the ticked areas within one city.
                if (citySelect != citySelectOld) {
                    selectAreaList.clear();
                    clearCitySelect();
                    citySelectOld = citySelect;
                }
                if (areaAdapter.getItem(position).isSelect()) {
                    selectAreaList.add(areaAdapter.getItem(position).getId());
                } else {
                    // Unticking removes the area id from selectAreaList if it is present.
                    if (selectAreaList.contains(areaAdapter.getItem(position).getId())) {
                        selectAreaList.remove(areaAdapter.getItem(position).getId());
                    }
                }
            }
        });
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow.dismiss();
            }
        });
        // Turns the distance limit on and reloads. If areas are ticked, getStationList still
        // ignores the limit.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ifDis = true;
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });
        // Clears the area flags of every city, but only when the first city has an area list. It
        // also turns the distance limit off and puts the seekbar back at its fifth label (index
        // 4), which becomes mDistance, then reloads.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAreaList.clear();
                if (cityAreaList != null && cityAreaList.size() > 0) {
                    popCityAdapter.setList(cityAreaList);
                    if (cityAreaList.get(0).getChlidLocation() != null) {
                        Iterator<ChargeCityBean> iterator = cityAreaList.iterator();
                        while (iterator.hasNext()) {
                            for (ChargeAreaBean areaBean : iterator.next().getChlidLocation()) {
                                areaBean.setSelect(false);
                            }
                        }
                        areaAdapter.setList(cityAreaList.get(0).getChlidLocation());
                    }
                }
                ifDis = false;
                // Index 4 is also where the next distance value is read from, so the seekbar needs
                // at least five labels.
                rangeSeekbar.setmRightCursorIndex(4.0F);
                mDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[4].toString());
                tvDistance.setText("距离我" + rangeSeekbar.getmTextArray()[4] + "kM");
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });
    }

    /**
     * Clears the area flags of the city at citySelectOld only. The loop compares each index with
     * it, so it matches at most one city.
     */
    void clearCitySelect() {
        for (int i = 0; i < cityAreaList.size(); i++) {
            if (citySelectOld == i) {
                for (ChargeAreaBean areaBean : cityAreaList.get(i).getChlidLocation()) {
                    areaBean.setSelect(false);
                }
            }
        }
    }
}
