/*
 * Shows one charging station, picked by the "stationNo" intent extra, and keeps it current: a
 * timer fetches the station at once and then every 30 seconds, and pull-to-refresh fetches it
 * again. Each successful fetch parses the JSON into the shared model field and adds the computed
 * distance. It then passes the model to the active tab's fragment through initView and fills the
 * header views through setData. A radio group switches between a station-details fragment and a
 * terminal-list fragment, which share one container and are saved and restored across recreation.
 * The favourite and distance controls read the same model, and clearTimer in onDestroy stops the
 * periodic fetches.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.charge.fragment.FragmentChargeStationDetailsNew;
import com.belmedor.charge.fragment.FragmentChargeTerminalListNew;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.StationTagBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeDetailsNewLayoutBinding;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

/**
 * The activity is its own radio-group listener, and the header clicks wired in __bindClicks arrive
 * in onClick.
 */
public class ChargeStationDetailsNewActivity extends BaseViewBindingActivity<ActivityChargeDetailsNewLayoutBinding> implements RadioGroup.OnCheckedChangeListener {

    RadioGroup radioGroup;
    TextView titleView;
    /**
     * Station key read from the launching intent; both the detail request and the favourite
     * request are built from it.
     */
    String stationNo;
    //顶部图片
    ImageView picView;
    //评分
    BaseRatingBar simpleRatingBar;
    //电站名称
    TextView tvChargingStationName;
    //是否收藏
    ImageView ivFavorite;
    //标签布局
    LinearLayout tagLayout;
    //地址
    TextView tvAddress;
    //电站距离，点击进入导航
    TextView tvDistance;
    //空闲快充数
    TextView tvDetailFastIdleNumber;
    //共快充数
    TextView tvDetailFastAllNumber;
    //空闲慢充数
    TextView tvDetailFlowIdleNumber;
    //共慢充数
    TextView tvDetailFlowAllNumber;
    //下拉刷新
    PullToRefreshScrollView pullScrollview;

