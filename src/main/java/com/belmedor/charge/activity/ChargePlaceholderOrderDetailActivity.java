/*
 * Shows one charging order fetched by its order number and lets the user pay it while it is
 * unpaid. onCreate binds the views, registers a receiver for the WeChat-pay broadcast, then
 * requests the detail; setData fills the labels and shows the pay button only while payStatus is
 * 0. A tap on pay either settles a zero-amount order at once, or opens a pay-type dialog (after
 * fetching the balance when that option applies) and requests pay parameters, which pullUpPay
 * hands to Alipay, WeChat or the balance path. The successful pay paths end in message 2 on
 * mHandler, which after a 3-second delay marks the order paid and redraws it.
 */
package com.belmedor.charge.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.charge.model.ChargePlaceholderOrderBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargePlaceholderOrderDetailBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.util.Map;

/**
 * @Description 充电订单详情
 **/
public class ChargePlaceholderOrderDetailActivity extends BaseViewBindingActivity<ActivityChargePlaceholderOrderDetailBinding> {
    TextView titleView;
    /**
     * Bound in __bindViews, which onCreate runs before any request, so setData can write to them.
     */
    TextView tvOrderMoney, tvOrderNo, tvOrderInstime, tvOrderStationName, tvOrderChargerName, tvOrderBranchName, tvOrderStartTime, tvOrderEndtime, tvOrderTimelength, tvPay;

    String orderNo;
    /**
     * Stays null until the detail response is parsed; onClick, getPayUrl and the handler all read
     * it afterwards.
     */
    ChargePlaceholderOrderBean model;
    /**
     * Amount in hundredths of a yuan, copied from the order by setData; 0 selects the direct
     * settlement path in onClick and getPayUrl.
     */
    long trueMoney = 0;//实付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        orderNo = getIntent().getStringExtra("orderNo");
        titleView.setText("订单详情");

