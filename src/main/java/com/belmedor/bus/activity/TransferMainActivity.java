/*
 * Lets the user pick a start and end point for a bus transfer search, plus a departure time and
 * whether subway lines are allowed, and then asks the server for transfer plans. The two endpoint
 * models are the shared state. Address pickers, the swap button, the history list and the home and
 * company shortcuts all write to them, refresh the two labels, and call startTransfer or
 * getTransferTypeData. A successful query either opens TransferTypeActivity with the endpoints,
 * preference and time, or, when the server suggests walking, opens a walking route in an external
 * map page. onResume reloads the saved search history and the home and company addresses each time
 * the screen returns.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.MyHomeAndCompanyModel;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.StoreSearchTransferHistory;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.DateItem;
import com.belmedor.base.widget.NetTimePicker.HourItem;
import com.belmedor.base.widget.NetTimePicker.MinuteItem;
import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.base.widget.ShowGradleUpComponent;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.SearchAddressHistoryListBusAdapter;
import com.belmedor.bus.databinding.ActivityNewTransferMainBinding;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferMainActivity extends BaseViewBindingActivity<ActivityNewTransferMainBinding> {

    //初始为起点到终点 true ,点击switch按钮后,变为终点到起点,即为false
    private boolean is_start_to_end_flag = true;


    /**
     * Current endpoints of the search, where null means the side is unset. Every path that changes
     * them also rewrites the matching label, as "name" or "name(nickName)" when a nickname exists.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;
    /**
     * Filled from the server list by entry type, 1 for home and 2 for company. They stay null
     * until a download finds that type, and the shortcut taps check for that.
     */
    private MyHomeAndCompanyModel homeModel = null;
    private MyHomeAndCompanyModel companyModel = null;

    TextView titleView;

    TextView tvDepartureTime;

    TextView startPoiView;
    TextView endPoiView;
    ImageView switchBtn;
    LinearLayout llUsedLocationAndSearchHistory;
    TextView homeAddressView;
    LinearLayout transferAddressLayout;
    TextView selectOrUpdateHomeAddressBtn;
    TextView companyAddressView;
    TextView selectOrUpdateCompanyAddressBtn;
    MyListView searchHistoryListView;
    TextView clearHistoryBtn;
    LinearLayout historyMainView;

    CheckBox cbSubway;
    RecyclerView rvSearchList;
    LinearLayout llSearchList;

    /**
     * 时间选择
     */
    List<DateItem> dateItemList;


    /**
     * Created during field initialisation, so it is bound to the thread that builds the activity.
     * The address download posts message 1001 here, and that message is what rewrites the home and
     * company labels from the current models.
     */
    private Handler mHandler = new Handler (){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1001){
                if(homeModel != null){
                    homeAddressView.setText(homeModel.getName());
                }else{
                    homeAddressView.setText("");
                }
                if(companyModel != null){
                    companyAddressView.setText(companyModel.getName());
                }else{
                    companyAddressView.setText("");
                }
            }
        }
    };

    /**
     * Each entry maps the keys "start" and "end" to one past endpoint pair. Those are the same
     * keys that startTransfer and the shortcut taps write when saving.
     */
    private List<Map<String,SearchResultModel>> mySearchHistoryListModels = new ArrayList<>();
    SearchAddressHistoryListBusAdapter adapter;

    /**
     * Sent to the transfer query. "NO_SUBWAY" matches the checkbox starting unchecked, and
     * checking it switches to "NONE".
     */
    String transferPreference = "NO_SUBWAY";
    /**
     * Read from the launching intent's "from" extra, with 0 as the default. It is only forwarded
     * to TransferTypeActivity.
     */
    int from = 0;
    /**
     * Last chosen or last queried departure hour and minute. They seed the picker's starting
     * positions, which works because picker index i holds value i.
     */
    int hourceTime;
    int minuteTime;
    /**
     * Tracks the swap icon's rotation: 0 means it rests at 0 degrees, 1 means it rests at 180.
     * onAnimationEnd flips it, so it changes only after a rotation finishes.
     */
    int btntag =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initStartStation writes the start label and may animate
        // switchBtn.
        initUI();
        initListener();
        titleView.setText("换乘查询");
        initStartStation();
        // The adapter is created here and only filled later by resetHistoryListView in onResume,
        // which runs after onCreate.
        adapter = new SearchAddressHistoryListBusAdapter(this);
        searchHistoryListView.setAdapter(adapter);
        // Seeds the picker with the current time; for example "08:05" becomes hour 8 and minute 5.
        String[] stime = DateTimeUitl.getCurrentDate("HH:mm").split(":");
        hourceTime=Integer.parseInt(stime[0]);
        minuteTime=Integer.parseInt(stime[1]);

        //日时间选择数据
        setData();

        // For two specific application IDs the subway option is hidden, so transferPreference
        // stays "NO_SUBWAY" there.
        if (getPackageName().equals("com.belmedor.tmbus.changchunxing") || getPackageName().equals("com.belmedor.tmbus.benxi")){
            cbSubway.setVisibility(View.GONE);
        }

        cbSubway.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle reruns the search, but startTransfer does nothing until both
                // endpoints are set.
                if(isChecked){
                    transferPreference = "NONE";
                }else{
                    transferPreference = "NO_SUBWAY";
                }
                startTransfer();
            }
        });
        searchHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both endpoints are replaced from the tapped entry. The query runs directly, so
                // the pair is not saved to history again, unlike startTransfer.
                startStationModel = adapter.getItem(position).get("start");
                endStationModel = adapter.getItem(position).get("end");
                if (startStationModel != null) {
                    startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                }else{
                    startPoiView.setText("");
                }
                if (endStationModel != null) {
                    endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                }else{
                    endPoiView.setText("");
                }
                getTransferTypeData(adapter.getItem(position).get("start"), adapter.getItem(position).get("end"));
            }
        });

        from = getIntent().getIntExtra("from",0);
        // 是否显示了动画,显示过，不显示
        boolean isFirstIn = mCache.getAsBoolean(Contects.TRANSFER_SHOW_GRADLE);
        if(!isFirstIn){
            // Posting to the target layout delays the guide until after layout, so the highlighted
            // view has a measured size.
            transferAddressLayout.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView();
                }
            });

        }
    }

    private void initListener() {
        // The activity itself receives these clicks, and onClick tells the views apart by ID.
        findViewById(R.id.start_poi_view).setOnClickListener(this);
        findViewById(R.id.end_poi_view).setOnClickListener(this);
        findViewById(R.id.switch_btn).setOnClickListener(this);
        findViewById(R.id.select_or_update_home_address_btn).setOnClickListener(this);
        findViewById(R.id.tv_departure_time).setOnClickListener(this);
        findViewById(R.id.select_or_update_company_address_btn).setOnClickListener(this);
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        findViewById(R.id.home_address_left_view).setOnClickListener(this);
        findViewById(R.id.company_address_left_view).setOnClickListener(this);
    }

    private void initUI() {
        titleView = mViewBind.titleView;
        tvDepartureTime = findViewById(R.id.tv_departure_time);
        startPoiView = findViewById(R.id.start_poi_view);
        endPoiView = findViewById(R.id.end_poi_view);
        switchBtn = findViewById(R.id.switch_btn);
        homeAddressView = findViewById(R.id.home_address_view);
        transferAddressLayout = mViewBind.transferAddressLayout;
        selectOrUpdateHomeAddressBtn = findViewById(R.id.select_or_update_home_address_btn);
        companyAddressView =  findViewById(R.id.company_address_view);
        selectOrUpdateCompanyAddressBtn = findViewById(R.id.select_or_update_company_address_btn);
        searchHistoryListView = findViewById(R.id.search_history_listView);
        clearHistoryBtn = findViewById(R.id.clear_history_btn);
        historyMainView = findViewById(R.id.history_main_view);
        cbSubway = findViewById(R.id.cb_subway);
        rvSearchList =  findViewById(R.id.rv_search_list);
        llSearchList = findViewById(R.id.ll_search_list);
        llUsedLocationAndSearchHistory = findViewById(R.id.ll_used_location_and_search_history);
    }

    /**
     * 重新加载历史记录
     */
    public void resetHistoryListView(){
        // Empties the previous list before replacing the reference with the freshly stored one.
        if (mySearchHistoryListModels != null) {
            mySearchHistoryListModels.clear();
        }
        //如果用户有搜索历史记录显示
        mySearchHistoryListModels = StoreSearchTransferHistory.getInstance().getSearchHistoryList(this);
        // With no stored pairs, the history section and its clear button are hidden and the
        // adapter is left as it was.
        if(mySearchHistoryListModels != null && mySearchHistoryListModels.size() > 0){
            historyMainView.setVisibility(View.VISIBLE);
            clearHistoryBtn.setVisibility(View.VISIBLE);
            adapter.setList(mySearchHistoryListModels);
        }else{
            historyMainView.setVisibility(View.GONE);
            clearHistoryBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so history saved and addresses changed on other screens show up
        // here.
        resetHistoryListView();
        getHomeAndComponyAddress("");
    }
    public void initStartStation(){
        // When a location fix exists, the start becomes the user's position, labelled with the
        // "我的位置" nickname and holding its latitude and longitude. The end is cleared in both
        // branches.
        if (LocationUtil.getLocationModel() != null){
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean centerBean = new CenterBean();
            startStationModel.setName(""+ LocationUtil.getLocationModel().getPoiName());
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getLocationModel().getAoiName());
            centerBean.setLat( LocationUtil.getLocationModel().getLat());
            centerBean.setLng( LocationUtil.getLocationModel().getLng());

            startStationModel.setCenter(centerBean);
            endStationModel = null;
        }else{
            startStationModel = null;
            endStationModel = null;
        }
        // If the endpoints were swapped, btntag is forced to 1 so the icon rotates from 180 back
        // to 0, and the direction flag is reset.
        if(!is_start_to_end_flag){
            btntag =1;
            startSwitchAnimation(switchBtn);
        }
        is_start_to_end_flag = true;
        if (startStationModel != null) {
            startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        }else{
            startPoiView.setText("");
        }
        endPoiView.setText("");
    }

    /**
     * 下载我的家园地址和公司地址
     */
    private void getHomeAndComponyAddress(String version){
        // The result is decrypted with RSAUtil and parsed as a list. A later entry of the same
        // type overwrites an earlier one, and a type missing from the list leaves the previous
        // model in place.
        HttpUtils.getSington().get(ServerBusURL.getHomeAndCompanyAddressParams(version, ViewUtil.getImei(this)),new HttpUtils.HttpCallback(){
            @Override
            public void onSuccess(String result) {
                //更新家和公司地址
                List<MyHomeAndCompanyModel> list = new Gson().fromJson(RSAUtil.getDecryptStr(result),new TypeToken<ArrayList<MyHomeAndCompanyModel>>(){}.getType());
                if(list != null){
                    for(MyHomeAndCompanyModel model : list){
                        if(model.getType() == 1){
                            homeModel = model;
                        }else if(model.getType() == 2){
                            companyModel = model;
                        }
                    }
                }
                // Label refresh goes through mHandler rather than touching the views directly in
                // this callback.
                mHandler.sendEmptyMessage(1001);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // Errors are ignored here, so the labels keep whatever they showed before.
                errorModel.getStatus();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void startSwitchAnimation(View view){
        RotateAnimation animation;
        // The direction depends on the current resting angle: 0 to 180 from rest, 180 to 0 when
        // already turned. setFillAfter keeps the icon at the end angle.
        if(btntag==0) {
            animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }else {
            animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        //设置动画持续时间
        animation.setDuration(500);
        // 重复次数
        animation.setRepeatCount(0);
        //设置为true，动画转化结束后被应用
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                btntag=btntag==0? 1:0;
            }
        });
        //开始动画
        view.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_departure_time) {
            showSelectTimePopWindow();

        } else if (i == R.id.start_poi_view) {
            // Both current endpoints go to the picker, and the request code tells onActivityResult
            // which side to replace.
            Bundle bundle = new Bundle();
            bundle.putString("flag", Contects.CHOOSE_TRANSFER_START_STATION_FLAG);
            bundle.putSerializable("start", startStationModel);
            bundle.putSerializable("end", endStationModel);
            ArouterJumpUtil.jump("/netcar/SelectAddressActivity", this, bundle, Contects.REQUEST_CHOOSE_START_STATION);
        } else if (i == R.id.end_poi_view) {
            Bundle bundle = new Bundle();
            bundle.putString("flag", Contects.CHOOSE_TRANSFER_END_STATION_FLAG);
            bundle.putSerializable("start", startStationModel);
            bundle.putSerializable("end", endStationModel);
            ArouterJumpUtil.jump("/netcar/SelectAddressActivity", this, bundle, Contects.REQUEST_CHOOSE_END_STATION);
        } else if (i == R.id.switch_btn) {
            // Swaps the endpoint models, labels and direction flag together, then reruns the
            // search with the reversed pair.
            startSwitchAnimation(switchBtn);
            is_start_to_end_flag = !is_start_to_end_flag;

            SearchResultModel startModel = startStationModel;
            SearchResultModel endModel = endStationModel;
            startStationModel = endModel;
            endStationModel = startModel;

            if (startStationModel != null) {
                startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            }else{
                startPoiView.setText("");
            }
            if (endStationModel != null) {
                endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            }else{
                endPoiView.setText("");
            }

            startTransfer();

        } else if (i == R.id.select_or_update_home_address_btn) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", Contects.SET_HOME_ADDRESS_FLAG);
            ArouterJumpUtil.jump("/netcar/SelectHomeAndCompanyActivity", this, bundle, Contects.REQUEST_SET_HOME_ADDRESS);

        } else if (i == R.id.select_or_update_company_address_btn) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", Contects.SET_COMPANY_ADDRESS_FLAG);
            ArouterJumpUtil.jump("/netcar/SelectHomeAndCompanyActivity", this, bundle, Contects.REQUEST_SET_COMPANY_ADDRESS);

        } else if (i == R.id.clear_history_btn) {
            //清空历史记录
            StoreSearchTransferHistory.getInstance().clearSearchHistoryList(this);
            resetHistoryListView();

        } else if (i == R.id.home_address_left_view) {
            // A home address is required. It needs at least one endpoint already set to pair with.
            if (homeModel == null) {
                ToastUtils.showCSToast("请设置家庭的位置信息");
            } else {
                if(startStationModel == null && endStationModel == null){
                    ToastUtils.showCSToast("当前等位失败,请先选择起点或者终点");
                    return;
                }
                //如果开始为空,结束不为空，则最优为起点
                if(startStationModel == null && endStationModel != null){
                    startStationModel = new SearchResultModel();
                    startStationModel.setCenter((homeModel.getCenter()));
                    startStationModel.setName(homeModel.getName());
                    startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                }else{
                    endStationModel = new SearchResultModel();
                    endStationModel.setCenter(homeModel.getCenter());
                    endStationModel.setName(homeModel.getName());
                    endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                }
                // Both sides are always set at this point, so the pair is saved to history and
                // queried, mirroring startTransfer.
                if (startStationModel != null && endStationModel != null) {
                    Map<String,SearchResultModel> map = new HashMap<>();
                    map.put("start",startStationModel);
                    map.put("end",endStationModel);
                    StoreSearchTransferHistory.getInstance().saveSearchPoiModel(this, map);
                    getTransferTypeData(startStationModel, endStationModel);
                }
            }

        } else if (i == R.id.company_address_left_view) {
            // Same rules as the home shortcut, but using companyModel, and the missing-address
            // toast comes last.
            if (companyModel != null) {
                if(startStationModel == null && endStationModel == null){
                    ToastUtils.showCSToast("当前等位失败,请先选择起点或者终点");
                    return;
                }
                //如果开始为空,结束不为空，则最优为起点
                if(startStationModel == null && endStationModel != null){
                    startStationModel = new SearchResultModel();
                    startStationModel.setCenter((companyModel.getCenter()));
                    startStationModel.setName(companyModel.getName());
                    startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                }else{
                    endStationModel = new SearchResultModel();
                    endStationModel.setCenter((companyModel.getCenter()));
                    endStationModel.setName(companyModel.getName());
                    endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                }
                if (startStationModel != null && endStationModel != null) {
                    Map<String, SearchResultModel> map = new HashMap<>();
                    map.put("start", startStationModel);
                    map.put("end", endStationModel);
                    StoreSearchTransferHistory.getInstance().saveSearchPoiModel(this, map);
                    getTransferTypeData(startStationModel, endStationModel);
                }
            } else {
                ToastUtils.showCSToast("请设置公司的位置信息");
            }
        }
    }

    /**
     * 获取不同的换乘方式
     */
    private void getTransferTypeData(final SearchResultModel startStationModel,final SearchResultModel endStationModel) {
        // Without a network, only a toast is shown and no loading spinner appears.
        if(!HttpUtils.getSington().isNetworkAvailable(this)){
            ToastUtils.showCSToast("网络连接失败，请检查您的网络重新尝试");
            return;
        }
        showLoadingProgressBar("加载中...");
        // A label of "现在出发" means depart now, so the current time is used; otherwise the label
        // holds the picked "HH:mm". The time is reformatted with an unpadded hour and a two-digit
        // minute, so "08:05" becomes "8:05". The parse also updates the picker seed fields.
        String strtime = tvDepartureTime.getText().toString().equals("现在出发")? DateTimeUitl.getCurrentDate("HH:mm"):tvDepartureTime.getText().toString();
        String[] stime = strtime.split(":");
        hourceTime=Integer.parseInt(stime[0]);
        minuteTime=Integer.parseInt(stime[1]);
        String time;
        if (minuteTime<=9){
            time = hourceTime + ":0"+minuteTime;
        }else {
            time = hourceTime + ":"+minuteTime;
        }
        // The parameters shadow the fields and are final, so the callback uses the endpoints as
        // they were when the request was made, not later field changes.
        HttpUtils.getSington().get(ServerBusURL.getTransferTypeParams(startStationModel.getCenter(), endStationModel.getCenter(), time, Contects.LESS_COUNT, Contects.LESS_TIME, transferPreference), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // An empty decrypted body still opens the plan list. Only a parsed model can
                // divert to walking.
                if (StringUtils.isEmpty(RSAUtil.getDecryptStr(result))){
                    //无返回数据时直接进入公交换乘方案
                    Intent intent = new Intent(TransferMainActivity.this, TransferTypeActivity.class);
                    intent.putExtra("startStationModel", startStationModel);
                    intent.putExtra("endStationModel", endStationModel);
                    intent.putExtra("transferPreference", transferPreference);
                    // startTime forwards the label text itself, which may be "现在出发", not the
                    // reformatted time sent to the server.
                    intent.putExtra("startTime", tvDepartureTime.getText().toString());
                    intent.putExtra("from", from);
                    startActivity(intent);
                }else{
                    TransferModel transferModel = new Gson().fromJson(RSAUtil.getDecryptStr(result), TransferModel.class);
                    if(transferModel.isSuggestWalking()){
                        // When the server flags the points as too close, an external walking route
                        // is opened between the two centres, with a notice message, instead of the
                        // plan list.
                        AMapUtil.jumpToAMapTransferPage(TransferMainActivity.this,"距离过近，建议步行导航前往",startStationModel.getCenter().getLat(),startStationModel.getCenter().getLng(),startStationModel.getName(),endStationModel.getCenter().getLat(),endStationModel.getCenter().getLng(),endStationModel.getName());
                    }else{
                        Intent intent = new Intent(TransferMainActivity.this, TransferTypeActivity.class);
                        intent.putExtra("startStationModel", startStationModel);
                        intent.putExtra("endStationModel", endStationModel);
                        intent.putExtra("transferPreference", transferPreference);
                        intent.putExtra("startTime", tvDepartureTime.getText().toString());
                        intent.putExtra("from", from);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络连接失败，请检查您的网络重新尝试");
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast(errorModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success or any failure, so the spinner always closes. Errors show a
                // toast.
                closeLoadingProgressBar();
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, picks the branch. Picker results replace one side
        // and rerun the search, and a home or company change triggers a fresh address download.
        if (resultCode == Contects.RESULT_CHOOSE_START_AND_END_STATION) {
            if (requestCode == Contects.REQUEST_CHOOSE_START_STATION) {
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.REQUEST_CHOOSE_END_STATION) {
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
            }
            if (startStationModel != null) {
                startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            }else{
                startPoiView.setText("");
            }
            if (endStationModel != null) {
                endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            }else{
                endPoiView.setText("");
            }
            startTransfer();
        }else if(resultCode == Contects.RESULT_SET_HOMEA_AND_COMPANY){
            getHomeAndComponyAddress("");
        }
    }

    /**
     * Runs only when both endpoints are set. It saves the pair under the "start" and "end" keys
     * that the history list reads back, then queries. With either side null, nothing happens.
     */
    public void startTransfer() {
        if(startStationModel != null && endStationModel != null){
            Map<String,SearchResultModel> map = new HashMap<>();
            map.put("start",startStationModel);
            map.put("end",endStationModel);
            StoreSearchTransferHistory.getInstance().saveSearchPoiModel(this, map);
            getTransferTypeData(startStationModel, endStationModel);
        }
    }

    /**
     * 资源数据源
     */
    void setData() {
        //24小时的时位
        List<HourItem> hourItemList = new ArrayList<HourItem>();
        // Builds a single date entry holding 24 hours, each with 60 minutes, for 1,440 minute
        // items in total. Values are unpadded strings, such as "5" shown as "5时".
        for (int i = 0; i < 24; i++) {
            HourItem hourItem = new HourItem();
            hourItem.setHour(String.valueOf(i));
            hourItem.setContent(i + "时");

            //每小时60分钟的分位
            List<MinuteItem> minuteItemList = new ArrayList<MinuteItem>();
            for (int j = 0; j < 60 ; j++) {
                MinuteItem minuteItem = new MinuteItem();
                minuteItem.setMinute(String.valueOf(j));
                minuteItem.setContent(j + "分");
                minuteItemList.add(minuteItem);
            }
            hourItem.setList(minuteItemList);
            hourItemList.add(hourItem);
        }
        DateItem dateItem = new DateItem();
        dateItem.setList(hourItemList);
        dateItemList = new ArrayList<DateItem>();
        dateItemList.add(dateItem);
    }

    /**
     * 选择时间
     */
    public void showSelectTimePopWindow() {
        View cView = LayoutInflater.from(this).inflate(R.layout.pop_set_off_time_layout, null);
        final MyPopupWindow timeWindow = new MyPopupWindow(this, cView);
        // Dims the window to 0.20 alpha while the popup is open. The dismiss listener restores
        // full alpha however the popup closes.
        ViewUtil.setBackgroundAlpha(this, 0.20f);
        timeWindow.showAtLocation(cView, Gravity.NO_GRAVITY, 0, 0);
        timeWindow.update();
        timeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(TransferMainActivity.this, 1f);
            }
        });

        ImageView dismissBtn = cView.findViewById(R.id.popview_diss_btn);
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeWindow != null) {
                    timeWindow.dismiss();
                }
            }
        });

        //手动设置初始时间
        final TimePicker timePicker = cView.findViewById(R.id.time_picker);
        // The initial positions come from the last chosen or queried time, so the picker reopens
        // where it was left.
        timePicker.setIfShowData(false);
        timePicker.setHourcePosition(hourceTime);
        timePicker.setMinutePosition(minuteTime);
        timePicker.setData(dateItemList);

        TextView sureBtn = cView.findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TMLogUtil.i("TimePickerLog", timePicker.getSelectedString());
                // The picker returns unpadded parts, and the label is zero-padded to "HH:mm". For
                // example "7:5" becomes "07:05", "7:30" becomes "07:30", and "12:5" becomes
                // "12:05". Once set, the label no longer reads "现在出发", so later queries use the
                // picked time.
                String[] hourMinute = timePicker.getSelectedString().split(":");
                hourceTime=Integer.parseInt(hourMinute[0]);
                minuteTime=Integer.parseInt(hourMinute[1]);
                if (Integer.parseInt(hourMinute[1])<10){
                    if (Integer.parseInt(hourMinute[0])<10){
                        tvDepartureTime.setText("0"+hourMinute[0]+":0"+hourMinute[1]);
                    }else {
                        tvDepartureTime.setText(hourMinute[0]+":0"+hourMinute[1]);
                    }
                }else {
                    if (Integer.parseInt(hourMinute[0])<10){
                        tvDepartureTime.setText("0"+timePicker.getSelectedString());
                    }else {
                        tvDepartureTime.setText(timePicker.getSelectedString());
                    }
                }
                // The search reruns with the new time before the popup closes, and only if both
                // endpoints are set.
                startTransfer();
                if(timeWindow != null) {
                    timeWindow.dismiss();
                }
            }
        });
    }


    public void showGuideView() {
        //GuideView component
        GuideBuilder builder = new GuideBuilder();
        // Highlights the endpoint input area over a background with alpha 150, using a 20 corner
        // radius and 10 padding.
        builder.setTargetView(transferAddressLayout)//起点到终点的view
                .setAlpha(150)//背景透明度
                .setHighTargetCorner(20)//圆角
                .setHighTargetPadding(10);//矩形Padding
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
                // Marks the guide as seen so onCreate skips it from then on.
                mCache.put(Contects.TRANSFER_SHOW_GRADLE,true);
            }
        });
        builder.addComponent(new ShowGradleUpComponent("输入出发地和目的地查询换乘方案",32));
        Guide guide = builder.createGuide();
        guide.show(this);
    }
}
