/*
 * Shows one bus line's detail screen: it loads the line's directions from the server, draws the
 * station strip for the chosen direction, and keeps arrival data for a selected station up to
 * date. Control runs from onCreate through initView and initData to getPoiAndLineData. Its
 * response feeds setInfoData, which picks the selected station, calls checkStationType for
 * reminder and follow state, and starts ten-second polling. Each poll calls getRunTimeInfo, whose
 * result goes to LastTrhreeCar to fill the nearest-bus grid and the station adapter. The fields
 * lineNo, isUpDown, labelNo and selectedStation are shared by the request builders, so they must
 * be set before a request is sent. Boarding and follow flags are stored on the server, while the
 * alighting reminder station is kept only in the local cache under the key getOffRemindStation.
 */
package com.belmedor.bus.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.FaceNotificaotionUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.SensorTool;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.ShowGradleDownComponent;
import com.belmedor.base.widget.ShowGradleUpComponent;
import com.belmedor.bus.adapter.LastThreeBusAdapter;
import com.belmedor.bus.adapter.LineInfoStationListAdapter;
import com.belmedor.bus.databinding.ActivityNewBusLineDetailBinding;
import com.belmedor.bus.model.LineBusTimeModel;
import com.belmedor.bus.model.LineFlightModel;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.bus.model.LineRunTimeInfoModel;
import com.belmedor.bus.model.StationTypeModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 公交线路详情
 */
public class BusLineDetailActivity extends BaseViewBindingActivity<ActivityNewBusLineDetailBinding> {

    /**
     * Log tag used by the speech synthesizer init listener.
     */
    private static String TAG = "BusLineDetailActivity";

