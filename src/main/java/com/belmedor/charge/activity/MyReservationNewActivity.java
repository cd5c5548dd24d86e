/*
 * Shows the user's current charging reservation with a live countdown, and lets them cancel it or
 * open their reservation history. onCreate binds the views and clicks, creates the polling helper,
 * then requests the reservation. A non-empty response fills the fields and starts a one-second
 * countdown, driven by handler and runnable, that closes the screen when it reaches zero.
 * Cancelling sends a PUT, then polls a status endpoint every 5 seconds through pollingUtil,
 * counting attempts in cancleNumber, until the status confirms or the attempts run out. onDestroy
 * removes both the countdown and the polling callbacks.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.charge.model.ReservationNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityMyReservationNewBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 * 功能: 我的预约
 */

public class MyReservationNewActivity extends BaseViewBindingActivity<ActivityMyReservationNewBinding> {

    TextView titleView;
    TextView rightBtn;//右按钮、历史预约
    TextView tvMinute;//分
    TextView tvSecond;//秒
    TextView tvReservationTime;//预约时间
    TextView tvStationName;//预约电站名
    TextView tvReservationAddress;//预约地址
    TextView tvReservationPosition;//预约桩位
    TextView tvReservationName;//预约人姓名
    TextView tvReservationPhone;//预约人电话
    ScrollView dataScroview;//列表
    ImageView tipsImageView;//图片
    TextView tipsView;//文字提示
    TextView refreshBtn;//刷新按钮
    LinearLayout noResultDataView;//没有数据view

