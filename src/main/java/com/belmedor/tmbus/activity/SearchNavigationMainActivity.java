/*
 * Lets the user pick a start and an end point, then shows a trip for the travel mode chosen in the
 * grid or radio row. The modes are a recommendation fragment, a public-transit pager of five
 * result pages, a drive search drawn on the map behind two panels, or an AMapNavi plan for
 * driving, cycling or walking with a horizontal list of alternative routes. The chosen points live
 * in startStationModel and endStationModel. The history list, picker results, home and company
 * shortcuts, swap button, mode change and launch intent all end in startTransfer, which only
 * proceeds when both points are set, saves the pair and calls addFragment. addFragment reads the
 * mode from gridViewAdapter's position, which both the grid and the radio group write. Navigation
 * results arrive through the AMapNavi callbacks and drive searches through onDriveRouteSearched,
 * and both draw on the shared aMap.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseGaoDeViewBindingActivity;
import com.belmedor.base.model.BusSearchGvModel;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.model.MyHomeAndCompanyModel;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.BeanUtils;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.base.util.StoreSearchTransferHistory;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.frament.FragmentTransferType;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.SearchAddressHistoryListAdapter;
import com.belmedor.netcar.utils.amap.DrivingRouteOverlayNew;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.adapter.BusSearchGridViewAdapter;
import com.belmedor.tmbus.databinding.ActivitySearchNavigationiLayoutBinding;
import com.belmedor.tmbus.fragment.BusSearchIntelligentRecommendationFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * The activity passes itself as the click listener, the AMapNavi listener, the route-search
 * listener and the RouteOverLay callback, and the overriding methods below receive those calls.
 */
public class SearchNavigationMainActivity extends BaseGaoDeViewBindingActivity<ActivitySearchNavigationiLayoutBinding> {
    /**
     * Assigned in initViewMap, which must run before any lifecycle method forwards to it;
     * onResume, onPause, onDestroy and onSaveInstanceState all call into this view.
     */
    MapView mMapView = null;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyListView search_history_listView;
    /**
     * Swapped for the stored list each time resetHistoryListView runs, so the adapter and this
     * field share the same list object.
     */
    private List<SearchResultModel> mySearchHistoryListModels = new ArrayList<>();
    private SearchAddressHistoryListAdapter mySearchHistoryListAdapter;
    TextView startPoiView;
    /**
     * Flipped by the swap button and reset to true by initStartStation.
     */
    private boolean is_start_to_end_flag = true;
    /**
     * Both points must be non-null before startTransfer does anything; they are set from the
     * device location, the address picker, the history list, the home or company shortcut, or the
     * launch intent.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;
    BusSearchGridViewAdapter gridViewAdapter;
    /**
     * Null until showGgjt first runs; showGgjt uses this to decide whether to build the pager or
     * only refresh the current page.
     */
    MyPagerAdapter ggjtAdapter;
    /**
     * Created on the first visit to mode 0 and then reused, with its points updated through
     * setStartAndEndStation.
     */
    BusSearchIntelligentRecommendationFragment intelligentRecommendationFragment;
    /**
     * Set once the address picker has returned a start or an end.
     */
    boolean ifChangeStartAndEndStation = false;
    /**
     * The five public-transit pages. The list index is also the page index, which showGgjt and
     * onPageSelected rely on to choose the sort type.
     */
    List<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Tab titles matched to fragmentsList by index, so both must keep five entries in the same
     * order.
     */
    public static String[] mTitles = {"地铁优先", "时间短", "换乘少", "步行少", "路程短"};
    /**
     * Fetched lazily in addFragment and reused for the recommendation fragment transaction.
     */
    FragmentManager manager;
    GridView checkTYpeGridView;
    SlidingTabLayout tl_3;
    ViewPager viewPager;
    /**
     * planRoute rebuilds the start and end lists with one point each on every call. wayList is
     * never filled, so drive plans get no via points.
     */
    private List<NaviLatLng> startList = new ArrayList<>();
    private List<NaviLatLng> wayList = new ArrayList<>();
    private List<NaviLatLng> endList = new ArrayList<>();
    /**
     * Shared AMapNavi instance from getInstance. It stays null if getInstance throws, which is why
     * onDestroy checks it before removing the listener.
     */
    protected AMapNavi mAMapNavi;
    //路线
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>();
    //路线备选方案
    private List<AMapNaviPath> ways = new ArrayList<>();
    //选择路线下标
    private int currentPosition;
    //路线下标
    private int routeIndex = 0;
    /**
     * Created on the first drive search in showTaxi, with this activity as its listener.
     */
    private RouteSearch mRouteSearch;
    //路线层级
    private int zindex = 0;
    /**
     * Set true by drawRoutes and false by onCalculateRouteFailure. changeRoute shows a toast and
     * returns while it is false.
     */
    private boolean calculateSuccess;
    /**
     * Adapter position of the route item styled as selected; -1 means none. Each multi-route
     * result resets it so item 0 is selected again on bind.
     */
    private int lastPosition = -1;//上一次item下标
    /**
     * Filled from the server list, where type 1 is home and type 2 is company. While a model is
     * null its label shows the prompt text, and tapping it opens the setter screen instead of
     * routing.
     */
    private MyHomeAndCompanyModel homeModel = null;
    private MyHomeAndCompanyModel companyModel = null;
    private RecyclerView mRecyclerView;
    private CommonAdapter mAdapter;

    TextView endPoiView;
    /**
     * Departure time shown to the public-transit pages. It is computed once, when the pager is
     * built.
     */
    String startTime = "";
    /**
     * Becomes true after the first refresh of an existing pager, so from then on each page is
     * refreshed with the current points when it is selected.
     */
    boolean isChanged = false;
    TextView tvStartNati;
    /**
     * Route kind for planRoute: 0 plans a drive, 1 a walk, and any other value a ride.
     */
    private int navigationType = 0;

