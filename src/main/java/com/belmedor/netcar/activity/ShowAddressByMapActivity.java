/*
 * Shows one place, passed in as a serialised SearchResultModel under the "bean" extra, on an AMap
 * map centred on it. Its name appears as the title, in the info panel and as a text marker.
 * onCreate fills in the text, then initView sets up the map and camera; the marker is added only
 * after that, because aMap is assigned inside initView. The "go there" text returns RESULT_OK with
 * an empty intent and closes the screen, while the lifecycle overrides forward each activity event
 * to the MapView.
 */
package com.belmedor.netcar.activity;

import android.app.Activity;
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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityShowAddressByMapBinding;

/**
 * 查看地址
 */
public class ShowAddressByMapActivity extends BaseViewBindingActivity<ActivityShowAddressByMapBinding>
{
    TextView titleView;
    TextView tvPoiName;
    TextView tvPoiAdd;
    TextView tvGoTher;
    MapView mMapView = null;
    SearchResultModel poisBean;
    private AMap aMap;
    private UiSettings mUiSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // poisBean must be read before initView, which moves the camera to its centre. A missing
        // "bean" extra makes the name lookups below throw a NullPointerException.
        poisBean = (SearchResultModel) getIntent().getSerializableExtra("bean");
        titleView = mViewBind.mainTitleLayout.titleView;
        tvPoiName = findViewById(R.id.tv_poi_name);
        tvPoiAdd = findViewById(R.id.tv_poi_address);
        tvGoTher = findViewById(R.id.tv_go_ther);

        titleView.setText(poisBean.getName());

        tvPoiName.setText(poisBean.getName());
        tvPoiAdd.setText(poisBean.getAddress());

        // Click handling comes from the base class, whose onClick runs first in the override
        // below.
        tvGoTher.setOnClickListener(this);

        //获取地图控件引用
        initView(savedInstanceState);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(poisBean.getCenter().getLat(), poisBean.getCenter().getLng()));
        markerOptions.draggable(false);

        View view = getBitmapView(poisBean.getName());
        // The inflated view is rendered as the marker bitmap, so the marker shows the place name
        // instead of a pin.
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.setFlat(true);
        // An anchor of (0.5, 0.5) puts the centre of the view, not its bottom edge, on the
        // coordinate.
        markerOptions.anchor(0.5f, 0.5f);
        // The model is attached to the marker so that code holding the marker can read the place
        // back.
        aMap.addMarker(markerOptions).setObject(poisBean);
    }

    public View getBitmapView(String bit)
    {
        // The view is inflated with a null parent because it is only turned into a bitmap and
        // never added to the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.item_search_address_marker_layout, null);
        TextView car_num_view = view.findViewById(R.id.car_num_view);
        car_num_view.setText(bit);
        ImageView car_view = view.findViewById(R.id.car_view);
        return view;
    }

    private void initView(Bundle savedInstanceState)
    {
        mMapView = (MapView) findViewById(R.id.map);
        // MapView.onCreate has to run before getMap is used, or the map controller is not ready.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        //初始化地图控制器对象
        if (aMap == null)
        {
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
        // This location type shows the user's dot and rotates it with the device without moving
        // the camera, so the view stays on the place.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));

        // Alpha 0 makes the outline and fill of the accuracy circle invisible, leaving only the
        // custom icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1.0f);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(poisBean.getCenter().getLat(), poisBean.getCenter().getLng())));
        // The camera makes two separate moves: it first centres on the place, then zooms to level
        // 17 while keeping that centre.
        aMap.moveCamera((CameraUpdateFactory.zoomTo(17)));
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.tv_go_ther)
        {
            // The result carries no data; the caller only learns that the user chose to go there.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