    /**
     * Set only by a successful non-empty detail response; cancelling does nothing while it is
     * still null.
     */
    ReservationNewModel reservationModel;//预约数据
    /**
     * Read from the app cache before the first request, because the success callback reads its
     * nickname and mobile to fill the holder fields.
     */
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        // 标题、赋值
        titleView.setText("我的预约");
        rightBtn.setText("历史预约");
        // 实时查询的定时器
        pollingUtil = new PollingUtil(new Handler());
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setTextColor(getResources().getColor(R.color.color_333333));
        rightBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
        userModel = AppCacheUtil.getUserModel();
        // The first load starts as soon as the screen opens; the refresh button in the error
        // layout calls this again.
        getMyReservationDetail();
    }

    private void __bindClicks() {
        // The activity itself is the listener, and onClick picks the action by view id.
        findViewById(R.id.right_btn).setOnClickListener(this);
        findViewById(com.belmedor.chargenew.R.id.btn_cancel_reservation).setOnClickListener(this);
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = findViewById(R.id.right_btn);
        tvMinute = findViewById(com.belmedor.chargenew.R.id.tv_minute);
        tvSecond = findViewById(com.belmedor.chargenew.R.id.tv_second);
        tvReservationTime = findViewById(com.belmedor.chargenew.R.id.tv_reservation_time);
        tvStationName = findViewById(com.belmedor.chargenew.R.id.tv_station_name);
        tvReservationAddress = findViewById(com.belmedor.chargenew.R.id.tv_reservation_address);
        tvReservationPosition = findViewById(com.belmedor.chargenew.R.id.tv_reservation_position);
        tvReservationName = findViewById(com.belmedor.chargenew.R.id.tv_reservation_name);
        tvReservationPhone = findViewById(com.belmedor.chargenew.R.id.tv_reservation_phone);
        dataScroview = findViewById(com.belmedor.chargenew.R.id.data_scroview);

        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Ids come from two R classes, base and chargenew, so each comparison must use the
        // matching package.
        if (id == R.id.right_btn) {
            //历史预约
            Intent mIntents = new Intent(this, HistoryReservationNewActivity.class);
            startActivity(mIntents);
        } else if (id == com.belmedor.chargenew.R.id.btn_cancel_reservation) {
            //取消预约
            getCancleReservationDetail();
        } else if (id == com.belmedor.chargenew.R.id.refresh_btn) {
            getMyReservationDetail();
        }
    }


    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the activity.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    /**
     * Seconds left until the booked time; set by setTimeLest and decremented once per tick by
     * update.
     */
    int remainingTime;//剩余时间、秒
    /**
     * One countdown tick. The value is decremented before display, so a start of 125 first shows
     * 02:04, because 124 / 60 = 2 and 124 % 60 = 4, each padded to two digits.
     */
    void update() {
        remainingTime--;
        // Only an exact zero stops the countdown, shows 00:00 and finishes the screen; otherwise
        // the tick reposts itself.
        if (remainingTime == 0) {
            tvMinute.setText("00");
            tvSecond.setText("00");
            finish();
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int minuteNumber = remainingTime / 60;
            int secondNumber = remainingTime % 60;
            // Zero minutes show "00", 1 to 9 get one leading zero, and 10 or more are shown as is,
            // so 125 minutes shows "125".
            if ((minuteNumber) == 0) {
                tvMinute.setText("00");
            } else {
                if ((minuteNumber) < 10) {
                    tvMinute.setText("0" +String.valueOf(minuteNumber));
                } else {
                    tvMinute.setText(String.valueOf(minuteNumber));
                }
            }
            if (secondNumber < 10) {
                tvSecond.setText("0" +String.valueOf(secondNumber));
            } else {
                tvSecond.setText(String.valueOf(secondNumber));
            }
            // Reposting here keeps the countdown running; without it the display would freeze
            // after one tick.
            handler.postDelayed(runnable, 1000);
        }
    }


    /**
     * Takes the time between now and endDate, both formatted as yyyy-MM-dd HH:mm:ss, as the
     * remaining seconds. A positive value starts ticking; zero or less shows 00:00 and schedules
     * nothing.
     */
    void setTimeLest(String endDate) {
        String startDate = DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        remainingTime = DateTimeUitl.getPeriodDate(endDate, startDate, "yyyy-MM-dd HH:mm:ss");
        if (remainingTime > 0) {
            // A zero delay runs the first tick at once, and that tick already takes one second
            // off.
            handler.postDelayed(runnable, 0);
        } else {
            tvMinute.setText("00");
            tvSecond.setText("00");
        }
    }


    /**
     * 功能: 获取预约数据
     */
    private void getMyReservationDetail() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getMyReservationDetail(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A non-empty body is parsed as the reservation; an empty body means no
                // reservation and shows the empty-state layout with a refresh button.
                if (!StringUtils.isEmpty(result)) {
                    reservationModel = new Gson().fromJson(result, ReservationNewModel.class);
                    tvStationName.setText(reservationModel.getStationName());
                    tvReservationTime.setText(reservationModel.getBookTime());
                    tvReservationAddress.setText(reservationModel.getAddress());
                    tvReservationPosition.setText(reservationModel.getChargerName() + "   " + reservationModel.getBranchName());
                    tvReservationName.setText(userModel.getNickname());
                    tvReservationPhone.setText(userModel.getMobile());
                    // The booked time is used as the end of the countdown.
                    setTimeLest(reservationModel.getBookTime());
                    dataScroview.setVisibility(View.VISIBLE);
                    noResultDataView.setVisibility(View.GONE);
                } else {
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    tipsView.setText("暂无任何预约");
                    refreshBtn.setText("刷新");
                    dataScroview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
                // The loading indicator is closed here instead of in each result branch.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server-reported errors reuse the empty-state layout, showing the server's
                // message instead of the no-reservation text.
                tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                tipsView.setText(errorResultModel.getMessage());
                refreshBtn.setText("刷新");
                dataScroview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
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
     * 功能: 取消申请预约
     */
    private void getCancleReservationDetail() {
        // There is nothing to cancel until a reservation has been loaded.
        if (reservationModel == null) {
            return;
        }
        // The loading bar stays up through the PUT and the status polling that follows; it closes
        // only when polling settles or a request fails.
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().put(ServerChargeNewURL.getCancleReservationDetail(reservationModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A successful PUT does not close the screen by itself; the outcome is confirmed
                // by polling the status endpoint.
                alarmUp(reservationModel.getId());
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("取消预约失败");
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Counts the status checks made since the last alarmUp call, which resets it to zero.
     */
    int cancleNumber = 0;//取消预约的次数
    PollingUtil pollingUtil;
    /**
     * Created once and reused, so endPolling removes the same instance that startPolling
     * registered.
     */
    Runnable powerRunnable;

    /**
     * Starts checking the cancellation status every 5000 ms. The runnable keeps the id from its
     * first creation, and later calls reuse that runnable.
     */
    void alarmUp(String id) {
        if (powerRunnable == null) {
            powerRunnable = new Runnable() {
                @Override
                public void run() {
                    // The count rises before each request, so the first check runs with 1, and
                    // failure is reported once a "0" or empty result arrives with the count above
                    // 3.
                    cancleNumber++;
                    checkTerminalType(id);
                }
            };
        }
        cancleNumber = 0;
        pollingUtil.startPolling(powerRunnable, 5000, true);
    }

    void checkTerminalType(String id) {
        HttpUtils.getSington().get(ServerChargeNewURL.checkTerminalType(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // Any non-empty body other than "0" counts as a confirmed cancellation;
                    // finishing the screen leads to onDestroy, which ends the polling.
                    if (!result.equals("0")) {
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("取消预约成功");
                        finish();
                    } else {
                        // A "0" status keeps polling until the attempt count passes 3, then
                        // reports failure and stops.
                        if (cancleNumber > 3) {
                            closeLoadingProgressBar();
                            ToastUtils.showCSToast("取消预约失败");
                            pollingUtil.endPolling(powerRunnable);
                        }
                    }
                } else {
                    // An empty body is handled the same way as "0".
                    if (cancleNumber > 3) {
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("取消预约失败");
                        pollingUtil.endPolling(powerRunnable);
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A server-reported error stops polling at once and shows its message.
                closeLoadingProgressBar();
                ToastUtils.showCSToast(errorResultModel.getMessage());
                pollingUtil.endPolling(powerRunnable);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps it from updating views after the activity is gone.
        handler.removeCallbacks(runnable);
        // powerRunnable exists only after a cancel PUT has succeeded, so polling is ended only in
        // that case.
        if (pollingUtil != null && powerRunnable != null) {
            pollingUtil.endPolling(powerRunnable);
        }
    }
}
