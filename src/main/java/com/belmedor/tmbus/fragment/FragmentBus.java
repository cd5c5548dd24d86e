/*
 * Drives the bus home screen: an AMap map centred on the stored location, a paged grid of shortcut
 * entries from the server, home and company shortcuts, and a list of nearby bus lines. initView
 * binds the views, sets up the list adapter and the map, and requests the shortcut configuration
 * once. Each time the fragment is resumed or shown, it reloads the home and company addresses and
 * posts message 1 to mainHandler, which starts a Timer. The Timer posts message 2 every minute to
 * reload the nearby lines. Pausing, hiding or destroying the fragment posts message 0, which
 * cancels the Timer. Line and address responses are decrypted with RSAUtil before Gson parses
 * them; the shortcut response is parsed as it arrives.
 */
package com.belmedor.tmbus.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.FastModel;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.model.MyHomeAndCompanyModel;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.adapter.PeripheralLineListAdapter;
import com.belmedor.bus.model.PeripheralLineBean;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.activity.SearchNavigationMainActivity;
import com.belmedor.tmbus.adapter.HomeGridViewNewAdapter;
import com.belmedor.tmbus.adapter.HomeViewPagerAdapter;
import com.belmedor.tmbus.databinding.FragmentBusLayoutNewBinding;
import com.belmedor.tmbus.utils.HomeGvOnCleckUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.http.RequestParams;

public class FragmentBus extends BaseViewBindingFragment<FragmentBusLayoutNewBinding> {
    TextView keywordView;
    LinearLayout nearLineLayour;
    MyListView lvPeripheralLine;
    MapView mMapView = null;
    ViewPager homeViewpager;
    LinearLayout llDot;
    RelativeLayout homeVpLayout;
    PeripheralLineListAdapter adapter;
    private UiSettings mUiSettings;
    private AMap aMap;
    private LayoutInflater inflater;
    private List<View> mPagerList;
    /**
     * pageSize starts at 5 but initGvData replaces it with rows per page times columns; pageCount
     * is the number of grid pages built from the filtered shortcut list.
     */
    private int pageCount;
    private int pageSize = 5;
    /**
     * Index of the ViewPager page now shown. The grid click listener uses it to turn a position
     * within a page into an index in the full list, and it only changes once the page listener
     * from setOvalLayout is installed.
     */
    private int curIndex = 0;

    /**
     * The field is static, so every instance of the fragment shares one Timer; message 0 cancels
     * it and sets it back to null so the next message 1 can create it again.
     */
    public static Timer timer;
    TimerTask timerTask;
    /**
     * Message codes: 0 stops polling, 1 starts it, and 2 reloads the nearby lines. The Handler is
     * bound to the looper of the thread that creates the fragment, so work posted from the Timer
     * thread runs there.
     */
    protected Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    break;
                case 1:
                    // Starting only when both references are null keeps repeated resume or show
                    // events from scheduling a second periodic task.
                    if (timer == null && timerTask == null) {
                        startTimer();
                    }
                    break;
                case 2:
                    // Runs on the handler's thread rather than the Timer thread, so the request
                    // and its view updates are not made from the background thread.
                    getPoiAndLineData();
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Views of the shared error layout, which replaces the nearby-line section when a load fails
     * or returns nothing.
     */
    private LinearLayout no_result_data_view;
    private TextView tips_view;
    private ImageView tips_image_view;
    private TextView refresh_btn;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        keywordView = mViewBind.keywordView;
        nearLineLayour = mViewBind.nearLineLayour;
        lvPeripheralLine = mViewBind.lvPeripheralLine;
        no_result_data_view = mViewBind.errorLayout.noResultDataView;
        tips_view = mViewBind.errorLayout.tipsView;
        tips_image_view = mViewBind.errorLayout.tipsImageView;
        refresh_btn = mViewBind.errorLayout.refreshBtn;
        homeViewpager = mViewBind.homeViewpager;
        llDot = mViewBind.llDot;
        homeVpLayout = mViewBind.homeVpLayout;
        // The fragment itself is the listener for these views; onClick tells them apart by view
        // id.
        no_result_data_view.setOnClickListener(this);
        refresh_btn.setOnClickListener(this);
        mViewBind.goHomeLayout.setOnClickListener(this);
        mViewBind.goCompanyLayout.setOnClickListener(this);
        mViewBind.imageBusLocation.setOnClickListener(this);