    /**
     * Order matters here: the map comes first, the binding fields and listeners follow,
     * initStartStation runs after the two point text views are assigned because it writes into
     * them, and the launch intent is read last so its end point survives initStartStation clearing
     * endStationModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because it assigns mMapView and aMap, which the later calls use.
        initViewMap(savedInstanceState);//初始化地图控件

        checkTYpeGridView = mViewBind.searchGridview;
        tl_3 = mViewBind.tl3;
        viewPager = mViewBind.ggjtCarViewPager;
        mRecyclerView=mViewBind.zijiaLayoutMain.rlRlvWays;
        tvStartNati=mViewBind.zijiaLayoutMain.tvStartNati;
        // Horizontal list of alternative navigation routes. The adapter is built over the ways
        // list, so it refreshes when ways is refilled.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mViewBind.taxiLayoutMain.openTaxi.setOnClickListener(this);
        tvStartNati.setOnClickListener(this);
        __bindClicks();

        // The navigation instance delivers its route results to this activity's listener methods
        // until onDestroy removes the listener. Inner voice guidance is switched on here.
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.addAMapNaviListener(this);
            mAMapNavi.setUseInnerVoice(true, true);
        } catch (AMapException e) {
            e.printStackTrace();
        }


        // The grid holds two items, at positions 0 and 1.
        gridViewAdapter = new BusSearchGridViewAdapter(this, getSearchTypeList());
        checkTYpeGridView.setAdapter(gridViewAdapter);

        checkTYpeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the mode, then checks the radio button at the same index. If that button
                // was not already checked, the radio listener fires, sets the same position again
                // and calls startTransfer; the grid is then collapsed by unchecking imageShowAll.
                gridViewAdapter.setmPosition(position);
                ((RadioButton) mViewBind.searchNacigationRg.getChildAt(position)).setChecked(true);
                mViewBind.imageShowAll.setChecked(false);
            }
        });

        final WindowManager manager = getWindowManager();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Half the display width, used to scroll the chosen radio button toward the screen middle;
        // on a 1080 px wide display midScreenWidth is 540.
        final int widths = manager.getDefaultDisplay().getWidth();
        final int midScreenWidth = widths / 2;

        mViewBind.searchNacigationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int scrollX = mViewBind.searchHorizontalView.getScrollX();//滑动距离
                final RadioButton rb = findViewById(checkedId);
                final int left = rb.getLeft();
                // Scrolls so the button's left edge sits at midScreenWidth. With left 800, scrollX
                // 100 and mid 540, the view scrolls by 160 to scrollX 260, and the edge lands at
                // 800 - 260 = 540.
                mViewBind.searchHorizontalView.smoothScrollBy(left - scrollX - midScreenWidth, 0);
                // Maps the seven radio buttons to mode positions 0 to 6, which addFragment reads
                // back through getmPosition.
                switch (checkedId){
                    case R.id.search_nacigation_rb1:
                        gridViewAdapter.setmPosition(0);
                        break;
                    case R.id.search_nacigation_rb2:
                        gridViewAdapter.setmPosition(1);
                        break;
                    case R.id.search_nacigation_rb3:
                        gridViewAdapter.setmPosition(2);
                        break;
                    case R.id.search_nacigation_rb4:
                        gridViewAdapter.setmPosition(3);
                        break;
                    case R.id.search_nacigation_rb5:
                        gridViewAdapter.setmPosition(4);
                        break;
                    case R.id.search_nacigation_rb6:
                        gridViewAdapter.setmPosition(5);
                        break;
                    case R.id.search_nacigation_rb7:
                        gridViewAdapter.setmPosition(6);
                        break;
                }
                // Recomputes the trip for the new mode; startTransfer does nothing while either
                // point is missing.
                startTransfer();
            }
        });
        mViewBind.imageShowAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the radio row is hidden and the full grid with its caption is
                // shown; unchecking restores the row.
                if(isChecked){
                    mViewBind.searchHorizontalView.setVisibility(View.GONE);
                    mViewBind.tvShowTypeTrip.setVisibility(View.VISIBLE);
                    mViewBind.searchGridview.setVisibility(View.VISIBLE);
                }else {
                    mViewBind.searchHorizontalView.setVisibility(View.VISIBLE);
                    mViewBind.tvShowTypeTrip.setVisibility(View.GONE);
                    mViewBind.searchGridview.setVisibility(View.GONE);
                }

            }
        });
        search_history_listView = (MyListView) findViewById(R.id.search_history_listView);
        mySearchHistoryListAdapter = new SearchAddressHistoryListAdapter(this);
        search_history_listView.setAdapter(mySearchHistoryListAdapter);
        // Loads stored searches into the list shown while no trip is displayed.
        resetHistoryListView();
        // An empty argument requests the saved home and company; their labels update when the
        // response arrives.
        getHomeAndComponyAddress("");

        startPoiView = mViewBind.startPoiView;
        endPoiView = mViewBind.endPoiView;

        // Sets the start to the current location when one is known and clears the end.
        initStartStation();

        search_history_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped history entry becomes the end point. startTransfer runs before the
                // label is updated, so the route request starts with the new end.
                endStationModel = (SearchResultModel) parent.getItemAtPosition(position);
                //设置起点终点成功后计算路线
                startTransfer();
                if(endStationModel!=null){
                    // Shows the name alone, or "name(nickname)" when a nickname exists; for
                    // example, name "Station A" with nickname "Home" displays "Station A(Home)".
                    endPoiView.setText(StringUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                }else{
                    endPoiView.setText("");
                }
            }
        });
        // An end point passed by the caller replaces the one cleared by initStartStation.
        if (getIntent() != null && ((SearchResultModel) getIntent().getSerializableExtra("endStationModel")) != null) {
            endStationModel = (SearchResultModel) getIntent().getSerializableExtra("endStationModel");
            if(endStationModel != null){
                // Only strictly positive latitude and longitude count as usable. endStationModel
                // is kept even when the check fails, but no text is shown and no route is
                // requested.
                if(endStationModel.getCenter().getLat() > 0 && endStationModel.getCenter().getLng() > 0){
                   endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                    startTransfer();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch below ends in startTransfer, an address screen, the taxi applet or the
        // navigation screen.
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.start_poi_view:
                Bundle startBundle = new Bundle();
                startBundle.putString("flag", Contects.CHOOSE_TRANSFER_START_STATION_FLAG);
                startBundle.putSerializable("start", startStationModel);
                startBundle.putSerializable("end", endStationModel);
                // Opens the address picker with the flag and both current points. The chosen point
                // comes back in onActivityResult under REQUEST_CHOOSE_START_STATION.
                ArouterJumpUtil.jump("/netcar/SelectAddressActivity", this, startBundle, Contects.REQUEST_CHOOSE_START_STATION);
                break;
            case R.id.end_poi_view:
                Bundle endBundle = new Bundle();
                endBundle.putString("flag", Contects.CHOOSE_TRANSFER_END_STATION_FLAG);
                endBundle.putSerializable("start", startStationModel);
                endBundle.putSerializable("end", endStationModel);
                // Same as the start picker, but the result is matched by
                // REQUEST_CHOOSE_END_STATION and fills the end point.
                ArouterJumpUtil.jump("/netcar/SelectAddressActivity", this, endBundle, Contects.REQUEST_CHOOSE_END_STATION);
                break;
            case R.id.switch_btn:
                // Swaps the two points through temporaries, so a missing point moves to the other
                // side and clears that label.
                is_start_to_end_flag = !is_start_to_end_flag;
                SearchResultModel tempStartStationModel = startStationModel;
                SearchResultModel tempEndStationModel = endStationModel;

                startStationModel = tempEndStationModel;//把endstationModel赋值给startStationModel
                endStationModel = tempStartStationModel;//把startStationModel赋值给endStationModel

                //把startStationModel、endStationModel放到显示控件上
                if(startStationModel!=null){
                    startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                }else{
                    startPoiView.setText("");
                }
                if(endStationModel!=null){
                    endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                }else{
                    endPoiView.setText("");
                }

                // After a swap startTransfer runs again, so the route is recomputed in the reverse
                // direction.
                startTransfer();
                break;
            case R.id.go_home_layout:
                    // Without a saved home, the setter screen opens; its result makes
                    // onActivityResult reload both addresses.
                    if (homeModel == null) {
                        Bundle mbundle = new Bundle();
                        mbundle.putSerializable("type", Contects.SET_HOME_ADDRESS_FLAG);
                        ArouterJumpUtil.jump("/netcar/SelectHomeAndCompanyActivity", this, mbundle, Contects.REQUEST_SET_HOME_ADDRESS);
                    } else {
                        // Builds a fresh end point from the home's center and name. No nickname is
                        // set here, so the label shows just the name.
                        endStationModel = new SearchResultModel();
                        endStationModel.setCenter(homeModel.getCenter());
                        endStationModel.setName(homeModel.getName());
                        endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                        startTransfer();
                    }
                break;
            case R.id.go_company_layout:
                    // Works like the home branch, using the company address and its own request
                    // code.
                    if (companyModel == null) {
                        Bundle mbundle = new Bundle();
                        mbundle.putSerializable("type", Contects.SET_COMPANY_ADDRESS_FLAG);
                        ArouterJumpUtil.jump("/netcar/SelectHomeAndCompanyActivity", this, mbundle, Contects.REQUEST_SET_COMPANY_ADDRESS);
                    } else {
                        endStationModel = new SearchResultModel();
                        endStationModel.setCenter(companyModel.getCenter());
                        endStationModel.setName(companyModel.getName());
                        endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                        startTransfer();
                    }
                break;
            case R.id.open_taxi:
                // The taxi applet entry is looked up in the shared fastModel list; without that
                // list the placeholder toast is shown.
                if (!(Contects.fastModel == null || Contects.fastModel.getList() == null)) {
                    HomeGvModelNew homeGvModelNewT = new HomeGvModelNew();
                    // Entries must have module type applet and mark taxi. Each match is copied
                    // into homeGvModelNewT, so the last match wins.
                    for (HomeGvModelNew homeGvModelNew : Contects.fastModel.getList()) {
                        if ("applet".equals(homeGvModelNew.getModuleType()) && homeGvModelNew.getModuleMark().equals("taxi")) {

                            try {
                                BeanUtils.copyProperties(homeGvModelNew, homeGvModelNewT);
                            } catch (IllegalAccessException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                    // A non-null applet version decides whether the applet can be opened;
                    // otherwise the placeholder toast is shown.
                    if (homeGvModelNewT.getVersionApplet() != null) {
                        // Query string appended to the applet link, carrying both names and
                        // coordinates with longitude before latitude for each point.
                        String format = "?originAddCode=410102&originName=%s&originLng=%f&originLat=%f&destinationAddCode=410102&destinationName=%s&destinationLng=%f&destinationLat=%f&maasorder=true";
                        // Locale.US keeps a dot as the decimal mark in %f, which prints six
                        // decimals; a longitude of 122.25 becomes "122.250000". The start name
                        // falls back to the nickname when the name is empty.
                        String routeQuery = String.format(Locale.US, format,
                                (StringUtils.isEmpty(startStationModel.getName()) ?
                                        startStationModel.getNickName() : startStationModel.getName()),
                                startStationModel.getCenter().getLng(),
                                startStationModel.getCenter().getLat(),
                                endStationModel.getName(),
                                endStationModel.getCenter().getLng(),
                                endStationModel.getCenter().getLat());
                        // The query is appended to the copied entry's links, so the entry in
                        // fastModel is not changed.
                        homeGvModelNewT.setModuleLinks(homeGvModelNewT.getModuleLinks() + routeQuery);
                        UniappContext.getInstance(this).appLetOnClick(homeGvModelNewT);
                    } else {
                        ToastUtils.showCSToast("敬请期待");
                    }
                } else {
                    ToastUtils.showCSToast("敬请期待");
                }
                break;
            case R.id.tv_start_nati:
                // Opens the navigation screen with the gps flag set. The route chosen through
                // selectRouteId was selected on the shared AMapNavi instance before this tap.
                Intent intent = new Intent(getApplicationContext(), RouteNaviActivity.class);
                intent.putExtra("gps",true);
                startActivity(intent);
                break;
        }
    }

    private void __bindClicks() {
        // Wires the remaining clickable views to onClick; openTaxi and tvStartNati are wired
        // directly in onCreate.
        mViewBind.backView.setOnClickListener(this);
        mViewBind.startPoiView.setOnClickListener(this);
        mViewBind.endPoiView.setOnClickListener(this);
        mViewBind.switchBtn.setOnClickListener(this);
        mViewBind.goHomeLayout.setOnClickListener(this);
        mViewBind.goCompanyLayout.setOnClickListener(this);
    }

    /**
     * 设置默认的起点
     */
    public void initStartStation() {
        // With a known location, the start becomes that location, nicknamed "我的位置", and the end is
        // cleared. Without one, both points are cleared.
        if (LocationUtil.getLocationModel() != null) {
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean startStationM = new CenterBean();
            startStationModel.setName("" + LocationUtil.getLocationModel().getPoiName());
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getLocationModel().getAoiName());
            startStationM.setLat(LocationUtil.getLocationModel().getLat());
            startStationM.setLng(LocationUtil.getLocationModel().getLng());
            startStationModel.setCenter(startStationM);
            endStationModel = null;
        }else{
            startStationModel = null;
            endStationModel = null;
        }
        // Restores the start-to-end direction together with the new points.
        is_start_to_end_flag = true;

