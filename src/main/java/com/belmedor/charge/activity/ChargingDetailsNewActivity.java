/*
 * Shows the live state of one charging session and lets the user stop it. In onCreate a Timer
 * fires every 5 seconds from the start and posts message 4 to mHandler, which fetches the charge
 * detail for branchSno and hands it to setData to refresh the views. When the status leaves
 * "charging", or when a stop request succeeds, alarmUp starts a 5-second PollingUtil loop on
 * checkHostType using orderNo. That loop ends when the host reports status 3, which opens the
 * order detail screen. ifCharging, firstCheckTime and powerRunnable carry state between the timer
 * path, the stop path and the polling path.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.widget.CircleProgress;
import com.belmedor.charge.model.ChargeDetailNewModel;
import com.belmedor.charge.model.HostTypeNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargingDetailsNewLayoutBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChargingDetailsNewActivity extends BaseViewBindingActivity<ActivityChargingDetailsNewLayoutBinding> {
    /*主标题*/
    TextView titleView;
    /*充电站类型：空闲，充电中，故障，离线等*/
    TextView tvChargeType;
    /*充电监控进度条*/
    CircleProgress circleProgress;
    /*停止充电*/
    TextView tvStopCharge;
    /*充电电流*/
    TextView tvCurrent;
    /*充电功率*/
    TextView tvPower;
    /*充电电压*/
    TextView tvVoltage;
    /*当前电量*/
    TextView tvCurrentAmount;
    /*已充时间*/
    TextView tvChargingTime;
    /*剩余时间*/
    TextView tvRemainingTime;
    /*累计充电*/
    TextView tvAllElectric;
    /*充电机*/
    TextView tvBranchName;
    /*电费结算*/
    TextView tvChargeMoney;
    /*服务费结算*/
    TextView tvServicefeeMoney;
    /*充电订单号码*/
    String orderNo;
    /**
     * Charger key read from the intent; it builds the detail URL, and while it is empty the
     * periodic refresh makes no request.
     */
    String branchSno;

    /**
     * True once a refresh has seen status index 5; it makes alarmUp start only once when charging
     * ends, whichever path sees the end first.
     */
    boolean ifCharging = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // Built on the main looper, so checkHostType and its view updates run on the UI thread.
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        titleView.setText("充电详情");
        branchSno = getIntent().getStringExtra("branchSno");
        orderNo = getIntent().getStringExtra("orderNo");
        // Runs only after both extras are read, because the first tick fires at once and reads
        // branchSno.
        onTimeStart();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvChargeType = (TextView) findViewById(R.id.tv_charge_type);
        circleProgress = (CircleProgress) findViewById(R.id.circle_progress);
        tvStopCharge = (TextView) findViewById(R.id.tv_stop_charge);
        tvCurrent = (TextView) findViewById(R.id.tv_current);
        tvPower = (TextView) findViewById(R.id.tv_power);
        tvVoltage = (TextView) findViewById(R.id.tv_voltage);
        tvCurrentAmount = (TextView) findViewById(R.id.tv_current_amount);
        tvChargingTime = (TextView) findViewById(R.id.tv_charging_time);
        tvRemainingTime = (TextView) findViewById(R.id.tv_remaining_time);
        tvAllElectric = (TextView) findViewById(R.id.tv_all_electric);
        tvBranchName = (TextView) findViewById(R.id.tv_branch_name);
        tvChargeMoney = (TextView) findViewById(R.id.tv_charge_money);
        tvServicefeeMoney = (TextView) findViewById(R.id.tv_servicefee_money);
    }

    private void __bindClicks() {
        tvStopCharge.setOnClickListener(this);
    }

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    void onTimeStart() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so it only posts a message and leaves
                // the network call and view updates to mHandler.
                Message message = new Message();
                message.what = 4;
                mHandler.sendMessage(message);
            }
        };
        mTimer.schedule(mTimerTask, 0, 5 * 1000);//周期性刷新充电详情
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the thread that builds the activity, so timer ticks and delayed messages are
     * handled there; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be a Map of result fields; PayResult reads the status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功,查看当前充电站状态
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message msgPay = new Message();
                        msgPay.what = 2;
                        // The 3-second delay keeps the loading message on screen before case 2
                        // closes it and finishes the screen.
                        mHandler.sendMessageDelayed(msgPay, 3000);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                }
                case 2: {
                    //支付成功
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("订单支付成功");
                    finish();
                    break;
                }
                case 4: {
                    // If branchSno is empty, each tick does nothing and the views keep their
                    // layout defaults.
                    if (!StringUtils.isEmpty(branchSno)) {
                        getChargeDetail();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void getChargeDetail() {
        HttpUtils.getSington().get(ServerChargeNewURL.getChargeDetailData(branchSno), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The whole response body is parsed as the model, and setData reads it with no
                // null check.
                ChargeDetailNewModel chargeDetailModel = gson.fromJson(result, ChargeDetailNewModel.class);
                setData(chargeDetailModel);
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        //取消充电
        if (id == R.id.tv_stop_charge) {
            // The stop request is sent only after the user confirms; the negative button just
            // dismisses the dialog.
            new AlertDialog(ChargingDetailsNewActivity.this).builder().setTitle("停止充电").setMsg("确定要要停止充电吗？")
                    .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getStopCharge();
                        }
                    }).setNegativeButton("取消", getResources().getColor(com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }
    }

    private void getStopCharge() {
        // The loading message stays open after success; checkHostType closes it once the host
        // reaches status 3 or the check window runs out.
        showLoadingProgressBar("正在停止充电中，请耐心等待...", false);
        HttpUtils.getSington().post(ServerChargeNewURL.getStopCharge(orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Resets the start of the check window that checkHostType measures, and alarmUp
                // resets it again when it starts polling.
                firstCheckTime = DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                // If a periodic refresh already saw charging end, ifCharging is false and polling
                // is already running, so it is not restarted.
                if (ifCharging) {
                    alarmUp();
                    ifCharging = false;
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("停止充电失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void checkHostType() {
        HttpUtils.getSington().get(ServerChargeNewURL.checkHostType(orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                HostTypeNewModel hostTypeModel = gson.fromJson(result, HostTypeNewModel.class);
                // Difference between now and firstCheckTime, both formatted as "yyyy-MM-dd
                // HH:mm:ss".
                long elapsedSeconds = DateTimeUitl.getPeriodDate(DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"), firstCheckTime, "yyyy-MM-dd HH:mm:ss");
                // Past 30 the loading message closes and polling stops, but this response's status
                // is still checked below.
                if (elapsedSeconds > 30) {
                    closeLoadingProgressBar();
                    if (pollingUtil != null && powerRunnable != null) {
                        pollingUtil.endPolling(powerRunnable);
                    }
                }
                // Status 3 ends the session on this screen: polling stops, the order detail screen
                // opens with the same orderNo, and this screen finishes.
                if (hostTypeModel != null && hostTypeModel.getStatus() == 3) {
                    closeLoadingProgressBar();
                    if (pollingUtil != null && powerRunnable != null) {
                        pollingUtil.endPolling(powerRunnable);
                    }
                    //跳到充电订单详情页面
                    Intent intent = new Intent(ChargingDetailsNewActivity.this, ChargeOrderDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * 设置充电数据监控
     */
    PollingUtil pollingUtil;
    /**
     * Created once by alarmUp and reused, so endPolling always gets the same instance that was
     * started.
     */
    Runnable powerRunnable;

    void setData(ChargeDetailNewModel chargeDetailModel) {
        // A state of charge of 0 is shown as "--%" with an empty hint and zero text size, not as
        // "0%".
        if (chargeDetailModel.getSoc() == 0) {
            circleProgress.setValueTextSize(0);
            circleProgress.setHint("");
            circleProgress.setUnit("--%");
        } else {
            circleProgress.setUnit("%");
            circleProgress.setValueTextSize(70);
            circleProgress.setValue(chargeDetailModel.getSoc());
            circleProgress.setHint("当前");
        }
        tvCurrent.setText(chargeDetailModel.getIout());//当前电流
        tvPower.setText(chargeDetailModel.getPower());//充电功率
        tvVoltage.setText(chargeDetailModel.getVout());//当前电压
        // The remaining-time value fills the current-amount view; an empty value or "0" is shown
        // as "--".
        if (StringUtils.isEmpty(chargeDetailModel.getRemainTime()) || chargeDetailModel.getRemainTime().equals("0")) {
            tvCurrentAmount.setText("--");//当前电量
        } else {
            tvCurrentAmount.setText(chargeDetailModel.getRemainTime());//当前电量
        }
        tvChargingTime.setText(chargeDetailModel.getChargerValue());
        tvRemainingTime.setText(chargeDetailModel.getChargerLength());
        // Amounts come in hundredths and are divided by 100.0 before formatting, so 1234 becomes
        // "12.34".
        tvAllElectric.setText(StringUtils.getFomartNumber(chargeDetailModel.getTotalPrice() / 100.0, "0.00"));//累计充电
        tvBranchName.setText(chargeDetailModel.getBranchName());//充电机
        tvChargeMoney.setText(StringUtils.getFomartNumber(chargeDetailModel.getElecPrice() / 100.0, "0.00") + "元");//电费
        tvServicefeeMoney.setText(StringUtils.getFomartNumber(chargeDetailModel.getServiceFee() / 100.0, "0.00") + "元");//服务费
        tvChargeType.setText(chargeDetailModel.getRunStatus().getName());

        //正在充电
        if (chargeDetailModel.getRunStatus().getIndex() == 5) {
            tvStopCharge.setBackgroundResource(R.drawable.shape_stop_charge_bg);
            tvStopCharge.setEnabled(true);
            ifCharging = true;
        } else {
            tvStopCharge.setBackgroundResource(R.drawable.shape_stop_charge_gray_bg);
            tvStopCharge.setEnabled(false);
            // A move from charging to any other status starts the same host-status polling as a
            // confirmed stop, with its own loading message.
            if (ifCharging) {
                showLoadingProgressBar("正在停止充电中，请耐心等待...", false);
                alarmUp();
                ifCharging = false;
            }
        }
    }

    /**
     * Safe to call more than once: each object is cancelled once, then nulled.
     */
    public void clearTimer() {
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks and the delayed payment message are dropped first, so none of them reaches
        // the views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        clearTimer();
        closeLoadingProgressBar();
        if (pollingUtil != null && powerRunnable != null) {
            pollingUtil.endPolling(powerRunnable);
        }
    }

    /**
     * Start time of the current check window, written by a successful stop and by alarmUp, and
     * read by checkHostType.
     */
    String firstCheckTime;

    /**
     * Stops any earlier loop before starting a new one, so at most one checkHostType loop runs at
     * a time, and restarts the 30 check window.
     */
    void alarmUp() {
        if (pollingUtil != null && powerRunnable != null) {
            pollingUtil.endPolling(powerRunnable);
        }
        firstCheckTime = DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        if (powerRunnable == null) {
            powerRunnable = new Runnable() {
                @Override
                public void run() {
                    checkHostType();
                }
            };
        }
        pollingUtil.startPolling(powerRunnable, 5 * 1000, true);
    }
}