    private TextView titleView, tvLineName,
            tvLineInfoStartSite, tvLineInfoEndSite,
            tvLine, tvLineInfoTime, tvLestStation,  tvLineBusTime,
            tvRefresh,tip1,tip2,countdown;
    private   ImageView delete;
    private RelativeLayout rl_reminder;
    private CheckBox tvGeton, tvGetoff, tvCollect;
    private   LinearLayout   caozuoLayout  ;
    private  RecyclerView lvLineInfoStation;
    private  MyGridView last_three_grid_view;
    /**
     * Direction of the line being shown; -1 means no direction was requested. After the line data
     * loads it holds the getIsUpDown value of the shown direction, and the direction toggle only
     * acts when it is 0 or 1.
     */
    private int isUpDown = -1;
    /**
     * Direction model currently drawn, set by setInfoData and handed to both adapters and to the
     * map screen.
     */
    private LineInfoModel currentLineInfoModel = null;
    /**
     * Stays null until setInfoData or a station tap picks a station; getRunTimeInfo,
     * getLastThreeCar and changeType all return early while it is null.
     */
    private LineInfoModel.StationListBean selectedStation = null;
    /**
     * Only handed to LastThreeBusAdapter when it is built; the entries shown later arrive through
     * setList.
     */
    private List<LineFlightModel> lineFlightModels = null;
    private LineInfoStationListAdapter adapter;
    private LastThreeBusAdapter lastThreeBusAdapter;
    /**
     * Set to true by setInfoData and to false by a station tap or changeType. checkStationType
     * scrolls the strip to the selected station only while it is true, so automatic scrolling
     * happens after a load or direction switch but not after the user's own tap.
     */
    private boolean isInit=false;//第一次进入
    /**
     * Zero-based index into the adapter's station list. It becomes labelNo - 1 after setInfoData,
     * or the tapped position, and the same-station-lines button reads it.
     */
    private int currentPos=0; //点击位置;
    private ImageView imageLineInfoUpDown,  iv_dou,image_map_show; //上下行
    private Vibrator mVibrator;
    /**
     * Holds one or two direction models from the line-info response; the direction toggle
     * addresses them by index 0 and 1.
     */
    private List<LineInfoModel> lineInfoModelList;
    Banner banner;
    /**
     * Drawable resource ids for the banner. It is filled in initView before message 1001 is sent,
     * because the handler passes this list to setImages.
     */
    List<Integer> bannerIneger;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1001:
                    //加载多张图
                    banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // Each banner item in bannerIneger is an Integer resource id, so the
                            // path is unboxed to int and Glide loads the resource. The
                            // empty-banner image is used both while loading and on failure.
                            int mBannerUrl = (int) path;
                            Glide.with(BusLineDetailActivity.this).load(mBannerUrl)
                                    .fitCenter()
                                    .error(R.mipmap.image_banner_empty)
                                    .placeholder(R.mipmap.image_banner_empty)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView);
                        }

                    })
                            //设置banner样式
                            .setBannerStyle(1)
                            //设置指示器位置（当banner模式中有指示器时）
                            .setIndicatorGravity(6)
                            .setDelayTime(3000)
                            .setImages(bannerIneger)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                }
                            })
                            .start();
                    break;
            }
        }
    };

    /**
     * Built in onCreate with a main-looper Handler. startTimer uses it, so it must exist before
     * the line-info success callback reaches setInfoData.
     */
    PollingUtil pollingUtil;
    /**
     * Created once in startTimer and reused, so endPolling in onDestroy and in the broadcast
     * receiver refers to the same instance that was scheduled.
     */
    Runnable powerRunnable;
    /**
     * Latest runtime response. getLastThreeCar replaces its flight list in place, and
     * LastTrhreeCar reads its bus and road lists.
     */
    LineRunTimeInfoModel lineRunTimeInfoModel;
    /**
     * Time of the last handled shake, in whole seconds since the epoch; 0 means no shake has been
     * handled yet.
     */
    long oldSensorTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the intent extras and binds the views before initData builds the
        // adapters. getPoiAndLineData needs both lineNo and the adapter, so these three calls must
        // stay in this order.
        initView();
        initData();
        getPoiAndLineData();

        IntentFilter filter = new IntentFilter(Contects.REFRESHUPDOWNTYPE);
        // The receiver is registered as not exported, so only broadcasts sent within the app reach
        // it. onDestroy unregisters it.
        ContextCompat.registerReceiver(this, checkUpDownType, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        pollingUtil = new PollingUtil(new Handler(this.getMainLooper()));
        // The synthesizer is created only when the cached flag equals "1"; otherwise mTts stays
        // null. In that case the adapter is not told to show its speaker icon, which is what
        // triggers onSpeek.
        if (mCache.getAsString(Contects.SHOW_IFLYTEK).equals("1")) {
            // 初始化合成对象
            mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
            adapter.setShowLaba(true);
        }

        //获取当前版本兼容摇一摇,如果用户设置摇一摇，则打开，否则不打开摇一摇
        if (mCache.getAsInt(Contects.BUS_DETAIL_SENSOR) == -100
                || mCache.getAsInt(Contects.BUS_DETAIL_SENSOR) == 1){ // -100默认打开记录上次行为
            // mVibrator is obtained only inside this branch, and doudong uses it, so doudong is
            // reached only through this shake listener.
            SensorTool.SetShakeListener(this, new SensorTool.ShakeListener() {//启动震动监听器
                @Override
                public void onShake() {
                    // Worked case: after a shake is handled at 100 s, a shake at 104 s gives 4,
                    // which is not greater than 5, so it is ignored. A shake at 106 s gives 6, so
                    // it triggers a refresh with the spinner and resets the stamp.
                    if (oldSensorTime == 0 || (System.currentTimeMillis() / 1000 - oldSensorTime) > 5) { // 五秒内只响应一次摇一摇
                        getRunTimeInfo(true);
                        oldSensorTime = (System.currentTimeMillis() / 1000);
                        doudong(); // 抖动屏幕
                    }
                }
            });
            mVibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
            iv_dou.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the line, station and direction extras and then reloads. The views are already
        // bound, so only the title text is updated here before the new request.
        lineNo = intent.getStringExtra("lineNo");
        lineName = intent.getStringExtra("name");
        labelNo = intent.getIntExtra("labelNo",-1);
        isUpDown = intent.getIntExtra("isUpDown",-1);
        titleView.setText(lineName);
        getPoiAndLineData();
    }


    /**
     * Line number sent in every server request of this screen.
     */
    private String lineNo;
    private String lineName;
    /**
     * One-based label number of the selected station; -1 means none was requested, and setInfoData
     * then replaces it with the label number chosen by its sorting step.
     */
    private int labelNo;

    /**
     * 初始化基本View
     */
    private void initView() {
        // labelNo and isUpDown default to -1 when the extras are missing; setInfoData and
        // getPoiAndLineData treat -1 as "choose a default".
        lineNo = getIntent().getStringExtra("lineNo");
        lineName = getIntent().getStringExtra("name");
        labelNo = getIntent().getIntExtra("labelNo", -1); //获取当前选中站
        isUpDown = getIntent().getIntExtra("isUpDown", -1);
        titleView = mViewBind.titleView;
        tvLineName = mViewBind.tvLineName;

        titleView.setText(lineName);
        tvLineName.setText(lineName);

        imageLineInfoUpDown = mViewBind.imageLineInfoUpDown;
        caozuoLayout=mViewBind.caozuoLayout;
        tvLineInfoStartSite = mViewBind.tvLineStartSite;
        tvLineInfoEndSite = mViewBind.tvLineEndSite;
        tvLineInfoTime = mViewBind.tvLineInfoTime;
        tvLestStation = mViewBind.tvLestStation;
        iv_dou = mViewBind.ivDou;
        tvGeton = mViewBind.tvGeton;
        tvGetoff = mViewBind.tvGetoff;
        tvCollect = mViewBind.tvCollect;
        tvLine = mViewBind.tvLine;
        tvLineBusTime = mViewBind.tvLineBusTime;
        tvRefresh = mViewBind.tvRefresh;
        rl_reminder = mViewBind.rlReminder;
        banner = mViewBind.banner;
        tip1=mViewBind.tvTip1;
        tip2=mViewBind.tvTip2;
        delete=mViewBind.ivDelete;
        countdown=mViewBind.tvCountdown;


        // The activity itself is the click listener for these views, so every tap is routed
        // through onClick by view id.
        tvLine.setOnClickListener(this);
        tvLineBusTime.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        tvGeton.setOnClickListener(this);
        tvGetoff.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        delete.setOnClickListener(this);
        imageLineInfoUpDown.setOnClickListener(this);

        lvLineInfoStation = mViewBind.lvLineInfoStation;
        last_three_grid_view = mViewBind.lastThreeGridView;
        scrollview=mViewBind.scrollview;
        image_map_show = mViewBind.imageMapShow;
        image_map_show.setOnClickListener(this);
        ll_all = mViewBind.llAll;

        // The banner is built and shown only for one specific application package id. It is sized
        // from the screen width with the ratio arguments 16 and 5, and then filled through handler
        // message 1001.
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            ViewUtil.setWidthHeightWithRatio(banner,ScreenUtils.getScreenWidth(this),16, 5);
            bannerIneger = new ArrayList<>();
            bannerIneger.add(com.belmedor.bus.R.mipmap.banner001);
            bannerIneger.add(com.belmedor.bus.R.mipmap.banner002);
            bannerIneger.add(com.belmedor.bus.R.mipmap.banner003);
            bannerIneger.add(com.belmedor.bus.R.mipmap.banner004);
            mHandler.sendEmptyMessage(1001);
            banner.setVisibility(View.VISIBLE);
        }else{
            banner.setVisibility(View.GONE);
        }
        // The timetable row is shown for two specific package ids and hidden otherwise.
        if (getPackageName().equals("com.belmedor.tmbus.changchunxing")||getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            mViewBind.lineBusTimeLayout.setVisibility(View.VISIBLE);
        } else {
            mViewBind.lineBusTimeLayout.setVisibility(View.GONE);
        }
    }

    private void initData() {
        adapter = new LineInfoStationListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stations are laid out as a horizontal strip. A normal tap and a tap on a detour marker
        // both go to stationNameClickListener.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvLineInfoStation.setLayoutManager(linearLayoutManager);
        lvLineInfoStation.setAdapter(adapter);
        lvLineInfoStation.setSelected(true);
        adapter.setOnItemClickListener(new LineInfoStationListAdapter.OnBusItemClickListener() {
            @Override
            public void onBusItemClick(View view, int position) {
                stationNameClickListener(position);
            }

            @Override
            public void onSpeek(int position) {
                // Any speech in progress is stopped and the parameters are reset before a new
                // sentence is built from the nearest-bus entries.
                if (mTts.isSpeaking()) {
                    mTts.stopSpeaking();
                }
                setParam();
                String message = "";
                List<LineFlightModel> busList = lastThreeBusAdapter.getList();
                // Buses are numbered by their index plus one, and null entries are skipped but
                // still use up a number. Example: codes "1" and then "4" with note "08:30" give
                // "第1班车已进站;第2班车发车时间08:30;". Codes other than "1" to "4" add nothing.
                for (int i = 0; i < busList.size(); i++) {
                    LineFlightModel bus = busList.get(i);
                    if (bus == null) continue;
                    if ("1".equals(bus.getCode())) {
                        message += "第" + (i + 1) + "班车已进站;";
                    } else if ("2".equals(bus.getCode())) {
                        message += "第" + (i + 1) + "班车即将到站;";
                    } else if ("3".equals(bus.getCode())) {
                        message += "第" + (i + 1) + "班车距离当前站点还有" + bus.getMsg() + ";";
                    } else if ("4".equals(bus.getCode())) {
                        message += "第" + (i + 1) + "班车发车时间" + bus.getNote() +  ";";
                    }
                }
                // If no entry added text, the fixed "no vehicle information" sentence is spoken
                // instead.
                if (StringUtils.isEmpty(message)) {
                    message = "暂无车辆信息";
                }
                System.out.println("message======" + message);
                int code = mTts.startSpeaking(message, mTtsListener);
                // startSpeaking returns 0 on success; any other value shows the playback-failed
                // toast.
                if (code != 0) {
                    ToastUtils.showCSToast("播放失败 ");
                }
            }

            @Override
            public void onByPassClick(int position) {
                stationNameClickListener(position);
            }
        });

        // Grid adapter for the nearest buses of the selected station; LastTrhreeCar and the error
        // callbacks replace its list.
        lastThreeBusAdapter = new LastThreeBusAdapter(this, lineFlightModels);
        last_three_grid_view.setAdapter(lastThreeBusAdapter);
    }

    private void getPoiAndLineData() {
        // When there is no usable network, the content is hidden, a toast is shown and the screen
        // closes without sending a request.
        if (!isNetworkConnected(this)) {
            image_map_show.setVisibility(View.GONE);
            ll_all.setVisibility(View.GONE);
            ToastUtils.showCSToast("网络异常，请检查后重试");
            finish();
            return;
        }
        showLoadingProgressBar("加载中...");

        //获取线路信息
        HttpUtils.getSington().get(ServerBusURL.getLineInfo(lineNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The response body is decrypted first. An empty result leaves the screen
                // unchanged apart from closing the spinner in onFinished.
                String json = RSAUtil.getDecryptStr(result);
                if (!StringUtils.isEmpty(json)) {
                    lineInfoModelList = new Gson().fromJson(json,
                            new TypeToken<ArrayList<LineInfoModel>>() {
                            }.getType());
                    if (lineInfoModelList != null && lineInfoModelList.size() != 0) {
                        image_map_show.setVisibility(View.VISIBLE);
                        ll_all.setVisibility(View.VISIBLE);
                        boolean showGradle = mCache.getAsBoolean(Contects.BUSLINE_DETAIL_SHOW_GRADLE);

                        // With one direction the toggle is hidden and only the second guide runs.
                        // With two directions the toggle is shown and its guide chains into the
                        // second guide when it is dismissed. The guides are skipped once the
                        // cached flag is true.
                        if (lineInfoModelList.size() == 1) {
                            imageLineInfoUpDown.setVisibility(View.GONE);
                            if (!showGradle){
                                // The guide is queued on the target view instead of being run
                                // directly, so it starts after this callback returns and the view
                                // is attached.
                                caozuoLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showGuideView2();
                                    }
                                });
                            }
                        } else if (lineInfoModelList.size() == 2) {
                            imageLineInfoUpDown.setVisibility(View.VISIBLE);
                            if (!showGradle){
                                imageLineInfoUpDown.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showGuideView();
                                    }
                                });
                            }
                        }
                        // The first model whose direction equals the requested one is shown.
                        // Example: requested 1 with directions [0, 1] shows the second model. If
                        // nothing matches, nothing is drawn and isUpDown keeps the requested
                        // value.
                        if (isUpDown != -1) {
                            for (LineInfoModel lineInfoModel : lineInfoModelList) {
                                if (lineInfoModel.getIsUpDown() == isUpDown) {
                                    setInfoData(lineInfoModel);
                                    isUpDown = lineInfoModel.getIsUpDown();
                                    break;
                                }
                            }
                        } else {
                            // With no requested direction, the first model is shown and its
                            // direction becomes the current one.
                            isUpDown = lineInfoModelList.get(0).getIsUpDown();
                            setInfoData(lineInfoModelList.get(0));
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                image_map_show.setVisibility(View.GONE);
                ll_all.setVisibility(View.GONE);
                ToastUtils.showCSToast("服务器异常，请联系管理员");
                finish();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished closes the spinner after success or failure alike.
                closeLoadingProgressBar();
            }
        });

    }

    /**
     * Schedules getRunTimeInfo without the spinner every 10000 ms through pollingUtil, reusing one
     * runnable instance. It is called from setInfoData and when the broadcast signals the
     * foreground.
     */
    void startTimer() {
        if (powerRunnable == null) {
            powerRunnable = new Runnable() {
                @Override
                public void run() {
                    getRunTimeInfo(false);
                }
            };
        }

        pollingUtil.startPolling(powerRunnable, 10000L, true);
    }

    /**
     * isShow controls the loading spinner: manual refresh and shake pass true, while polling
     * passes false. The request is keyed by line, direction and the selected station's label
     * number.
     */
    private void getRunTimeInfo(boolean isShow) {
        if (selectedStation == null) return;
        if (isShow){
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerBusURL.getBusRunTimeInfo(lineNo, isUpDown, selectedStation.getLabelNo()),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                String decryptStr = RSAUtil.getDecryptStr(result);
                // A parsed model triggers the redraw; a null parse result leaves the previous
                // display in place.
                lineRunTimeInfoModel = new Gson().fromJson(decryptStr, LineRunTimeInfoModel.class);
                if (lineRunTimeInfoModel != null) LastTrhreeCar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // On a server-reported error the grid gets a one-element list holding null, which
                // is how the adapter is given an error state.
                List<LineFlightModel> list=new ArrayList<>();
                list.clear();
                list.add(null);
                lastThreeBusAdapter.setList(list);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    private void getLastThreeCar() {
        if (selectedStation == null) return;
        // Sent after a station tap. It returns only flights, which are merged into the last
        // runtime model before the grid is redrawn.
        HttpUtils.getSington().get(ServerBusURL.getLastThreeCar(lineNo, isUpDown, selectedStation.getLabelNo()),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                String json = RSAUtil.getDecryptStr(result);
                List<LineFlightModel> flightList = new Gson().fromJson(json, new TypeToken<ArrayList<LineFlightModel>>() {
                }.getType());
                // Replaces the flight list inside the model held from the last getRunTimeInfo
                // response. Nothing happens while lineRunTimeInfoModel is not yet set.
                if (lineRunTimeInfoModel == null) return;
                lineRunTimeInfoModel.getFlightList().clear();
                lineRunTimeInfoModel.getFlightList().addAll(flightList);
                LastTrhreeCar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                List<LineFlightModel> list=new ArrayList<>();
                list.clear();
                list.add(null);
                lastThreeBusAdapter.setList(list);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds the nearest-bus grid list of at most three entries, updates the "distance to station"
     * caption and pushes the bus and road data into the station adapter. It reads
     * lineRunTimeInfoModel and selectedStation.
     */
    private  void LastTrhreeCar(){
        List<LineFlightModel> list=new ArrayList<>();
        list.clear();
        if (lineRunTimeInfoModel!=null&&lineRunTimeInfoModel.getFlightList() != null && lineRunTimeInfoModel.getFlightList().size() > 0) {
            // The first flight's note becomes the selected station's first-bus time, or "即将" when
            // it is empty. setReminder later builds its arrival text from this value.
            String note = lineRunTimeInfoModel.getFlightList().get(0).getNote();
            selectedStation.setFirstBusTime(TextUtils.isEmpty(note) ? "即将" : note);
            int i = lineRunTimeInfoModel.getFlightList().size();
            //展示最近3辆车
            if (i >= 3) {
                list= lineRunTimeInfoModel.getFlightList().subList(0, 3);
            }
            if (i < 3 && i != 0) {
                list.addAll(lineRunTimeInfoModel.getFlightList());
            } else if(i == 0) {
                LineFlightModel lineFlightModel = new LineFlightModel();
                lineFlightModel.setCode("5");
                list.add(lineFlightModel);
            }

            // 添加距离信息"注意char是一个字符占一个长度，String是一个汉字占一个长度"；
            String stationName = selectedStation.getStationName();
            if (i > 0) {
                String str = "距"+" "+ stationName + " "+"最近" + list.size() + "辆车";

                SpannableString spanString = new SpannableString(str);
                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_040913)), 2,
                        stationName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 2,
                        stationName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvLestStation.setText(spanString);
            }else{
                String str = "距"+" "+ stationName;
                SpannableString spanString = new SpannableString(str);
                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_040913)), 2,
                        stationName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 2,//STYLE_BOLD（Bold.ttf），字体加粗   STYLE_ITALIC（字体变斜，Italic.ttf），font-style斜体   STYLE_NORMAL（Normal.ttf） Bold加粗再倾斜
                        stationName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvLestStation.setText(spanString);
            }

        }else{
            // Without flights the grid shows one placeholder entry whose code depends on the
            // model's isUse value: "6" when it is 1 and "5" otherwise.
            if(lineRunTimeInfoModel.getIsUse() == 1){
                LineFlightModel lineFlightModel = new LineFlightModel();
                lineFlightModel.setCode("6");
                list.add(lineFlightModel);
            }else{
                LineFlightModel lineFlightModel = new LineFlightModel();
                lineFlightModel.setCode("5");
                list.add(lineFlightModel);
            }
            // 添加距离信息"注意char是一个字符占一个长度，String是一个汉字占一个长度"；
            String stationName = selectedStation.getStationName();
            String str = "距"+" "+ stationName;
            SpannableString spanString = new SpannableString(str);
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_040913)), 2,
                    stationName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 2,//STYLE_BOLD（Bold.ttf），字体加粗   STYLE_ITALIC（字体变斜，Italic.ttf），font-style斜体   STYLE_NORMAL（Normal.ttf） Bold加粗再倾斜
                    stationName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLestStation.setText(spanString);
        }

        // The grid has one column per entry, so one to three buses fill the row evenly; an empty
        // list still gets one column.
        last_three_grid_view.setNumColumns(list.size()==0?1:list.size());
        // && binds tighter than ||, so the height is set when there is more than one entry and the
        // first code is "0", or whenever the first code is "1". Example: a single entry with code
        // "1" sets the height to 200.
        if (list.size() > 1 && "0".equals(list.get(0).getCode()) || "1".equals(list.get(0).getCode())) {
            last_three_grid_view.getLayoutParams().height = 200;
        }
        lastThreeBusAdapter.setList(list);
        lastThreeBusAdapter.setCurrentLineInfoModel(currentLineInfoModel);
        adapter.setCurrentLineInfoModel(currentLineInfoModel);
        // The strip's bus markers come from allBusList when it is non-empty, otherwise from
        // busList, otherwise from an empty list. The road list is passed through as it is.
        if (lineRunTimeInfoModel.getAllBusList()!=null&&lineRunTimeInfoModel.getAllBusList().size()>0) {
            adapter.setBusList(lineRunTimeInfoModel.getAllBusList());
        } else if (lineRunTimeInfoModel.getBusList()!=null) {
            adapter.setBusList(lineRunTimeInfoModel.getBusList());
        } else{
            adapter.setBusList(new ArrayList<>());
        }
        adapter.setRoadList(lineRunTimeInfoModel.getRoadList());
    }

    /**
     * Makes the given station the selected one, sets the alighting checkbox from the locally
     * cached reminder station, and then asks the server for the boarding and follow flags.
     */
    private void checkStationType(LineInfoModel.StationListBean model) {
        selectedStation = model;
        labelNo = model.getLabelNo();
        String choosedStation = mCache.getAsString("getOffRemindStation");//下车提醒站点固化对象
        // Gson returns null for a null or empty string, so a reminder cleared by storing "" reads
        // back as "no alighting reminder". Stations are matched by station id, not by label
        // number.
        LineInfoModel.StationListBean stationListBean = new Gson().fromJson(choosedStation,LineInfoModel.StationListBean.class);
        if (stationListBean != null){
            if (model.getStationId() == stationListBean.getStationId()) { // 当前是否为下车提醒站
                tvGetoff.setChecked(true);
            }else{
                tvGetoff.setChecked(false);
            }
        }else{
            tvGetoff.setChecked(false);
        }
        //切换站点判断站点是否被关注
        HttpUtils.getSington().get(ServerBusURL.checkStationType(lineNo, isUpDown,
                model.getStationId(), labelNo, ViewUtil.getImei(BusLineDetailActivity.this)), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                String json = RSAUtil.getDecryptStr(result);
                if (!StringUtils.isEmpty(json)) {
                    StationTypeModel stationTypeModel = new Gson().fromJson(json, StationTypeModel.class);
                    tvGeton.setChecked(stationTypeModel.isUpClockStatus());
                    tvCollect.setChecked(stationTypeModel.isWaitBusStatus());

                    if (isInit){
                        // The strip scrolls only after a load or direction switch, because a
                        // station tap and changeType set isInit to false first.
                        lvLineInfoStation.smoothScrollToPosition(labelNo - 1);
                    }
                    // The server flags are stored on every adapter entry with the same station id.
                    // The adapter then highlights index labelNo - 1 using the current checkbox
                    // states, which assumes label numbers are one-based positions in the list.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).getStationId() == model.getStationId()) {
                            adapter.getList().get(i).setStationType(stationTypeModel);
                        }
                    }
                    adapter.setShowLabelNo(labelNo - 1, tvGetoff.isChecked(), tvGeton.isChecked()); //更新adapter中的选中位置
                }
            }

            @Override
            public void onFinished() {
                // Also closes the spinner opened by addStationType or deleteStationType when they
                // finish with this check.
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Type 1, the alighting reminder, is saved only in the local cache; types 0 (boarding) and 2
     * (follow) are posted to the server. isChange is true when the user confirmed switching
     * between the boarding and alighting reminder on the same station.
     */
    private void addStationType(int type,boolean isChange) {
        showLoadingProgressBar("加载中...");
        if (type == 1){   //下车提醒站存在本地
            mCache.put("getOffRemindStation","");
            // The second put overwrites the empty value written just before it, so the cache ends
            // up holding the selected station as JSON.
            mCache.put("getOffRemindStation",new Gson().toJson(selectedStation));
            ToastUtils.showCSToast("设置成功");
            closeLoadingProgressBar();
            // When switching to alighting, the server-side boarding reminder of this station is
            // deleted through type 0.
            if (isChange)
                deleteStationType(selectedStation,0);
            return;
        }else if(type == 0 ){
            // When switching to boarding, the local alighting reminder is cleared before the
            // boarding reminder is posted.
            if (isChange)
                mCache.put("getOffRemindStation","");
        }
        HttpUtils.getSington().post(ServerBusURL.addStationType(lineNo, isUpDown,
                selectedStation.getStationId(), selectedStation.getLabelNo(), ViewUtil.getImei(BusLineDetailActivity.this), type),  new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("设置成功");
                // After a successful post the state is read back from the server, so the
                // checkboxes reflect the stored flags.
                checkStationType(selectedStation);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                // Type 1 returns before this request, so the else branch handles only type 2 and
                // unchecks the follow box.
                if (type == 0) {
                    tvGeton.setChecked(false);
                } else {
                    tvCollect.setChecked(false);
                }
            }
        });
    }

    /**
     * Type 1 only clears the local alighting reminder. Types 0 and 2 send a delete request and
     * then re-check the given station so the checkboxes update.
     */
    private void deleteStationType(LineInfoModel.StationListBean model,int type) {
        showLoadingProgressBar("加载中...");
        if (type == 1) {
            mCache.put("getOffRemindStation","");
            closeLoadingProgressBar();
            return;
        }
        HttpUtils.getSington().delete(ServerBusURL.deleteStationType(lineNo, isUpDown,
                model.getStationId(), model.getLabelNo(), ViewUtil.getImei(this), type),  new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                checkStationType(model);
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * set页面头部数据
     *
     * @param lineInfoModel
     */
    private void setInfoData(LineInfoModel lineInfoModel) {
        // Marks an initial load so checkStationType scrolls the strip, and records the model that
        // the adapters and the map screen use.
        isInit = true;
        currentLineInfoModel = lineInfoModel;
        tvLineInfoStartSite.setText(lineInfoModel.getFirstStation());
        tvLineInfoEndSite.setText(lineInfoModel.getLastStation());
        tvLineInfoTime.setText(lineInfoModel.getIcinfo());

        if (lineInfoModel.getOffLineList().size()>0){
            ToastUtils.showCSToast("点击绕行站点查看绕行信息");
        }
        // 绕行逻辑
        for (LineInfoModel.OffLineStationBean s : lineInfoModel.getOffLineList()) {
            for (LineInfoModel.StationListBean i : lineInfoModel.getStationList()) {
                if (i.getLabelNo() >= s.getStartLabelNo() && i.getLabelNo() <= s.getEndLabelNo()) {
                    i.setOffBusType(s.getOffBusType());
                    i.setOffLineString(s.getOffLineString());
                }
            }
        }

        adapter.setDatas(lineInfoModel.getStationList());

        //获取当前位置之间距离
        for (LineInfoModel.StationListBean bean : currentLineInfoModel.getStationList()) {
            // Each station gets its distance from the current location, computed by LocationUtil
            // from the stored coordinates.
            double distance = LocationUtil.getDistance(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng(), bean.getLat(), bean.getLng());//起始站点距离当前位置
            bean.setStationDistance(distance);
        }

        //最短站点
        int shortLength = 1;
        if (lineInfoModel.getStationList()!=null&&lineInfoModel.getStationList().size()>0){
            //设置短线标识
            List<LineInfoModel.StationListBean> newStationlist = new ArrayList<>();
            newStationlist.clear();
            newStationlist.addAll(lineInfoModel.getStationList());
            // A copy is sorted with the station bean's own ordering, so the station order on
            // screen is not changed. shortLength becomes the label number of the first station
            // after sorting, or stays 1 for an empty list.
            Collections.sort(newStationlist);
            shortLength = newStationlist.get(0).getLabelNo();
        }

        // With no requested station, the station chosen by the sorting step becomes the selected
        // one.
        if (labelNo==-1){
            labelNo=shortLength;
        }

        currentPos=labelNo-1;
        adapter.setShortLengthStation(shortLength);
        // The station with the matching label number is selected and its state checked. If none
        // matches, selectedStation keeps its earlier value.
        for (LineInfoModel.StationListBean ls : lineInfoModel.getStationList()) {
            if (ls.getLabelNo() == labelNo) {
                selectedStation = ls;
                checkStationType(ls);
                break;
            }
        }
        // Polling starts only after the station is chosen, because each poll needs
        // selectedStation.
        startTimer();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        //启动意图
        Intent intent = new Intent();
        // Each branch matches one view id; the intent is filled only by the branch that opens
        // another screen.
        if (v.getId() == com.belmedor.bus.R.id.back_view) {
            finish();
        } else if (id == com.belmedor.bus.R.id.image_map_show) {  //"地图"
            intent.setClass(this, BusLineMapActivity.class);
            intent.putExtra("model", currentLineInfoModel);
            intent.putExtra("lineName", lineName);
            intent.putExtra("lineNo", lineNo);
            intent.putExtra("isUpDown", isUpDown);
            intent.putExtra("selectedStation", selectedStation);
            startActivity(intent);
        } else if (id == com.belmedor.bus.R.id.image_line_info_up_down) {
            try {
                if (lineInfoModelList != null) {
                    // Resetting labelNo makes setInfoData choose the default station for the new
                    // direction. Direction 0 switches to index 1 and direction 1 to index 0; any
                    // other value does nothing. With only one model, get(1) throws and the catch
                    // leaves the screen unchanged.
                    labelNo = -1;
                    if (isUpDown == 0) {
                        isUpDown = lineInfoModelList.get(1).getIsUpDown();
                        setInfoData(lineInfoModelList.get(1));
                    } else if (isUpDown == 1) {
                        isUpDown = lineInfoModelList.get(0).getIsUpDown();
                        setInfoData(lineInfoModelList.get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == com.belmedor.bus.R.id.tv_geton) { // 设置上车提醒
            // A CheckBox toggles before its click listener runs. When notifications are off, a
            // settings prompt is shown and the toggle is undone, so the box keeps its previous
            // state.
            if(!FaceNotificaotionUtil.isEnabled(BusLineDetailActivity.this)){
                FaceNotificaotionUtil.showSettingNotification("请在“通知”中打开通知权限,以便您及时接收上下车闹铃提醒",this);
                tvGeton.setChecked(!tvGeton.isChecked());
            }else{
                changeType(0);
            }
        }else if (id == com.belmedor.bus.R.id.tv_getoff) { // 设置下车提醒
            if(!FaceNotificaotionUtil.isEnabled(BusLineDetailActivity.this)){
                FaceNotificaotionUtil.showSettingNotification("请在“通知”中打开通知权限,以便您及时接收上下车闹铃提醒",this);
                tvGetoff.setChecked(!tvGetoff.isChecked());
            }else{
                changeType(1);
            }
        } else if (id == com.belmedor.bus.R.id.tv_line) { // 查看同站线路
            // Opens the lines serving the station at currentPos, which is the tapped or default
            // station.
            sameStationLine(currentPos);
        } else if (id == com.belmedor.bus.R.id.tv_collect) { // 点击添加关注
            changeType(2);
        } else if (id == com.belmedor.bus.R.id.tv_refresh) {
            getRunTimeInfo(true);
        } else if (id == com.belmedor.bus.R.id.iv_delete) {
            rl_reminder.setVisibility(View.GONE);
        } else if (id == com.belmedor.bus.R.id.tv_line_bus_time) {
            getLineBusTimeDetail();
        }
    }

    /**
     * Shows the reminder panel with two lines of text and hides it again after a 5 s countdown. It
     * enables the reminder directly, or asks first when the same station already has the other
     * reminder.
     */
    private void setReminder(int type){
        String stationName = selectedStation.getStationName();
        rl_reminder.setVisibility(View.VISIBLE);
        String t1="",t2="";
        String time = "";
        StationTypeModel stationTypeModel = selectedStation.getStationType();
        if (type == 0) { // 上车提醒
            String firstBusTime = selectedStation.getFirstBusTime();
            // A first-bus time of the form "A/B" becomes "A后" ("after A"); a time without a slash
            // is used as it is, and an empty time leaves the text without a time.
            if (!TextUtils.isEmpty(firstBusTime)) {
                if (firstBusTime.contains("/")) {
                    time = firstBusTime.split("/")[0] + "后";
                } else {
                    time = firstBusTime;
                }
            }
            String choosedStation = mCache.getAsString("getOffRemindStation");//下车提醒站点固化对象
            LineInfoModel.StationListBean stationListBean = new Gson().fromJson(choosedStation,LineInfoModel.StationListBean.class);
            // Boarding is enabled directly unless this very station is stored as the local
            // alighting reminder; in that case a dialog asks whether to switch.
            if (stationListBean == null || stationListBean.getStationId() != selectedStation.getStationId()){
                t2 = "车辆"+time+"到达"+ stationName;
                addStationType(type,false);
                t1="上车提醒已开启";
            }else{
                t1="上车提醒已切换到"+ stationName;
                t2 = "车辆"+time+"到达"+ stationName;
                showRemindDialog(type);
            }

        } else if (type == 1) { // 下车提醒
            // Alighting is enabled directly unless the server reports a boarding reminder on this
            // station; in that case a dialog asks whether to switch. The panel text is set before
            // the dialog is answered.
            if (stationTypeModel == null || !stationTypeModel.isUpClockStatus()){
                t2 = "将在到达"+ stationName + "前为你提醒";
                addStationType(type,false);
                t1="已开启下车提醒";
            }else{
                t1="下车提醒已切换到"+ stationName;
                t2 = "将在到达"+ stationName + "前为你提醒";
                showRemindDialog(type);
            }
        }
        tip1.setText(t1);
        tip2.setText(t2);
        // 每隔指定时间间隔返回一次
        CountDownTimer downTimer = new CountDownTimer(5000, 1000) {
            //xxms-倒计时总时间，yyms-隔多少时间返回一次。

            // 每隔指定时间间隔返回一次。
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are whole, rounded down. Example: 3998 ms left gives "3秒后关闭".
                countdown.setText(String.format(Locale.getDefault(), "%d秒后关闭", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                rl_reminder.setVisibility(View.GONE);
            }
        };
        downTimer.start();

    }

    /**
     * 弹出修改提醒dialog
     * @param type
     */
    public void showRemindDialog(int type) {
        // The message names the other reminder as the one already enabled. Confirming calls
        // addStationType with isChange true, which removes that other reminder; cancelling
        // unchecks the box the user just ticked.
        new AlertDialog(this).builder().setCanceledOnTouchOutside(false).setTitle(type==0?"上车提醒":"下车提醒")
                .setMsg("您已开启本站 " + selectedStation.getStationName() + " 的"+ (type==0?"下车提醒":"上车提醒")+"，确认切换到"+ (type==0?"上车提醒":"下车提醒")+"吗？")
                .setPositiveButton("确定", getResources().getColor(R.color.color_00ca85), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addStationType(type,true);
                    }
                })
                .setNegativeButton("取消", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 0) {
                            tvGeton.setChecked(false);
                        } else {
                            tvGetoff.setChecked(false);
                        }
                    }
                })
                .show();
    }

    /**
     * 点击站名执行事件
     */
    public void stationNameClickListener(int position) {
        // Clearing isInit prevents checkStationType from scrolling the strip away from the station
        // the user tapped.
        currentPos= position;
        isInit=false;
        // A station with a detour type first shows its detour text in a dialog that only has a
        // close button.
        if (!StringUtils.isEmpty(adapter.getList().get(position).getOffBusType())) {
            new AlertDialog(this).builder().setTitle("绕行提示").setMsg(adapter.getList().get(position).getOffLineString()).setNegativeButton("确定", getResources().getColor(R.color.color_00ca85), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }

        selectedStation = adapter.getList().get(position);
        checkStationType(selectedStation);
        // Only the nearest buses are fetched here; the full runtime data arrives with the next
        // poll or refresh.
        getLastThreeCar();  //点击获取3趟车
    }

    /**
     * 点击需要切换操作(上车，下车，关注)提示
     *
     * @param type 0 上车提醒 1 下车提醒 2 关注
     */
    public void changeType(final int type) {
        // Handles boarding (0), alighting (1) and follow (2). When the flag is already set it
        // offers deletion; otherwise it enables the flag. The boarding and follow flags come from
        // the server state on the station, and the alighting flag comes from the local cache.
        isInit=false;
        if (selectedStation == null) {
            ToastUtils.showCSToast("当前未选择站点");
            return;
        }
        boolean ischecked = false;
        // The scroll is posted so it runs after this click is handled and the reminder panel can
        // become visible at the bottom.
        if (type ==0 || type == 1)
           new Handler().post(new Runnable() {   public void run() {scrollview.fullScroll(ScrollView.FOCUS_DOWN); }});  // 滚到至最下面

        if (type == 0 && selectedStation.getStationType() != null && selectedStation.getStationType().isUpClockStatus()) {
            ischecked = true;
        } else if (type == 1) {
            String choosedStation = mCache.getAsString("getOffRemindStation");//下车提醒站点固化对象
            LineInfoModel.StationListBean stationListBean = new Gson().fromJson(choosedStation,LineInfoModel.StationListBean.class);
            if (stationListBean != null){
                if (stationListBean.getStationId() == selectedStation.getStationId()) { // 当前是下车提醒站
                    ischecked = true;
                }
            }
        } else if (type ==2  && selectedStation.getStationType() != null && selectedStation.getStationType().isWaitBusStatus()) {
            ischecked = true;
        }
        // The station is captured now, so the delete applies to this station even if the selection
        // changes before the dialog is answered.
        final LineInfoModel.StationListBean item = selectedStation;
        if (ischecked){
            new AlertDialog(this).builder().setTitle("提示")
                    .setMsg("是否要删除此"+(type == 2 ? "收藏" : "闹铃"))
                    .setPositiveButton("删除", getResources().getColor(R.color.color_00ca85), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteStationType(item, type);
                        }
                    })
                    .setNegativeButton("取消", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click already unchecked the box, so cancelling the delete ticks
                            // it again.
                            if (type ==0) {
                                tvGeton.setChecked(true);
                            } else if (type ==1) {
                                tvGetoff.setChecked(true);
                            }else{
                                tvCollect.setChecked(true);
                            }

                        }
                    })
                    .show();
        } else {
            if (type == 0 || type == 1) {
                setReminder(type);
            }else{
                addStationType(type,false);  //关注
            }
        }
    }


    /**
     * 查看同站线路
     *
     * @param position
     */
    public void sameStationLine(int position) {
        // The station id is passed as a string extra.
        LineInfoModel.StationListBean item = adapter.getList().get(position);
        //启动意图
        Intent intent = new Intent();
        intent.setClass(this, StationLineListActivity.class);
        intent.putExtra("stationId", "" + item.getStationId());
        startActivity(intent);
    }

    /**
     * 点击车辆图标进入车辆详情
     *
     * @param position
     * @param stationId
     * @param carNo
     * @param busNo
     */
    public void busItemClickListener(int position, int stationId, String carNo, String busNo) {
        // Opens the schedule screen for one bus, with the line, direction and end stations taken
        // from the direction currently shown.
        Intent intent = new Intent();
        intent.setClass(this, BusLineScheduleActivity.class);
        intent.putExtra("lineNo", currentLineInfoModel.getLineNo());
        intent.putExtra("lineName", lineName);
        intent.putExtra("isUpDown", currentLineInfoModel.getIsUpDown());
        intent.putExtra("startStationName", currentLineInfoModel.getFirstStation());
        intent.putExtra("endStationName", currentLineInfoModel.getLastStation());
        intent.putExtra("stationId", "" + stationId);
        intent.putExtra("busNo", carNo);
        intent.putExtra("busNoChar", busNo);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // Polling is stopped and the receiver removed. Only the "Receiver not registered"
        // IllegalArgumentException is swallowed; any other one is thrown again.
        try  {
            pollingUtil.endPolling(powerRunnable);  // 取消定时器
            unregisterReceiver(checkUpDownType); // 注销广播
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                throw e;// unexpected, re-throw
            }
        }
        // The shake listener is removed and any running vibration is cancelled; mVibrator is null
        // when shake listening was never enabled.
        SensorTool.RemoveShakeListener();//移出震动监听器
        if (mVibrator != null)
            mVibrator.cancel(); // 关闭震动
        super.onDestroy();
    }

    /**
     * The intent's "type" extra drives polling: 0 restarts it, 1 stops it, 2 re-checks the
     * selected station's reminder state, and any other value does nothing.
     */
    BroadcastReceiver checkUpDownType = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                int type = intent.getIntExtra("type", -1);

                if (type == 0) {
                    startTimer();  //前台
                } else if (type == 1) { //后台
                    pollingUtil.endPolling(powerRunnable);  // 取消定时器
                }else if (type ==2){
                    checkStationType(selectedStation);
                }
            }

        }

    };

    /**
     * Returns false for a null context or when there is no active network; otherwise the active
     * network's availability is returned.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    //************************************** 讯飞语音播报  ********************************************//
    private String voicer = "xiaoyan";
    // 语音合成对象
    private SpeechSynthesizer mTts;
    private ScrollView scrollview;
    private LinearLayout ll_all;


    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            // A non-success init code is shown to the user in a toast.
            if (code != ErrorCode.SUCCESS) {
                ToastUtils.showCSToast("初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            // The adapter is told when speech starts and when it completes, so it can show the
            // speaking state.
            adapter.setIfSpeek(true);
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            adapter.setIfSpeek(false);
            // A completion error is shown as a toast with its plain description.
            if (error != null) {
                ToastUtils.showCSToast(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 参数设置
     *
     **/
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
        // 设置在线合成发音人
        mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);
        //设置合成语速
        mTts.setParameter(SpeechConstant.SPEED, "50");
        //设置合成音调
        mTts.setParameter(SpeechConstant.PITCH, "50");
        //设置合成音量
        mTts.setParameter(SpeechConstant.VOLUME, "50");

        //设置播放器音频流类型 3(AudioManager.STREAM_MUSIC)为扬声器
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // 设置播放合成音频不打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");

        // 设置音频保存路径，保存音频格式为pcm
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        // The synthesized audio is saved as PCM to tts.pcm under the app's external files folder
        // "msc".
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, getExternalFilesDir("msc").getAbsolutePath() + "/tts.pcm");
    }

    //摇一摇抖动动画特效
    public void doudong() {
        //震动手机
        mVibrator.vibrate(1000);
        //震动动画
        Animation shake = AnimationUtils.loadAnimation(this, com.belmedor.bus.R.anim.shake);
        iv_dou.startAnimation(shake);
    }

    /**
     * 获取时刻表
     */
    private void getLineBusTimeDetail() {
        showLoadingProgressBar("查询中...");
        // The timetable screen opens only when the response has a non-empty planRange. Empty or
        // missing data shows a "no timetable" toast, and a server-reported error shows its
        // message.
        HttpUtils.getSington().get(ServerBusURL.getLineBusTimeDetail(lineNo, isUpDown), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                String json = RSAUtil.getDecryptStr(result);
                if (!StringUtils.isEmpty(json)) {
                    LineBusTimeModel lineFlightModel = new Gson().fromJson(json, LineBusTimeModel.class);
                    if (lineFlightModel.getPlanRange() == null || lineFlightModel.getPlanRange().size() == 0) {
                        ToastUtils.showCSToast("该线路暂无时刻表");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("model", lineFlightModel);
                    intent.setClass(BusLineDetailActivity.this, BusLineTimeDetailActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showCSToast("该线路暂无时刻表");
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast(errorModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }



    /**
     * First guide: it highlights the direction toggle, and dismissing it opens the second guide,
     * so both are seen in sequence.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imageLineInfoUpDown)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);


        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {}

            @Override
            public void onDismiss() {
                showGuideView2();
            }
        });

        builder.addComponent(new ShowGradleUpComponent("点击此处切换上下行",Gravity.TOP));
        Guide guide = builder.createGuide();
        guide.show(this);

    }

    /**
     * Second guide: it highlights the action row. Dismissing it stores the cache flag as true, so
     * getPoiAndLineData skips both guides on later loads.
     */
    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(caozuoLayout)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {}

            @Override
            public void onDismiss() {
                mCache.put(Contects.BUSLINE_DETAIL_SHOW_GRADLE,true);
            }
        });

        builder.addComponent(new ShowGradleDownComponent("设置上/下车闹铃，添加候车关注，查看同站线路"));
        Guide guide1 = builder.createGuide();
        guide1.setShouldCheckLocInWindow(false);
        guide1.show(this);
    }
}