    /**
     * Created on first need or restored from the saved bundle in onCreate, so null means this tab
     * has not been created yet.
     */
    private FragmentChargeStationDetailsNew chargeStationDetailsFragment;
    private FragmentChargeTerminalListNew chargeTerminalListFragment;
    /**
     * Latest parsed station, replaced by a new object on each successful fetch; it stays null
     * until the first one, which the favourite and navigation handlers check for.
     */
    ChargeStationNewBean model;
    //0电站详情  1充电终端
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reattach the fragments the fragment manager restored, so a recreated activity reuses
        // them instead of adding duplicates to the container.
        if (savedInstanceState != null) {
            chargeStationDetailsFragment = (FragmentChargeStationDetailsNew) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "chargeStationDetailsFragment");
            chargeTerminalListFragment = (FragmentChargeTerminalListNew) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "chargeTerminalListFragment");
        }
        __bindViews();
        __bindClicks();
        titleView.setText("电站详情");
        stationNo = getIntent().getStringExtra("stationNo");
        radioGroup.setOnCheckedChangeListener(this);
        pullScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Ends the pull indicator at once; the refetch then runs with isShow false, so no
                // loading dialog appears while it waits.
                pullScrollview.onRefreshComplete();
                getChargeStationDetail(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        // The task starts with no delay, so it is also the initial load; Timer runs it on its own
        // background thread rather than the UI thread.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                getChargeStationDetail(false);
            }
        };

        //立即加载，之后每30秒刷新一次
        mTimer.schedule(mTimerTask, 0, 30 * 1000);
    }

    /**
     * Looks up the header views; the title comes from the binding instead of findViewById, and
     * this must run before anything uses these fields.
     */
    private void __bindViews() {
        radioGroup = findViewById(R.id.radioGroup);
        titleView = mViewBind.mainTitleLayout.titleView;
        picView = findViewById(R.id.pic_view);
        simpleRatingBar = findViewById(R.id.simpleRatingBar);
        tvChargingStationName = findViewById(R.id.tv_charging_station_name);
        ivFavorite = findViewById(R.id.iv_favorite);
        tagLayout = findViewById(R.id.tag_layout);
        tvAddress = findViewById(R.id.tv_address);
        tvDistance = findViewById(R.id.tv_distance);
        tvDetailFastIdleNumber = findViewById(R.id.tv_detail_fast_idle_number);
        tvDetailFastAllNumber = findViewById(R.id.tv_detail_fast_all_number);
        tvDetailFlowIdleNumber = findViewById(R.id.tv_detail_flow_idle_number);
        tvDetailFlowAllNumber = findViewById(R.id.tv_detail_flow_all_number);
        pullScrollview = findViewById(R.id.pull_scrollview);
    }

    /**
     * All three controls use the activity as their click listener; onClick tells them apart by
     * view id.
     */
    private void __bindClicks() {
        findViewById(R.id.tv_near_station).setOnClickListener(this);
        findViewById(R.id.iv_favorite).setOnClickListener(this);
        findViewById(R.id.tv_distance).setOnClickListener(this);
    }

    /**
     * Passes a freshly fetched model to the fragment for the current type, creating and adding
     * that fragment if it does not exist yet. It uses commitAllowingStateLoss because it runs from
     * a network callback that can arrive after the state has been saved, when commit would throw.
     */
    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (type == 0) {
            if (chargeStationDetailsFragment == null) {
                chargeStationDetailsFragment = FragmentChargeStationDetailsNew.getIntent(model);
                transaction.add(R.id.fragment_container, chargeStationDetailsFragment);
            } else {
                chargeStationDetailsFragment.setData(model);
            }
        } else if (type == 1) {
            if (chargeTerminalListFragment == null) {
                chargeTerminalListFragment = FragmentChargeTerminalListNew.getIntent(model);
                transaction.add(R.id.fragment_container, chargeTerminalListFragment);
            } else {
                chargeTerminalListFragment.setData(model);
                transaction.show(chargeTerminalListFragment);
            }
        }
        transaction.commitAllowingStateLoss();

    }

    /**
     * Stores each existing fragment under the same key that onCreate reads back, before the
     * superclass saves the rest.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (null != chargeStationDetailsFragment)
            getSupportFragmentManager().putFragment(outState
                    , "chargeStationDetailsFragment", chargeStationDetailsFragment);
        if (null != chargeTerminalListFragment)
            getSupportFragmentManager().putFragment(outState
                    , "chargeTerminalListFragment", chargeTerminalListFragment);
        super.onSaveInstanceState(outState);
    }

    /**
     * Hides both fragments, then shows, or creates and adds, the one for the checked button, so
     * only one is visible in the container. type records the choice so later refreshes in initView
     * update that fragment. It passes the current model, which is still null before the first
     * fetch.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        if (checkedId == R.id.radio_charge_station_details) {
            type = 0;
            if (chargeStationDetailsFragment == null) {
                chargeStationDetailsFragment = FragmentChargeStationDetailsNew.getIntent(model);
                transaction.add(R.id.fragment_container, chargeStationDetailsFragment);
            } else {
                chargeStationDetailsFragment.setData(model);
                transaction.show(chargeStationDetailsFragment);
            }
        } else if (checkedId == R.id.radio_charge_terminal) {
            type = 1;
            if (chargeTerminalListFragment == null) {
                chargeTerminalListFragment = FragmentChargeTerminalListNew.getIntent(model);
                transaction.add(R.id.fragment_container, chargeTerminalListFragment);
            } else {
                chargeTerminalListFragment.setData(model);
                transaction.show(chargeTerminalListFragment);
            }
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (chargeStationDetailsFragment != null) {
            transaction.hide(chargeStationDetailsFragment);
        }

        if (chargeTerminalListFragment != null) {
            transaction.hide(chargeTerminalListFragment);
        }
    }

    /**
     * Sends the favourite change for stationNo, where status 1 adds and 0 removes. The model and
     * icon change only on success, so the next tap sends the opposite status. Server error
     * messages are shown as a toast, and the other failure callbacks only let onFinished close the
     * dialog.
     */
    private void favoritesFavorites(int status) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().put(ServerChargeNewURL.favoritesFavorites(stationNo, status, 1), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (status == 0) {
                    ToastUtils.showCSToast("取消收藏成功");
                    model.setIsCollect(0);
                    ivFavorite.setImageResource(R.mipmap.image_favorite_normal);
                } else if (status == 1) {
                    ToastUtils.showCSToast("收藏成功");
                    model.setIsCollect(1);
                    ivFavorite.setImageResource(R.mipmap.image_favorite_select);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }
        });
    }


    /**
     * isShow controls only the loading dialog; the timer and pull-to-refresh pass false. An empty
     * response leaves the previous model and views as they were.
     */
    public void getChargeStationDetail(boolean isShow) {
        if (isShow)
            showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerChargeNewURL.getChargeStationDetail(stationNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // A new object replaces the old one, so a favourite state set locally is
                    // overwritten by the server's value on the next fetch.
                    model = new Gson().fromJson(result, ChargeStationNewBean.class);
                    // Distance runs from the device's last known location to the station's
                    // coordinates, and it is stored on the model in kilometres for setData to
                    // show.
                    double distance = LocationUtil.getDistance(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng(), model.getLat(), model.getLon());
                    model.setDistance(LocationUtil.meterTokm(distance));
                    initView();
                    setData();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }
        });
    }

    public ChargeStationNewBean getModel() {
        return model;
    }

    /**
     * Fills the header from model, which must be non-null; its only caller runs it right after a
     * successful parse.
     */
    void setData() {
        // Only the first picture is loaded; when there are no pictures, the image view keeps what
        // it showed before.
        if (model.getPicUrls() != null && model.getPicUrls().size() > 0) {
            Glide.with(this).load(model.getPicUrls().get(0)).centerCrop().error(R.mipmap.image_shation_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(picView);
        }
        simpleRatingBar.setRating(model.getCommentLevel());
        tvChargingStationName.setText(model.getStationName());
        //是否收藏
        if (model.getIsCollect() == 1)
            ivFavorite.setImageResource(R.mipmap.image_favorite_select);
        else
            ivFavorite.setImageResource(R.mipmap.image_favorite_normal);
        //添加标签
        tagLayout.removeAllViews();
        // The layout was cleared just above, so each periodic refresh rebuilds the tags instead of
        // appending duplicates.
        if (model.getTags() != null && model.getTags().size() > 0) {
            for (StationTagBean tagBean : model.getTags()) {
                View view = LayoutInflater.from(ChargeStationDetailsNewActivity.this).inflate(R.layout.item_tags, null);
                TextView tvTags = view.findViewById(R.id.tv_tags);
                tvTags.setText(tagBean.getTagName());
                tagLayout.addView(view);
            }
        }
        tvAddress.setText(model.getAddress());
        // The value was already converted by meterTokm, so only the unit is appended here.
        tvDistance.setText(model.getDistance() + "Km");
        tvDetailFastIdleNumber.setText("空闲" + model.getFastIdleNumBranch());
        tvDetailFastAllNumber.setText("共" + model.getFastTotalNumBranch());
        tvDetailFlowIdleNumber.setText("空闲" + model.getSlowIdleNumBranch());
        tvDetailFlowAllNumber.setText("共" + model.getSlowTotalNumBranch());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_near_station) {//附近电站/终端
            // Under this package name, the button broadcasts type 3 to the main screen and closes
            // both this page and the station list; any other package opens the map-based list.
            if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {//锦州版需求
                Intent mIntent = new Intent();
                mIntent.setAction(Contects.MAINACTIVITY);
                mIntent.putExtra("type", 3);
                sendBroadcast(mIntent);
                AppManager.getAppManager(this).finishActivity(this);
                AppManager.getAppManager(this).finishActivity(ChargeStationListNewActivity.class);
            } else {
                startActivity(new Intent(this, ChargeStationListByMapActivity.class));
            }

        } else if (view.getId() == R.id.iv_favorite) {//收藏
            // Without a login token the user is sent to the login screen and no request is made.
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
                return;
            }
            //详情尚未加载
            if (model == null) {
                return;
            }
            // A collected station (isCollect 1) sends status 0, and any other value sends status
            // 1.
            if (model.getIsCollect() == 1) {//取消收藏
                favoritesFavorites(0);
            } else {//收藏
                favoritesFavorites(1);
            }
        } else if (view.getId() == R.id.tv_distance) {//开始导航
            // A latitude or longitude of exactly 0 counts as missing data, as does an empty
            // station name.
            if (model == null || model.getLat() == 0 || model.getLon() == 0 || StringUtils.isEmpty(model.getStationName())) {
                ToastUtils.showCSToast("数据异常，无法导航");
                return;
            }
            AMapUtil.jumpToAMapTransferPageByCar(this, LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng(), LocationUtil.getLocationModel().getPoiName(), model.getLat(), model.getLon(), model.getStationName());
        }
    }

    /**
     * Both are created in onCreate and released in clearTimer.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Stopping the timer here ends the scheduled fetches once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
    }

    /**
     * Cancelling the task and the timer stops further runs, and nulling both makes a repeated call
     * do nothing.
     */
    public void clearTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