        // The receiver is not exported, so only broadcasts with this action sent from inside the
        // app reach it; onDestroy unregisters it.
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Contects.WECHATPAYTYPE);
        ContextCompat.registerReceiver(this, wechatPayType, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Sent after the receiver is registered, so a pay result broadcast can never arrive before
        // the receiver exists.
        getChargeOrderDetail();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvOrderMoney = (TextView) findViewById(R.id.tv_order_money);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvOrderInstime = (TextView) findViewById(R.id.tv_order_instime);
        tvOrderStationName = (TextView) findViewById(R.id.tv_order_station_name);
        tvOrderChargerName = (TextView) findViewById(R.id.tv_order_charger_name);
        tvOrderBranchName = (TextView) findViewById(R.id.tv_order_branch_name);
        tvOrderStartTime = (TextView) findViewById(R.id.tv_order_start_time);
        tvOrderEndtime = (TextView) findViewById(R.id.tv_order_endtime);
        tvOrderTimelength = (TextView) findViewById(R.id.tv_order_timelength);
        tvPay = (TextView) findViewById(R.id.tv_pay);

    }

    private void __bindClicks() {
        // The activity is the listener; onClick checks the view id.
        findViewById(R.id.tv_pay).setOnClickListener(this);
    }

    /**
     * 获取订单明细
     */
    public void getChargeOrderDetail() {
        showLoadingProgressBar("加载中...");
        // onFinished closes the loading bar whatever the outcome, so it is not closed in the other
        // callbacks.
        HttpUtils.getSington().get(ServerChargeNewURL.getOrderParkInfoDetail1(orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body leaves model null and the views unchanged.
                if (!StringUtils.isEmpty(result)) {
                    model = new Gson().fromJson(result, ChargePlaceholderOrderBean.class);
                    setData();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage() + "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络连接失败，请稍后重试");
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

    void setData() {
        // intValue drops any fraction of the amount before it is kept as the amount to pay.
        trueMoney = model.getAmount().intValue();
        // Example: an amount of 1250 gives 1250 / 100.0 = 12.5, formatted with pattern 0.00 as
        // "12.50元".
        tvOrderMoney.setText(StringUtils.getFomartNumber(model.getAmount().intValue() / 100.0, "0.00") + "元");
        tvOrderNo.setText(model.getOrderNo());
        tvOrderInstime.setText(model.getCreateTime());
        tvOrderStationName.setText(model.getStationName());
        tvOrderChargerName.setText(model.getChargerName());
        tvOrderBranchName.setText(model.getBranchName());
        tvOrderStartTime.setText(model.getStartTime());
        tvOrderEndtime.setText(model.getEndTime());
        tvOrderTimelength.setText(model.getTimeLength() + "分钟");
        // 0 means unpaid and shows the pay button; any other status hides it, which is how a
        // finished payment removes it.
        if (model.getPayStatus() == 0) {
            tvPay.setVisibility(View.VISIBLE);
        } else {
            tvPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_pay) {
            // A free order skips the dialog and posts type 3 directly; getPayUrl then treats any
            // success as paid without parsing the body.
            if (trueMoney == 0) {
                getPayUrl(model.getOrderNo(), 3);
            } else {
                // When balance pay is enabled for the charge module, the balance must be fetched
                // first so the dialog can show it.
                if (ViewUtil.getBalancePayType(Contects.charge)) {
                    getMoney();
                } else {
                    // Dialog without a balance option; the chosen type goes straight to getPayUrl.
                    new PayTypeDialog(ChargePlaceholderOrderDetailActivity.this).builder().setPayMoney(StringUtils.getFomartNumber(trueMoney / 100.0, "0.00"))
                            .setModuleType(Contects.charge).getPayType(new PayTypeDialog.GetPayType() {
                        @Override
                        public void getPayType(int payType) {
                            getPayUrl(model.getOrderNo(), payType);
                        }
                    }).show();
                }
            }

        }
    }

    /**
     * 获取账户余额
     */
    private void getMoney() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // This local model shadows the order field, which is why the callback below
                // reaches the order through ChargePlaceholderOrderDetailActivity.this.model.
                AccountAmountModel model = new Gson().fromJson(result, AccountAmountModel.class);
                if (model != null) {
                    new PayTypeDialog(ChargePlaceholderOrderDetailActivity.this).builder().setPayMoney(StringUtils.getFomartNumber(trueMoney / 100.0, "0.00"))
                            .setModuleType(Contects.charge)
                            .setShowBalancePay(StringUtils.getFomartNumber(model.getBalance() / 100.0, "0.00"))
                            .getPayType(new PayTypeDialog.GetPayType() {
                                @Override
                                public void getPayType(int payType) {
                                    // Type 3 is balance pay and is checked locally before any
                                    // request. Example: balance 800 against trueMoney 1250 shows a
                                    // toast and stops; balance 0 stops with its own message.
                                    if (payType == 3) {
                                        if (model.getBalance() == 0) {
                                            ToastUtils.showCSToast("当前余额为0，无法支付");
                                            return;
                                        }
                                        if (model.getBalance() < trueMoney) {
                                            ToastUtils.showCSToast("当前余额无法完成支付");
                                            return;
                                        }
                                    }
                                    getPayUrl(ChargePlaceholderOrderDetailActivity.this.model.getOrderNo(), payType);

                                }
                            }).show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage() + "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络连接失败，请稍后重试");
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
     * 获取支付链接
     *
     * @param payType
     */
    private void getPayUrl(String orderNumber, int payType) {
        showLoadingProgressBar("支付中...");
        // POSTs the order number and chosen pay type; the remaining arguments are fixed.
        HttpUtils.getSington().post(ServerChargeNewURL.getPayParams(orderNumber, payType, "", 0, 2), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // For a zero amount the server's success alone marks the order paid, and setData
                // then hides the pay button.
                if (trueMoney == 0) {
                    ToastUtils.showCSToast("支付成功");
                    model.setPayStatus(1);
                    setData();
                } else {
                    // A null parse result means no pay step is started.
                    PayModel payModel = JSON.parseObject(result, PayModel.class);
                    if (payModel != null) {
                        pullUpPay(payModel, payType);
                    }
                }

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage() + "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络连接失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 拉起对应支付方式支付
     *
     * @param payModel
     */
    private void pullUpPay(PayModel payModel, int payType) {
        // Types 1, 2 and 3 each start their own flow; any other value does nothing.
        switch (payType) {
            case 1://阿里支付
                if (payModel.getPayReturn() != null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                    // posts its result map to mHandler with SDK_PAY_FLAG for handling on the main
                    // thread.
                    final Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ChargePlaceholderOrderDetailActivity.this);
                            Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.i(result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 2://微信支付
                // The shared flag is set before the install check so the receiver below knows the
                // next WeChat pay result belongs to this screen.
                Contects.weChatPayType = 6;//用于区分缴费
                if (!isWeixinAvilible(ChargePlaceholderOrderDetailActivity.this)) {//未安装微信客户端
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                } else {
                    if (payModel.getPayReturn() != null) {
                        // The result does not come back here; it arrives later as the broadcast
                        // handled by wechatPayType.
                        WechatPayUtil.startWechatPay(ChargePlaceholderOrderDetailActivity.this,payModel.getPayReturn());
                    }
                }
                break;
            case 3://余额支付
                // The server has already tried the balance charge; isSuccess decides whether to
                // finish or show its message.
                if (payModel.getPayReturn() != null && payModel.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    // Message 2 after 3 seconds runs the same finishing step as the Alipay and
                    // WeChat paths.
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 3000);
                } else {
                    // Falls back to "支付失败" when there is no pay return or it carries no message.
                    ToastUtils.showCSToast(payModel.getPayReturn() == null || StringUtils.isEmpty(payModel.getPayReturn().getMessage()) ? "支付失败" : payModel.getPayReturn().getMessage());
                }
                break;
        }
    }

    /**
     * Message codes: 1 carries the Alipay result map, 2 finishes a successful payment.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000" is passed to Contects.alipayResultTips and the
                    // order stays unpaid.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessageDelayed(message, 3000);
                    } else {
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                // Runs 3 seconds after any successful pay path; it falls through to default, which
                // only breaks.
                case 2:
                    closeLoadingProgressBar();
                    // Marks the order paid locally without fetching it again; setData then hides
                    // the pay button.
                    model.setPayStatus(1);
                    setData();
                    ToastUtils.showCSToast("订单支付成功");
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 获取支付类型
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when this screen set the flag to 6, so WeChat results meant for other
            // screens are ignored.
            if (Contects.weChatPayType == 6) {
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }
        }

        ;
    };


    @Override
    public void onDestroy() {
        // Drops any pending delayed message 2 so it cannot update views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        try {
            // Only an IllegalArgumentException whose message contains "Receiver not registered" is
            // swallowed; any other is rethrown.
            unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }
}