        //把startStationModel、endStationModel放到显示控件上
        if(startStationModel!=null){
            // Uses the same name(nickname) label format as the other handlers, so a located start
            // shows the POI name followed by the nickname in brackets.
            startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        }else{
            startPoiView.setText("");
        }
        // The end label is always cleared here, matching endStationModel being set to null in both
        // branches.
        endPoiView.setText("");
    }

    /**
     * 必须重写的周期函数
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity lifecycle forwarded to it to resume and pause its
        // rendering.
        mMapView.onResume();
    }

    /**
     * 必须重写的周期函数
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 必须重写的周期函数
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the shared navigation instance, so later route results are
        // not delivered to a destroyed activity.
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
        }
        mMapView.onDestroy();
    }

    /**
     * 必须重写的周期函数
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state in the bundle it later receives in onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * 必须重写的初始化方法
     *
     * @param savedInstanceState
     */
    private void initViewMap(Bundle savedInstanceState) {
        // The map comes from view binding and receives the saved state before getMap is called.
        mMapView = mViewBind.map;
        mMapView.onCreate(savedInstanceState);
        // aMap and its UI settings are obtained only once, while aMap is still null.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        //设置可视化操作
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);

        // Shows the location dot with a custom icon.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // This location type rotates the dot with the device heading without re-centering the
        // camera, so later camera moves are not undone.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.areabusassistant.tongliao.R.mipmap.iv_map_center));//设置定位蓝点图标
        // Alpha 0 for both the stroke and the fill makes the accuracy circle invisible, leaving
        // just the icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        //开启交通图
        aMap.setTrafficEnabled(true);
        //地图模式可选类型：MAP_TYPE_NORMAL,MAP_TYPE_SATELLITE,MAP_TYPE_NIGHTl 普通模式(矢量)/卫星图/夜间模式
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //移动到当前定位位置
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng())));
        // Centers on the last known location first, then zooms to level 18.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//缩放级别大小
    }
    List<BusSearchGvModel> getSearchTypeList() {
        // Position 0 is the recommendation mode and position 1 public transit; addFragment uses
        // these same positions.
        BusSearchGvModel recommendItem = new BusSearchGvModel("智能推荐", R.mipmap.image_bus_search_down_zhineng);
        BusSearchGvModel publicTransportItem = new BusSearchGvModel("公共交通", R.mipmap.image_bus_search_down_ggjt);

        List<BusSearchGvModel> list = new ArrayList<>();
        list.add(recommendItem);
        list.add(publicTransportItem);

        return list;
    }

    /**
     * 重置历史记录栏
     */
    public void resetHistoryListView() {
        // Shows the default panel and reloads the stored searches. The old list is cleared before
        // the field is pointed at the newly loaded list.
        mViewBind.defaultLayout.setVisibility(View.VISIBLE);
        mySearchHistoryListModels.clear();
        mySearchHistoryListModels = StoreSearchPoiHistory.getInstance().getSearchHistoryList(this);
        mySearchHistoryListAdapter.setList(mySearchHistoryListModels);
        mySearchHistoryListAdapter.notifyDataSetChanged();
    }

    private void getHomeAndComponyAddress(String companyAddress) {
        // Fetches the saved home and company for this device id; the callback runs when the
        // request finishes.
        HttpUtils.getSington().get(ServerBusURL.getHomeAndCompanyAddressParams(companyAddress, ViewUtil.getImei(this)), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String decryptStr) {
                Gson gson = new Gson();
                // The body is decrypted with RSAUtil before Gson parses it as a list of address
                // models.
                List<MyHomeAndCompanyModel> list = gson.fromJson(RSAUtil.getDecryptStr(decryptStr), new TypeToken<ArrayList<MyHomeAndCompanyModel>>() {
                }.getType());
                if (list != null) {
                    // Type 1 fills homeModel and type 2 companyModel; if a type appears twice, the
                    // later entry wins. Other types are ignored.
                    for (MyHomeAndCompanyModel model : list) {
                        if (model.getType() == 1) {
                            homeModel = model;
                        } else if (model.getType() == 2) {
                            companyModel = model;
                        }
                    }
                }

                // Each label shows the saved name, or a prompt to set the address when none is
                // known.
                mViewBind.tvHomeAddress.setText(homeModel != null ? homeModel.getName() : "设置家的地址");
                mViewBind.tvCompanyAddress.setText(companyModel != null ? companyModel.getName() : "设置公司的地址");

            }

            // Failures leave homeModel and companyModel unchanged, so the labels keep their
            // earlier text.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                model.getStatus();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code updates the points; the request code decides whether the
        // returned model replaces the start or the end.
        if (resultCode == Contects.RESULT_CHOOSE_START_AND_END_STATION) {
            if (requestCode == Contects.REQUEST_CHOOSE_START_STATION) {
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.REQUEST_CHOOSE_END_STATION) {
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
            }
            //把startStationModel、endStationModel放到显示控件上
            if(startStationModel!=null){
                startPoiView.setText(StringUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            }else{
                startPoiView.setText("");
            }
            if(endStationModel!=null){
                endPoiView.setText(StringUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            }else{
                endPoiView.setText("");
            }
            // Marks that the points came from the address picker.
            ifChangeStartAndEndStation = true;

            // Both labels are refreshed before the route is recomputed, so a cleared side shows as
            // empty.
            startTransfer();
        } else if (resultCode == Contects.RESULT_SET_HOMEA_AND_COMPANY) {
            getHomeAndComponyAddress("");
        }

    }

    public void startTransfer() {
        // Nothing happens unless both points exist; the default panel stays visible until then.
        if (startStationModel != null && endStationModel != null) {
            //把当前历史记录存储下来
            Map<String, SearchResultModel> map = new HashMap<>();
            map.put("start", startStationModel);
            map.put("end", endStationModel);
            // The pair is saved under the keys start and end before the trip view is built.
            StoreSearchTransferHistory.getInstance().saveSearchPoiModel(this, map);
            addFragment();
        }
    }

    private void addFragment() {
        // Hides the history panel. Each branch then shows exactly one result panel and hides the
        // rest.
        mViewBind.defaultLayout.setVisibility(View.GONE);
        if (manager == null){
            manager = getSupportFragmentManager();
        }

        // Modes by grid position: 0 recommendation, 1 public transit, 2 and 3 drive search, and 4
        // to 6 navigation planning.
        if (gridViewAdapter.getmPosition() == 0) {
            if (intelligentRecommendationFragment == null) {
                intelligentRecommendationFragment = BusSearchIntelligentRecommendationFragment.getIntent(startStationModel, endStationModel);
            } else {
                intelligentRecommendationFragment.setStartAndEndStation(startStationModel, endStationModel);
            }
            // Replacing with the same instance reattaches the recommendation fragment, which
            // already holds the updated points.
            manager.beginTransaction().replace(R.id.fragment_layout, intelligentRecommendationFragment).commit();
            mViewBind.fragmentLayout.setVisibility(View.VISIBLE);
            mViewBind.ggjtTlLayout.setVisibility(View.GONE);
            mViewBind.ggjtCarViewPager.setVisibility(View.GONE);
            mViewBind.taxiLayoutMain.transferAddressLayout.setVisibility(View.GONE);
            mViewBind.wangyueLayoutMain.wangyueLayout.setVisibility(View.GONE);
            mViewBind.zijiaLayoutMain.zijiaLayout.setVisibility(View.GONE);
        } else if (gridViewAdapter.getmPosition() == 1) {
            mViewBind.fragmentLayout.setVisibility(View.GONE);
            mViewBind.ggjtTlLayout.setVisibility(View.VISIBLE);
            mViewBind.ggjtCarViewPager.setVisibility(View.VISIBLE);
            mViewBind.taxiLayoutMain.transferAddressLayout.setVisibility(View.GONE);
            mViewBind.wangyueLayoutMain.wangyueLayout.setVisibility(View.GONE);
            mViewBind.zijiaLayoutMain.zijiaLayout.setVisibility(View.GONE);
            // Builds the transit pager the first time; later calls refresh the page that is
            // showing.
            showGgjt();
        } else if (gridViewAdapter.getmPosition() == 2) {
            mViewBind.fragmentLayout.setVisibility(View.GONE);
            mViewBind.ggjtTlLayout.setVisibility(View.GONE);
            mViewBind.ggjtCarViewPager.setVisibility(View.GONE);
            mViewBind.taxiLayoutMain.transferAddressLayout.setVisibility(View.VISIBLE);
            mViewBind.wangyueLayoutMain.wangyueLayout.setVisibility(View.GONE);
            mViewBind.zijiaLayoutMain.zijiaLayout.setVisibility(View.GONE);
            // Uses the same drive search as mode 3; the two modes differ only in which panel is
            // shown.
            showTaxi();
        } else if (gridViewAdapter.getmPosition() == 3) {
            mViewBind.fragmentLayout.setVisibility(View.GONE);
            mViewBind.ggjtTlLayout.setVisibility(View.GONE);
            mViewBind.ggjtCarViewPager.setVisibility(View.GONE);
            mViewBind.taxiLayoutMain.transferAddressLayout.setVisibility(View.GONE);
            mViewBind.wangyueLayoutMain.wangyueLayout.setVisibility(View.VISIBLE);
            mViewBind.zijiaLayoutMain.zijiaLayout.setVisibility(View.GONE);
            // The drive search result is drawn on the map behind this panel as well.
            showTaxi();
        } else if (gridViewAdapter.getmPosition() == 4) {
            mViewBind.fragmentLayout.setVisibility(View.GONE);
            mViewBind.ggjtTlLayout.setVisibility(View.GONE);
            mViewBind.ggjtCarViewPager.setVisibility(View.GONE);
            mViewBind.taxiLayoutMain.transferAddressLayout.setVisibility(View.GONE);
            mViewBind.wangyueLayoutMain.wangyueLayout.setVisibility(View.GONE);
            mViewBind.zijiaLayoutMain.zijiaLayout.setVisibility(View.VISIBLE);
            // For positions 4 to 6, old routes are cleared and a new plan is started. Position 4
            // sets type 0, a drive; position 5 sets type 2, which takes planRoute's ride branch;
            // position 6 sets type 1, a walk.
            navigationType = 0;
            tvStartNati.setText("驾车导航");
            clearRoute();
            planRoute();
        } else if (gridViewAdapter.getmPosition() == 5) {
            mViewBind.fragmentLayout.setVisibility(View.GONE);
            mViewBind.ggjtTlLayout.setVisibility(View.GONE);
            mViewBind.ggjtCarViewPager.setVisibility(View.GONE);
            mViewBind.taxiLayoutMain.transferAddressLayout.setVisibility(View.GONE);
            mViewBind.wangyueLayoutMain.wangyueLayout.setVisibility(View.GONE);
            mViewBind.zijiaLayoutMain.zijiaLayout.setVisibility(View.VISIBLE);
            navigationType = 2;
            tvStartNati.setText("自行车导航");
            clearRoute();
            planRoute();
        } else if (gridViewAdapter.getmPosition() == 6) {
            mViewBind.fragmentLayout.setVisibility(View.GONE);
            mViewBind.ggjtTlLayout.setVisibility(View.GONE);
            mViewBind.ggjtCarViewPager.setVisibility(View.GONE);
            mViewBind.taxiLayoutMain.transferAddressLayout.setVisibility(View.GONE);
            mViewBind.wangyueLayoutMain.wangyueLayout.setVisibility(View.GONE);
            mViewBind.zijiaLayoutMain.zijiaLayout.setVisibility(View.VISIBLE);
            navigationType = 1;
            tvStartNati.setText("步行导航");
            clearRoute();
            planRoute();
        }
    }


    private void showGgjt() {
        // The pager is built only once. Later calls refresh the current page with the new start
        // and end and set isChanged, so onPageSelected refreshes the other pages when selected.
        if (ggjtAdapter == null) {
            // The hour is parsed to an int and the minute padded again, so "08:05" becomes "8:05"
            // and "14:30" stays "14:30".
            String currentDateTime = DateTimeUitl.getCurrentDate("HH:mm");
            String[] split = currentDateTime.split(":");
            int outOldHH = Integer.parseInt(split[0]);
            int outOldmm = Integer.parseInt(split[1]);
            if (outOldmm <= 9) {
                startTime = outOldHH + ":0" + outOldmm;
            } else {
                startTime = outOldHH + ":" + outOldmm;
            }

            fragmentsList.clear();
            // Five pages share the same points and time. The first uses NONE with type 1, and the
            // others use NO_SUBWAY with types 1 to 4.
            fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, "NONE", 1));
            fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, "NO_SUBWAY", 1));
            fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, "NO_SUBWAY", 2));
            fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, "NO_SUBWAY", 3));
            fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, "NO_SUBWAY", 4));
            // The adapter is built over fragmentsList and titled from mTitles, so both lists must
            // keep the same length.
            ggjtAdapter = new MyPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(ggjtAdapter);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Before the first refresh, pages load with the points they were created with;
                    // after it, each page is refreshed with the current points when selected.
                    if (isChanged) {
                        Fragment fragment = fragmentsList.get(position);
                        if (fragment instanceof FragmentTransferType) {
                            // Pages 0 and 1 both sort by type 1, page n > 1 by n (see the list above).
                            ((FragmentTransferType) fragment).updateData(startStationModel, endStationModel, startTime, Math.max(position, 1));
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The width is split over at most four tabs. On a 1080 px screen, (1080 - 290) / 4
            // gives 197 px per tab, which px2dp converts; the indicator is 40 narrower.
            int length = mTitles.length < 4 ? mTitles.length : 4;
            int padding = (ScreenUtils.getScreenWidth(this) - 290) / length;
            tl_3.setTabWidth(ScreenUtils.px2dp(this, padding));
            tl_3.setIndicatorWidth(ScreenUtils.px2dp(this, padding) - 40);
            // Attaches the tabs after the adapter is set, so the titles come from getPageTitle.
            tl_3.setViewPager(viewPager);
        } else {
            // From now on onPageSelected refreshes each page as it is shown, since the other pages
            // still hold the old points.
            isChanged = true;
            int position = viewPager.getCurrentItem();
            Fragment fragment = fragmentsList.get(position);
            if (fragment instanceof FragmentTransferType) {
                ((FragmentTransferType) fragment).updateData(startStationModel, endStationModel, startTime, Math.max(position, 1));
            }
        }
    }

    private void showTaxi() {
        // The RouteSearch is created once, and every call from modes 2 or 3 starts a new drive
        // search. The result arrives in onDriveRouteSearched.
        if (mRouteSearch == null) {
            try {
                mRouteSearch = new RouteSearch(this);
            } catch (com.amap.api.services.core.AMapException e) {
                throw new RuntimeException(e);
            }
            mRouteSearch.setRouteSearchListener(this);
        }
        // Uses the points' centers, with latitude first as LatLonPoint expects.
        LatLonPoint mStartPoint = new LatLonPoint(startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng());
        LatLonPoint mEndPoint = new LatLonPoint(endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // Mode value 3, with no pass-through points, no avoid areas and an empty avoid-road name.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, 3,
                null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clears every overlay, including earlier navigation routes and markers, before drawing
        // the result.
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the search service's success code; any other code shows the network toast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first driving path is drawn.
                    final DrivePath drivePath = result.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }

                    // The start marker uses the position returned by the search with the start's
                    // name, and type 0; the end marker uses type 1.
                    StartAndEndMarkerModel startMarker = new StartAndEndMarkerModel();
                    startMarker.setLatlng(AMapUtil.convertToLatLng(result.getStartPos()));
                    startMarker.setStationName(startStationModel.getName());
                    startMarker.setType(0);

                    StartAndEndMarkerModel endMarker = new StartAndEndMarkerModel();
                    endMarker.setStationName(endStationModel.getName());
                    endMarker.setLatlng(AMapUtil.convertToLatLng(result.getTargetPos()));
                    endMarker.setType(1);

                    // Draws the path with a 30 px textured line, without node icons, and with
                    // through-point icons shown.
                    DrivingRouteOverlayNew drivingRouteOverlay = new DrivingRouteOverlayNew(
                            this,
                            aMap,
                            drivePath,
                            startMarker,
                            endMarker,
                            null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(false);
                    drivingRouteOverlay.setIsPicfulline(false);
                    drivingRouteOverlay.setThroughPointIconVisibility(true);
                    drivingRouteOverlay.setRouteWidth(30f);
                    drivingRouteOverlay.setPolylineImg(com.belmedor.areabusassistant.tongliao.R.mipmap.custtexture);
                    // Removing first leaves this overlay with only the single copy added next.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.setType(1);
                    drivingRouteOverlay.addToMap(true);

                    // The camera fits the two chosen points rather than the whole path, padded by
                    // the four pixel margins.
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    LatLng startPoi = new LatLng(startStationModel.getCenter().getLat(),startStationModel.getCenter().getLng());
                    LatLng endPoi =  new LatLng(endStationModel.getCenter().getLat(),endStationModel.getCenter().getLng());
                    builder.include(startPoi);
                    builder.include(endPoi);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 200, 200, 260, 0));

                } else if (result != null && result.getPaths() == null) {
                    ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
                }

            } else {
                ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
            }
        } else {
            // Also reached when the request itself fails.
            ToastUtils.showCSToast("网络异常，请稍后再试！");
        }
    }


    /**
     * 清理地图
     */
    private void clearRoute() {
        // Removes each navigation overlay and then everything else on the map, and empties both
        // route collections so the list and the overlays start over together.
        for (int i = 0; i < routeOverlays.size(); i++) {
            RouteOverLay routeOverlay = routeOverlays.valueAt(i);
            routeOverlay.removeFromMap();
        }

        aMap.clear();
        routeOverlays.clear();
        ways.clear();
    }

    /**
     * 路线规划
     */
    private void planRoute() {
        // Each call rebuilds the one-point start and end lists from the current points.
        startList.clear();
        endList.clear();
        startList.add(new NaviLatLng(startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng()));
        endList.add(new NaviLatLng(endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng()));

        // The alternatives list stays hidden until a multi-route result arrives.
        mRecyclerView.setVisibility(View.GONE);
        if (navigationType == 0) {
            int strategy = 0;
            try {
                //最后一个参数为true时代表多路径，否则代表单路径
                strategy = mAMapNavi.strategyConvert(true, false, false, true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result arrives in onCalculateRouteSuccess, or in onCalculateRouteFailure.
            mAMapNavi.calculateDriveRoute(startList, endList, wayList, strategy);
        } else if (navigationType == 1) {
            NaviPoi startPoit = new NaviPoi(startStationModel.getName(), new LatLng(startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng()), null);
            NaviPoi endPoit = new NaviPoi(endStationModel.getName(), new LatLng(endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng()), null);
            // Walking uses named points and the MULTIPLE strategy, so several paths may come back.
            mAMapNavi.calculateWalkRoute(startPoit, endPoit, TravelStrategy.MULTIPLE);
        } else {
            // Reached for any type other than 0 and 1; this plans a ride.
            NaviPoi startPoit = new NaviPoi(startStationModel.getName(), new LatLng(startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng()), null);
            NaviPoi endPoit = new NaviPoi(endStationModel.getName(), new LatLng(endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng()), null);
            mAMapNavi.calculateRideRoute(startPoit, endPoit, TravelStrategy.MULTIPLE);
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        // With this flag false, changeRoute refuses to switch routes.
        calculateSuccess = false;
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        //多路径成功
        onCalculateMultipleRoutesSuccessOld(ints);
    }

    private void onCalculateRouteSuccessOld() {
        routeOverlays.clear();
        ways.clear();
        AMapNaviPath naviPath = mAMapNavi.getNaviPath();
        drawRoutes(-1, naviPath);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    //路线计算结果
    private void onCalculateMultipleRoutesSuccessOld(int[] ints) {
        // Draws one overlay per returned id and appends each path to ways in id order. An id with
        // no path is skipped in both places, so ways and routeOverlays stay the same size.
        AMapNaviPath naviPath;
        routeOverlays.clear();
        ways.clear();
        HashMap<Integer, AMapNaviPath> paths = mAMapNavi.getNaviPaths();
        for (int i = 0; i < ints.length; i++) {
            naviPath = paths.get(ints[i]);
            if (naviPath != null) {
                drawRoutes(ints[i], naviPath);
                ways.add(naviPath);
            }
        }
        // When any path exists, item 0 is marked current and lastPosition is reset, so the rebound
        // list selects item 0 again.
        if (ways.size() > 0) {
            currentPosition = 0;
            lastPosition = -1;
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // Called even when no path was drawn; changeRoute then uses calculateSuccess to decide
        // whether to show a toast.
        changeRoute();
    }
    private void drawRoutes(int routeId, AMapNaviPath path) {
        // Marks a successful calculation so changeRoute may run.
        calculateSuccess = true;
        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        //路线是否分段设置
        routeOverLay.setTrafficLine(false);
        routeOverLay.addToMap();
        // The overlay is stored under its route id, which is the id later passed to selectRouteId.
        routeOverlays.put(routeId, routeOverLay);
    }

    /**
     * 当点击路径规划页面路线时候回调  遍历所有可切换路线，改变颜色
     */
    public void changeRoute() {
        // Before the first successful result, only a toast is shown.
        if (!calculateSuccess) {
            Toast.makeText(this, "请先算路", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a single route there is nothing to highlight, so it is just selected.
        if (routeOverlays.size()==1){
            mAMapNavi.selectRouteId(routeOverlays.keyAt(0));//选中路线
            return;
        }
        // Wraps routeIndex back to 0 once it passes the last route, so repeated calls cycle
        // through the routes.
        if (routeIndex >= routeOverlays.size()) {
            routeIndex = 0;
        }
        // SparseArray keeps its keys in ascending order, while list positions index ways, which
        // follows the order of the ids given to onCalculateRouteSuccess. The key is therefore
        // looked up as the id whose path is the routeIndex-th entry of ways.
        int key = routeOverlays.keyAt(routeIndex);
        // For example, with ids 12, 10 and 11, ways holds their paths in that order while the keys
        // sort as 10, 11 and 12; routeIndex 0 first gives key 10, and the identity match on
        // ways[0] changes it to 12.
        if (routeIndex < ways.size()) {
            HashMap<Integer, AMapNaviPath> paths = mAMapNavi.getNaviPaths();
            for (int i = 0; i < routeOverlays.size(); i++) {
                if (paths.get(routeOverlays.keyAt(i)) == ways.get(routeIndex)) {
                    key = routeOverlays.keyAt(i);
                }
            }
        }
        // Every route is dimmed to 0.4 opacity, then the chosen one is set to full opacity.
        for (int i = 0; i < routeOverlays.size(); i++) {
            int routeID = routeOverlays.keyAt(i);
            routeOverlays.get(routeID).setTransparency((float) 0.4);
        }
        routeOverlays.get(key).setTransparency(1);
        // zindex only grows, so the latest chosen route is drawn above all earlier ones.
        routeOverlays.get(key).setZindex(zindex++);//设置当前路线的层级
        mAMapNavi.selectRouteId(key);//选中路线
        // Advances the index, so a later call without a new index highlights the next route.
        routeIndex++;
    }

    private CommonAdapter getAdapter() {
        // Items show the paths in ways. Binding selects item 0 by default and handles taps by
        // selecting a route and restyling the old and new items.
        return new CommonAdapter<AMapNaviPath>(this, R.layout.item_recycleview_naviways, ways) {
            //刷新item
            Handler handler = new Handler();

            /**
             * 初始化item背景
             * @param holder
             */
            private void initItemBackground(ViewHolder holder) {
                // Unselected style: white background, grey text and the unselected traffic-light
                // icon.
                holder.getView(R.id.ll_itemview).setBackgroundColor(getResources().getColor(com.belmedor.chargenew.R.color.white));
                TextView tv_labels = (TextView) holder.getView(R.id.ll_tv_labels);
                TextView tv_time = (TextView) holder.getView(R.id.ll_tv_time);
                TextView tv_length = (TextView) holder.getView(R.id.ll_tv_length);
                ImageView iv_traffic_lights = (ImageView) holder.getView(R.id.iv_traffic_lights);
                TextView tv_traffic_lights_num = (TextView) holder.getView(R.id.tv_traffic_lights_num);

                //Label、Time、Length  三个字体统一颜色变成灰色
                tv_labels.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                tv_length.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                tv_time.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                tv_traffic_lights_num.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                //红绿灯图标换成未选中样式

                iv_traffic_lights.setImageResource(R.mipmap.image_traffic_lights_unselect);
            }

            /**
             * 选中样式（每次只会有一个item选中）
             * @param holder viewholder
             */
            private void selectedBackground(ViewHolder holder) {
                // Selected style: highlighted background, black text and the selected
                // traffic-light icon.
                holder.getView(R.id.ll_itemview).setBackgroundResource(R.drawable.item_naviway_selected_bg);
                TextView tv_labels = (TextView) holder.getView(R.id.ll_tv_labels);
                TextView tv_time = (TextView) holder.getView(R.id.ll_tv_time);
                TextView tv_length = (TextView) holder.getView(R.id.ll_tv_length);
                ImageView iv_traffic_lights = (ImageView) holder.getView(R.id.iv_traffic_lights);
                TextView tv_traffic_lights_num = (TextView) holder.getView(R.id.tv_traffic_lights_num);

                //Label、Time、Length  三个字体统一颜色变成黑色
                tv_labels.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_000000));
                tv_time.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_000000));
                tv_length.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_000000));
                tv_traffic_lights_num.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_000000));
                //红绿灯图标换成选中样式
                iv_traffic_lights.setImageResource(R.mipmap.image_traffic_lights_select);
            }

            /**
             * 清楚上一次选择样式
             */
            private void cleanSelector() {
                if (lastPosition != -1) {
                    // The view is looked up by adapter position. An item that is off screen has no
                    // view and is styled again when it is bound.
                    View childView = mRecyclerView.getLayoutManager().findViewByPosition(lastPosition);
                    // Returns early when the item is off screen, since there is no view to
                    // restyle.
                    if (childView == null) {
                        return;
                    }
                    childView.setBackgroundColor(getResources().getColor(com.belmedor.chargenew.R.color.white));

                    TextView tv_labels = (TextView) childView.findViewById(R.id.ll_tv_labels);
                    TextView tv_time = (TextView) childView.findViewById(R.id.ll_tv_time);
                    TextView tv_length = (TextView) childView.findViewById(R.id.ll_tv_length);
                    ImageView iv_traffic_lights = (ImageView) childView.findViewById(R.id.iv_traffic_lights);
                    TextView tv_traffic_lights_num = (TextView) childView.findViewById(R.id.tv_traffic_lights_num);

                    //Label、Time、Length  三个字体统一颜色变成灰色
                    tv_labels.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                    tv_length.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                    tv_time.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                    tv_traffic_lights_num.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                    //红绿灯图标换成未选中样式
                    iv_traffic_lights.setImageResource(R.mipmap.image_traffic_lights_unselect);
                }
            }

            /**
             * 设置textview文字
             * @param textView
             * @param textSize
             */
            private void reSizeTextView(TextView textView, String textSize) {
                // Only sets the text; despite the name, the size is not changed.
                textView.setText(textSize);
            }

            /**
             * 布局赋值
             *
             * @param holder
             * @param aMapNaviPath
             * @param position
             */
            @Override
            protected void convert(ViewHolder holder, AMapNaviPath aMapNaviPath, int position) {
                TextView tv_labels = (TextView) holder.getView(R.id.ll_tv_labels);
                TextView tv_time = (TextView) holder.getView(R.id.ll_tv_time);
                TextView tv_length = (TextView) holder.getView(R.id.ll_tv_length);
                TextView tv_traffic_lights_num = (TextView) holder.getView(R.id.tv_traffic_lights_num);
                //保持统一规则： 如果是三条就显示 推荐，其他显示默认值
                String text = aMapNaviPath.getLabels();
                // Labels with three or more comma-separated parts show the recommended text, so
                // "a,b,c" is replaced while "a,b" stays as it is.
                String[] split = text.split(",");
                if (split.length >= 3) {
                    text = "推荐";
                }
                String finalText = text;
                // The four texts are set on a later main-thread pass, formatted by AMapUtil from
                // the path's time, length and traffic-light count.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        reSizeTextView(tv_labels, finalText);
                        reSizeTextView(tv_time, AMapUtil.getFriendlyTime(aMapNaviPath.getAllTime()));
                        reSizeTextView(tv_length, AMapUtil.getFriendlyLength(aMapNaviPath.getAllLength()));
                        reSizeTextView(tv_traffic_lights_num, aMapNaviPath.getTrafficLightCount() + "");
                    }
                });

                holder.getView(R.id.ll_itemview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the item already selected does nothing. Otherwise the tapped
                        // position becomes the route index for changeRoute.
                        currentPosition = position;
                        if (lastPosition == currentPosition) {
                            return;
                        }
                        routeIndex = position;
                        changeRoute();

                        // The new item is styled first. cleanSelector then restyles the old item,
                        // which it finds through lastPosition, so lastPosition must still hold the
                        // old position at that point.
                        selectedBackground(holder);
                        //清除上一次选择样式
                        cleanSelector();
                        lastPosition = position;
                    }
                });
                // On the first bind after a new result lastPosition is -1, so item 0 is selected
                // and its route highlighted. Once item 0 is selected, rebinding it returns before
                // the styling.
                if (position == 0) {
                    //默认选中
                    currentPosition = position;
                    if (lastPosition == currentPosition) {
                        return;
                    }
                    routeIndex = position;
                    changeRoute();

                    selectedBackground(holder);
                    //清除上一次选择样式
                    cleanSelector();
                    lastPosition = position;
                } else {
                    //初始化item背景
                    initItemBackground(holder);
                }
            }
        };
    }

    @Override
    public void onPolylineClick(Polyline polyline) {

    }

    /**
     * 公共交通 滑动fragment
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Pages are created and restored through the given fragment manager; state is kept for
         * pages that are not showing.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows fragmentsList, which showGgjt fills with five pages.
            return fragmentsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from mTitles by page index; with five titles and five pages, each page
            // has one.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragment for that index rather than creating a new one.
            return fragmentsList.get(position);
        }
    }

}