        // The adapter must exist before any load, because getPoiAndLineData reads
        // adapter.getList() to decide whether to show the loading dialog.
        initview();
        __bindClicks();
        initViewMap(savedInstanceState);
        getfastModel();
    }

    private void initViewMap(Bundle savedInstanceState) {
        mMapView = mViewBind.map;
        // MapView needs its lifecycle forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy from the matching fragment callbacks below.
        mMapView.onCreate(savedInstanceState);

        // aMap is fetched only when null; onDestroyView sets it back to null, so a recreated view
        // takes the map from its new MapView.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();

        }
        //设置不显示地图的放大缩小按钮
        mUiSettings.setZoomControlsEnabled(false);

        //设置不显示定位按钮
        mUiSettings.setMyLocationButtonEnabled(false);

        //设置地图的拖动手势
        mUiSettings.setScrollGesturesEnabled(true);

        //设置地图的缩放手势
        mUiSettings.setZoomGesturesEnabled(true);

        //设置地图的倾斜手势，默认打开
        mUiSettings.setTiltGesturesEnabled(false);

        //设置地图的旋转，默认打开
        mUiSettings.setRotateGesturesEnabled(false);

        //显示定位蓝点
        aMap.setMyLocationEnabled(true);
        // 自定义定位蓝点图标

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.iv_map_center));// 设置小蓝点的图标
        // A fully transparent stroke and fill hide the accuracy circle, leaving only the custom
        // icon at the user's position.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // The camera is centred on the location held by LocationUtil, then a second move sets the
        // zoom level, so both calls are needed to get the starting view.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        //放大级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // onResume can also run while the fragment is hidden behind another one; in that case
        // polling is stopped instead of started.
        if (hidden) {
            mainHandler.sendEmptyMessage(0);
        } else {
            getHomeAndComponyAddress("");
            // Message 1 is sent after 100 ms, and the task it schedules has no initial delay, so
            // the first line load starts about 100 ms after the fragment becomes visible.
            mainHandler.sendEmptyMessageDelayed(1, 100);
        }
    }

    private void __bindClicks() {
        mViewBind.keywordView.setOnClickListener(this);
    }


    private void initview() {
        adapter = new PeripheralLineListAdapter(getActivity());
        lvPeripheralLine.setAdapter(adapter);
    }

    /**
     * Reuses the Timer if one exists and schedules a fresh task that only posts message 2, leaving
     * all UI work to mainHandler.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 2;
                mainHandler.sendMessage(msg);
            }
        };
        // A 0 ms first delay and a 60 * 1000 = 60000 ms period, so the lines load at once and then
        // once per minute.
        timer.schedule(timerTask, 0, 60 * 1000);
    }


    private void getPoiAndLineData() {
        // The loading dialog only appears while the list is empty, which is on the first load;
        // later refreshes replace the rows without it. onFinished closes the dialog whatever the
        // outcome.
        if (adapter.getList().size() == 0) {
            showLoadingProgressBar("加载中...");
        }
        RequestParams param;
        param = ServerBusURL.getLineNear(
                LocationUtil.getLocationModel().getLat(),
                LocationUtil.getLocationModel().getLng(),
                Contects.getCurrentCityCode());
        HttpUtils.getSington().get(param, new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // The body is encrypted. It is decrypted first, then parsed as a JSON array of
                    // PeripheralLineBean.
                    String resultStr = RSAUtil.getDecryptStr(result);
                    Gson gson = new Gson();
                    List<PeripheralLineBean> list = gson.fromJson(resultStr,
                            new TypeToken<ArrayList<PeripheralLineBean>>() {
                            }.getType());
                    // A non-empty list replaces the adapter data and shows the section. An empty
                    // list, like an empty body below, hides it and shows the no-data tip with the
                    // refresh button.
                    if (list.size() > 0) {
                        adapter.setList(list);
                        nearLineLayour.setVisibility(View.VISIBLE);
                        no_result_data_view.setVisibility(View.GONE);
                    } else {
                        tips_view.setText("没有找到合适的结果");
                        nearLineLayour.setVisibility(View.GONE);
                        no_result_data_view.setVisibility(View.VISIBLE);
                        refresh_btn.setVisibility(View.VISIBLE);

                        tips_image_view.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    tips_view.setText("没有找到合适的结果");
                    nearLineLayour.setVisibility(View.GONE);
                    no_result_data_view.setVisibility(View.VISIBLE);
                    refresh_btn.setVisibility(View.VISIBLE);

                    tips_image_view.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport-level failure: shows the generic error icon and message with a refresh
                // button so the user can retry by hand.
                nearLineLayour.setVisibility(View.GONE);
                no_result_data_view.setVisibility(View.VISIBLE);
                refresh_btn.setVisibility(View.VISIBLE);
                tips_image_view.setImageResource(R.mipmap.no_data_icon);
                tips_view.setText(R.string.get_data_error_tips);
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                nearLineLayour.setVisibility(View.GONE);
                no_result_data_view.setVisibility(View.VISIBLE);
                tips_image_view.setImageResource(R.mipmap.no_data_icon);
                refresh_btn.setText("刷新");
                // Status 70001 shows the generic error string; any other status shows the message
                // the server returned.
                if (ex.getStatus() == 70001) {
                    tips_view.setText(R.string.get_data_error_tips);
                } else {
                    tips_view.setText(ex.getMessage());
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forwards destruction to the MapView and clears aMap so initViewMap fetches a new map for
        // the next view.
        mMapView.onDestroy();
        aMap = null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Most ids come from the com.belmedor.tmbus R class, while refresh_btn is looked up in the
        // application R class imported at the top.
        if (id == com.belmedor.tmbus.R.id.keyword_view) {
            startActivity(new Intent(getActivity(), SearchNavigationMainActivity.class));
        } else if (id == R.id.refresh_btn) {
            getPoiAndLineData();
        } else if (id == com.belmedor.tmbus.R.id.image_bus_location) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        } else if (id == com.belmedor.tmbus.R.id.go_home_layout) {
            // With no saved home, the router opens the address picker with the home flag and a
            // request code. Otherwise the search screen opens with home as the destination under
            // "endStationModel".
            if(homeModel==null){
                Bundle bundle=new Bundle();
                bundle.putSerializable("type", Contects.SET_HOME_ADDRESS_FLAG);
                ArouterJumpUtil.jump("/netcar/SelectHomeAndCompanyActivity",getActivity(),bundle,Contects.REQUEST_SET_HOME_ADDRESS);
            }else{
                Intent intent = new Intent(getActivity(), SearchNavigationMainActivity.class);

                SearchResultModel searchResultModel=new SearchResultModel();
                searchResultModel.setCenter(homeModel.getCenter());
                searchResultModel.setName(homeModel.getName());
                intent.putExtra("endStationModel",searchResultModel);
                startActivity(intent);
            }
        } else if (id == com.belmedor.tmbus.R.id.go_company_layout) {
            // Same flow as home, using the company flag and request code.
            if(companyModel==null){
                Bundle bundle=new Bundle();
                bundle.putSerializable("type", Contects.SET_COMPANY_ADDRESS_FLAG);
                ArouterJumpUtil.jump("/netcar/SelectHomeAndCompanyActivity",getActivity(),bundle,Contects.REQUEST_SET_COMPANY_ADDRESS);
            }else {
                Intent intent = new Intent(getActivity(), SearchNavigationMainActivity.class);

                SearchResultModel searchResultModel=new SearchResultModel();
                searchResultModel.setCenter(companyModel.getCenter());
                searchResultModel.setName(companyModel.getName());
                intent.putExtra("endStationModel",searchResultModel);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the fragment is paused; onResume or onHiddenChanged restart it.
        mainHandler.sendEmptyMessage(0);
        mMapView.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so onResume can tell whether the fragment is hidden when it comes back to the
        // foreground.
        this.hidden = hidden;
        if (hidden) {
            mainHandler.sendEmptyMessage(0);
        } else {
            getHomeAndComponyAddress("");
            mainHandler.sendEmptyMessageDelayed(1, 100);
        }
    }

    boolean hidden = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.sendEmptyMessage(0);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Loads the shortcut grid configuration with the argument "2" and shows or hides the grid area
     * depending on whether entries come back.
     */
    private void getfastModel() {
        HttpUtils.getSington().get(ServerBusURL.getFastModelList("2"), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    FastModel fastModel = gson.fromJson(result, FastModel.class);

                    if (fastModel != null && !fastModel.getList().isEmpty()) {
                        // Walks backwards so that removing index i does not shift entries not yet
                        // checked; entries with display 0 are dropped.
                        for (int i = fastModel.getList().size() - 1; i >= 0; i--) {
                            if (fastModel.getList().get(i).getDisplay() == 0) {
                                fastModel.getList().remove(i);
                            }
                        }
                        // Built after the filtering, so the page and row counts count only the
                        // visible entries.
                        initGvData(fastModel);
                        homeVpLayout.setVisibility(View.VISIBLE);
                    } else {
                        homeVpLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    void initGvData(final FastModel fastModel) {

        // Example: 2 rows per page and 4 columns give pageSize 8, and 11 entries give pageCount =
        // ceil(11 / 8.0) = 2.
        pageSize = fastModel.getPageRowSize() * fastModel.getRowShowNumber();
        pageCount = (int) Math.ceil(fastModel.getList().size() * 1.0 / pageSize);

        ViewGroup.LayoutParams params = homeVpLayout.getLayoutParams();
        // For the same 11 entries, rowCount = ceil(11 / 4.0) = 3 and is capped at 2 rows per page,
        // so the area is 2 * 70dp in pixels, plus 10 pixels whenever there is at least one page.
        int rowCount = (int) Math.ceil(fastModel.getList().size() * 1.0 / fastModel.getRowShowNumber());
        int heightRowCount = Math.min(rowCount, fastModel.getPageRowSize());
        params.height = heightRowCount * ScreenUtils.dp2px(getActivity(), 70);
        if (pageCount > 0) {
            params.height += 10;
        }
        homeVpLayout.setLayoutParams(params);

        inflater = LayoutInflater.from(getActivity());
        mPagerList = new ArrayList<View>();
        GridView gridView;
        for (int i = 0; i < pageCount; i++) {
            // Inflated against the ViewPager for its layout params but not attached;
            // HomeViewPagerAdapter adds the page itself.
            gridView = (GridView) inflater.inflate(com.belmedor.tmbus.R.layout.gv_home_gridview,
                    homeViewpager, false);
            gridView.setNumColumns(fastModel.getRowShowNumber());
            // Each page's adapter gets the full list together with its page index and pageSize.
            gridView.setAdapter(new HomeGridViewNewAdapter(getActivity(),
                    fastModel.getList(), i, pageSize));
            mPagerList.add(gridView);

            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // Converts the position within a page into a list index: position 2 on page 1 with
                // pageSize 8 gives 2 + 1 * 8 = 10.
                int pos = position + curIndex * (pageSize);
                HomeGvModelNew homeGvModel = fastModel.getList().get(pos);
                HomeGvOnCleckUtil.getInstance(getActivity()).homeGvOnCleckNew(homeGvModel);
            });
        }
        homeViewpager.setAdapter(new HomeViewPagerAdapter(mPagerList));
        // Page dots are only built when there is more than one page.
        if (pageCount > 1) {
            setOvalLayout();
        }
    }

    /**
     * Adds one dot per page, marks the first as selected, and installs the listener that moves the
     * selection and keeps curIndex in step with the page shown.
     */
    public void setOvalLayout() {
        for (int i = 0; i < pageCount; i++) {
            llDot.addView(inflater.inflate(com.belmedor.tmbus.R.layout.home_viewpager_dot, null));
        }
        ((ImageView) llDot.getChildAt(0).findViewById(com.belmedor.tmbus.R.id.v_dot))
                .setImageResource(com.belmedor.tmbus.R.drawable.dot_selected);
        homeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                ((ImageView) llDot.getChildAt(curIndex).findViewById(com.belmedor.tmbus.R.id.v_dot))
                        .setImageResource(com.belmedor.tmbus.R.drawable.dot_normal);
                ((ImageView) llDot.getChildAt(index).findViewById(com.belmedor.tmbus.R.id.v_dot))
                        .setImageResource(com.belmedor.tmbus.R.drawable.dot_selected);
                // Updated only after the old dot is reset, because that reset uses curIndex to
                // find the previously selected dot.
                curIndex = index;

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void setBusData() {
    }

    private MyHomeAndCompanyModel homeModel = null;
    private MyHomeAndCompanyModel companyModel = null;
    /**
     * Requests the saved addresses for this device using the IMEI from ViewUtil. The decrypted
     * list maps type 1 to home and type 2 to company; a later entry of the same type overwrites an
     * earlier one. A type missing from the response leaves the earlier model in place.
     */
    private void getHomeAndComponyAddress(String id) {
        HttpUtils.getSington().get(ServerBusURL.getHomeAndCompanyAddressParams(id, ViewUtil.getImei(getActivity())), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<MyHomeAndCompanyModel> myHomeAndCompanyModels = gson.fromJson(RSAUtil.getDecryptStr(result), new TypeToken<ArrayList<MyHomeAndCompanyModel>>() {
                }.getType());
                if (myHomeAndCompanyModels != null) {
                    for (MyHomeAndCompanyModel model : myHomeAndCompanyModels) {
                        if (model.getType() == 1) {
                            homeModel = model;
                        } else if (model.getType() == 2) {
                            companyModel = model;
                        }
                    }
                }
                // Shows the saved name, or a prompt to set the address when none is known.
                mViewBind.tvHomeAddress.setText(homeModel != null ? homeModel.getName() : "设置家的地址");
                mViewBind.tvCompanyAddress.setText(companyModel != null ? companyModel.getName() : "设置公司的地址");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ex.getStatus();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
