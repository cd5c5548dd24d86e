/*
 * Shows one point of interest, passed under "bean", on an AMap map as a labelled marker with the
 * user's location layer, and plans a trip to it. Tapping "go there" requests transit plans from
 * the user's current location to the point. The answer either opens the AMap transfer page, when
 * walking is suggested, or starts TransferTypeActivity with the same start, end and preference.
 * The map view's lifecycle is forwarded from each matching activity callback.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.databinding.ActivityBusPoiDetailBinding;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class BusPoiDetailActivity extends BaseViewBindingActivity<ActivityBusPoiDetailBinding> {

    private AMap aMap;
    MapView mMapView = null;
    private UiSettings mUiSettings;
    PoisBean poisBean;
    TextView titleView, tvPoiName, tvPoiAdd, tvGoTher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a serializable PoisBean under "bean"; the title, texts, marker,
        // camera and trip request all read it.
        poisBean = (PoisBean) getIntent().getSerializableExtra("bean");
        titleView = mViewBind.mainTitleLayout.titleView;
        tvPoiName = findViewById(R.id.tv_poi_name);
        tvPoiAdd = findViewById(R.id.tv_poi_address);
        tvGoTher = findViewById(R.id.tv_go_ther);
        titleView.setText(poisBean.getName());
        tvPoiName.setText(poisBean.getName());
        tvPoiAdd.setText(poisBean.getAddress());
        // The activity is the listener; the tap is handled in onClick, which first passes it to
        // the base class.
        tvGoTher.setOnClickListener(this);
        // Must run before the marker is built, because it assigns aMap, which addMarker needs.
        initView(savedInstanceState);

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(poisBean.getLat(), poisBean.getLng()));
        markerOption.draggable(false);
        // The marker image is drawn from the inflated layout returned by getBitmapView, so the
        // point's name appears inside the marker itself.
        markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView(poisBean.getName())));

        markerOption.setFlat(true);//设置marker平贴地图效果

        // An anchor of 0.5, 0.5 puts the centre of the marker image on the point's coordinates.
        markerOption.anchor(0.5f, 0.5f);
        Marker marker = aMap.addMarker(markerOption);
        // The marker carries the PoisBean, so code holding the marker can reach the point's data.
        marker.setObject(poisBean);
    }

    /**
     * Inflates the marker layout with no parent and writes the name into its text view; the
     * returned view is only used as a bitmap source.
     */
    public View getBitmapView(String name) {
        View view = LayoutInflater.from(BusPoiDetailActivity.this).inflate(R.layout.item_didian_marker_layout, null);
        TextView carNumView = (TextView) view.findViewById(R.id.car_num_view);
        carNumView.setText(name);
        ImageView carView = (ImageView) view.findViewById(R.id.car_view);
        return view;
    }

    private void initView(Bundle savedInstanceState) {

        mMapView = findViewById(R.id.map);
        // The saved state must reach MapView.onCreate before getMap is called; onResume, onPause,
        // onDestroy and onSaveInstanceState below forward the rest of the lifecycle.
        mMapView.onCreate(savedInstanceState);

        // aMap is null on first setup, so the map and its UI settings are fetched once and reused
        // afterwards.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        mUiSettings.setZoomControlsEnabled(false);//不显示缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);//不显示定位按钮
        mUiSettings.setScrollGesturesEnabled(true);//允许手指滑动地图
        mUiSettings.setZoomGesturesEnabled(true);//允许手指缩放地图
        mUiSettings.setTiltGesturesEnabled(false);//不允许调整地图俯仰角
        mUiSettings.setRotateGesturesEnabled(false);//不允许手势调整地图方向
        // Turns on the my-location layer whose icon and circle are styled just below.
        aMap.setMyLocationEnabled(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));// 设置小蓝点的图标
        // An alpha of 0 makes the accuracy circle's border and fill fully transparent, so only the
        // icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(//切换图层。AMap.MAP_TYPE_NORMAL地图模式，AMap.MAP_TYPE_SATELLITE卫星地图模式。
                AMap.MAP_TYPE_NORMAL);
        // The camera is centred on the point first, then set to zoom level 10, as two separate
        // updates.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(poisBean.getLat(), poisBean.getLng())));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_go_ther) {
            // The start is the user's current location; the end is built from the point's name and
            // coordinates.
            getTransferTypeData(LocationUtil.getInstance(this).getMyLocation(), LocationUtil.getInstance(this).getEndLocation(poisBean.getName(), poisBean.getLat(), poisBean.getLng()));
        }
    }

    private void getTransferTypeData(SearchResultModel startModel, SearchResultModel endModel) {
        showLoadingProgressBar("加载中...");
        // Asks for transit plans with the current transfer time, the LESS_COUNT and LESS_TIME
        // constants and the "NO_SUBWAY" preference, the same preference later passed to
        // TransferTypeActivity.
        HttpUtils.getSington().get(ServerBusURL.getTransferTypeParams(startModel.getCenter(), endModel.getCenter(), ViewUtil.getTransferTime(), Contects.LESS_COUNT,
                Contects.LESS_TIME, "NO_SUBWAY"), new HttpUtils.HttpCallback() {
                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel result) {
                        // A server error toasts the server message; onError toasts a network message.
                        ToastUtils.showCSToast(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtils.showCSToast("网络连接失败，请检查您的网络重新尝试");
                    }

                    @Override
                    public void onSuccess(String data) {
                        // An empty body after RSAUtil.getDecryptStr skips parsing and goes
                        // straight to TransferTypeActivity, the same screen used when walking is
                        // not suggested.
                        if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(data))) {
                            TransferModel transferModel = new Gson().fromJson(RSAUtil.getDecryptStr(data), TransferModel.class);
                            // When the server suggests walking, the trip opens in the AMap
                            // transfer page with both coordinates and names instead of the list
                            // screen.
                            if (transferModel.isSuggestWalking()) {
                                AMapUtil.jumpToAMapTransferPage(BusPoiDetailActivity.this, startModel.getCenter().getLat(),
                                        startModel.getCenter().getLng(), startModel.getName(), endModel.getCenter().getLat(),
                                        endModel.getCenter().getLng(), endModel.getName());
                            } else {
                                // The start and end models, transfer time, preference and a fixed
                                // start-time label are the extras TransferTypeActivity receives.
                                Intent intent = new Intent(BusPoiDetailActivity.this, TransferTypeActivity.class);
                                intent.putExtra("startStationModel", startModel);
                                intent.putExtra("endStationModel", endModel);
                                intent.putExtra("start", ViewUtil.getTransferTime());
                                intent.putExtra("transferPreference", "NO_SUBWAY");
                                intent.putExtra("startTime", "现在出发");
                                BusPoiDetailActivity.this.startActivity(intent);
                            }

                        } else {
                            Intent intent = new Intent(BusPoiDetailActivity.this, TransferTypeActivity.class);
                            intent.putExtra("startStationModel", startModel);
                            intent.putExtra("endStationModel", endModel);
                            intent.putExtra("start", ViewUtil.getTransferTime());
                            intent.putExtra("transferPreference", "NO_SUBWAY");
                            intent.putExtra("startTime", "现在出发");
                            BusPoiDetailActivity.this.startActivity(intent);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Closes the progress bar shown at the start of the request, whichever
                        // callback ran before it.
                        closeLoadingProgressBar();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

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
}
