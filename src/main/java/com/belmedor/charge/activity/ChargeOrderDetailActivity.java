/*
 * Loads one charging order by the "orderNo" extra, shows its details, and lets the user pay it
 * after optionally choosing a coupon and a points deduction. getChargeOrderDetail parses the
 * server reply into model, setData fills the views and computes trueMoney, and getConfigList then
 * decides whether the coupon row and the points row appear. The pay button leads through getMoney
 * or a PayTypeDialog into getPayUrl, which sends selectCoupon and jifenNumber; pullUpPay then
 * hands off to Alipay, WeChat or balance payment. Each successful path posts message 2 to mHandler
 * after three seconds, which reloads the order.
 */
package com.belmedor.charge.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.ConfigModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.charge.model.ChargeOrderDetailBean;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.model.PayLogDeductionBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeOrderDetailBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChargeOrderDetailActivity extends BaseViewBindingActivity<ActivityChargeOrderDetailBinding> {
    TextView titleView;
    String orderNo;
    ImageView ivOrderType;
    TextView tvOrderType;
    TextView tvPayMoney;
    TextView tvServerPrice;
    TextView tvOrderId;
    TextView tvStationName;
    TextView tvChargeName;
    TextView tvBranchName;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvPowerNumber;
    TextView tvChargeLong;
    TextView tvPay;
    ChargeOrderDetailBean model;
    TextView tvDkMoney;
    TextView tvJfMoney;
    TextView tvTruePayMoney;
    /**
     * Amount still to pay, in hundredths of a yuan and never below 0; setData and onActivityResult
     * write it, and the pay click and getPayUrl read it to choose a path.
     */
    long trueMoney = 0;
    /**
     * Stays null until the coupon picker returns one; getPayUrl sends its ticket code, or an empty
     * string while it is null.
     */
    CouponModel selectCoupon;
    /**
     * Points deduction returned by CheckJiFenActivity, subtracted from the price as hundredths, so
     * 200 takes 2.00元 off.
     */
    int jifenNumber = 0;
    ImageView ivDk;
    ImageView ivJf;
    TextView discountPrice, serverDiscountPrice;
    LinearLayout discountLayout, dkLayout, jfLayout;
    TextView tvDkType, tvJfType;
    /**
     * setData clears this when the order is paid or when a type 1-3 deduction has status 1; the
     * dk_layout and jf_layout clicks do nothing while it is false.
     */
    boolean checkQuan = true;//当抵扣使用后，不能选择新的优惠券或积分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        orderNo = getIntent().getStringExtra("orderNo");
        titleView.setText("订单详情");
        IntentFilter mIntentFilter = new IntentFilter(Contects.WECHATPAYTYPE);
        // Registered before the first load so a WeChat result can arrive at any time; not
        // exported, so other apps cannot send to it, and onDestroy unregisters it.
        ContextCompat.registerReceiver(this, wechatPayType, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Also called again after every successful payment, so the screen re-renders from the
        // server state.
        getChargeOrderDetail();
    }

    private void __bindClicks() {
        findViewById(R.id.iv_copy).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.dk_layout).setOnClickListener(this);
        findViewById(R.id.jf_layout).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        ivOrderType = findViewById(R.id.iv_order_type);
        tvOrderType = findViewById(R.id.tv_order_type);
        tvPayMoney = findViewById(R.id.tv_pay_money);
        tvServerPrice = findViewById(R.id.tv_server_price);
        tvOrderId = findViewById(R.id.tv_order_id);
        discountPrice = findViewById(R.id.discount_price);
        serverDiscountPrice = findViewById(R.id.server_discount_price);
        discountLayout = findViewById(R.id.discount_layout);
        tvStationName = findViewById(R.id.tv_station_name);
        tvChargeName = findViewById(R.id.tv_charge_name);
        tvBranchName = findViewById(R.id.tv_branch_name);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvPowerNumber = findViewById(R.id.tv_power_number);
        tvChargeLong = findViewById(R.id.tv_charge_long);
        tvPay = findViewById(R.id.tv_pay);
        tvDkMoney = findViewById(R.id.tv_dk_money);
        tvDkType = findViewById(R.id.tv_dk_type);
        ivDk = findViewById(R.id.iv_dk);
        dkLayout = findViewById(R.id.dk_layout);
        tvJfMoney = findViewById(R.id.tv_jf_money);
        tvJfType = findViewById(R.id.tv_jf_type);
        ivJf = findViewById(R.id.iv_jf);
        jfLayout = findViewById(R.id.jf_layout);
        tvTruePayMoney = findViewById(R.id.tv_true_pay_money);
    }


    /**
     * The spinner opened here is closed in onFinished on every outcome; an empty body leaves model
     * unchanged.
     */
    public void getChargeOrderDetail() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getOrderDetail1(orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("加载失败");
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onSuccess(String body) {

                if (!StringUtils.isEmpty(body)) {
                    // Replaces model as a whole on each reload; getConfigList reads it, so it must
                    // be set before that request goes out.
                    model = new Gson().fromJson(body, ChargeOrderDetailBean.class);

                    setData();

                    //获取开启的功能列表
                    getConfigList();
                }


            }
        });
    }

    /**
     * Amounts arrive in hundredths and are shown divided by 100 with two decimals. trueMoney
     * starts at the full price, is overridden by the server's own settled deductions, and is
     * clamped at 0 before display.
     */
    void setData() {
        tvOrderId.setText("订单编号:" + model.getId());
        tvStationName.setText(model.getStationName());
        tvChargeName.setText((model.getChargerName()));
        tvBranchName.setText(model.getBranchName());
        tvStartTime.setText(model.getInsTime());
        tvEndTime.setText(model.getCreTime());
        tvPowerNumber.setText(model.getChargeValue() + "kwh");
        tvChargeLong.setText(model.getLength() + "分钟");
        tvPayMoney.setText(StringUtils.getFomartNumber(model.getPrice() / 100D, "0.00") + "元");
        tvServerPrice.setText("电费" + StringUtils.getFomartNumber(model.getElecPrice() / 100D, "0.00") + "元     服务费" + StringUtils.getFomartNumber(model.getServiceFee() / 100D, "0.00") + "元");
        // The discount block is hidden only when both discounts are zero.
        if (model.getDiscountAmount() == 0L && model.getServiceDiscountAmount() == 0L) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            BigDecimal elecDiscount = new BigDecimal(model.getDiscountAmount());
            BigDecimal serviceDiscount = new BigDecimal(model.getServiceDiscountAmount());
            // Both discounts are summed before formatting, e.g. 150 and 50 give "-2.00元".
            discountPrice.setText("-" + StringUtils.getFomartNumber(elecDiscount.add(serviceDiscount).longValue() / 100D, "0.00") + "元");
            serverDiscountPrice.setText("电费-" + StringUtils.getFomartNumber(model.getDiscountAmount() / 100D, "0.00") + "元     服务费-" +
                    StringUtils.getFomartNumber(model.getServiceDiscountAmount() / 100D, "0.00") + "元");
        }
        // Status 0 counts as unpaid; any other status is shown as paid, which hides the pay button
        // and locks coupon and points selection.
        if (model.getStatus() == 0) {
            ivOrderType.setImageResource(R.mipmap.iv_charge_order_nopay);
            tvOrderType.setText("未支付");
            tvPay.setVisibility(View.VISIBLE);
            // The coupon row depends on whether the order allows tickets; getConfigList can also
            // show it later, but only under the same condition.
            if (model.isUseTicket()) {
                dkLayout.setVisibility(View.VISIBLE);
            } else {
                dkLayout.setVisibility(View.GONE);
            }
        } else {
            ivOrderType.setImageResource(R.mipmap.iv_charge_order_pay);
            tvOrderType.setText("已支付");
            tvPay.setVisibility(View.GONE);
            checkQuan = false;
            tvDkMoney.setVisibility(View.GONE);
            ivDk.setVisibility(View.GONE);
            tvJfMoney.setVisibility(View.GONE);
            ivJf.setVisibility(View.GONE);
        }
        trueMoney = model.getPrice();

        // When the server reply includes deduction records, they decide the rows and the amount;
        // with none, the rows are left open for selection.
        if (model.getPayLogDeduction().size() > 0) {
            for (PayLogDeductionBean bean : model.getPayLogDeduction()) {
                switch (bean.getDkType()) {
                    case 1:
                    case 2:
                    case 3:
                        if (bean.getDkStatus() == 1) {
                            checkQuan = false;
                            tvDkMoney.setVisibility(View.GONE);
                            ivDk.setVisibility(View.GONE);
                            tvJfMoney.setVisibility(View.GONE);
                            ivJf.setVisibility(View.GONE);
                            // A settled deduction's dkPrice becomes the amount to pay. For
                            // example, price 1000 and a type 2 record with dkPrice 800 give 8.00元;
                            // if several such records settle, the last one wins.
                            trueMoney = bean.getDkPrice();
                        }
                        break;
                    case 99:
                        tvJfType.setVisibility(View.VISIBLE);

                        tvJfType.setText(bean.getDkStatus() == 0 ? "未抵扣" : "已抵扣￥" + StringUtils.getFomartNumber(bean.getDkPrice() / 100D, "0.00") + "元");

                        if (bean.getDkStatus() == 1) {
                            tvJfType.setText("已抵扣￥" + StringUtils.getFomartNumber(bean.getDkPrice() / 100D, "0.00") + "元");
                            // Only settled deductions turn blue; unsettled ones keep the default
                            // color.
                            tvJfType.setTextColor(Color.parseColor("#008ffb"));
                        } else {
                            tvJfType.setText("未抵扣");
                        }
                        break;
                    case 88:
                        tvDkType.setVisibility(View.VISIBLE);
                        if (bean.getDkStatus() == 1) {
                            tvDkType.setText("已抵扣￥" + StringUtils.getFomartNumber(bean.getDkPrice() / 100D, "0.00") + "元");
                            tvDkType.setTextColor(Color.parseColor("#008ffb"));
                        } else {
                            tvDkType.setText("未抵扣");
                        }
                        break;

                }

            }
        } else {
            // With no deduction records, both rows show a prompt plus an arrow, and the amount is
            // the plain price.
            tvDkMoney.setText("去先择");
            tvDkType.setText("未抵扣");
            tvJfMoney.setText("去先择");
            tvJfType.setText("未抵扣");
            ivDk.setVisibility(View.VISIBLE);
            ivJf.setVisibility(View.VISIBLE);
            trueMoney = model.getPrice();
        }
        if (trueMoney < 0) {
            trueMoney = 0;
        }
        // For example, 1234 becomes "12.34元".
        tvTruePayMoney.setText(StringUtils.getFomartNumber(trueMoney / 100D, "0.00") + "元");
    }


    /**
     * 点击
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // A zero amount, or an order that already has server deductions, goes straight to payType
        // 3 with no dialog. Otherwise the balance is fetched first when balance payment is on for
        // the charge module, so the dialog can show it.
        if (id == R.id.tv_pay) {
            if (trueMoney == 0) {
                getPayUrl(model.getId(), 3);
            } else {
                if (model.getPayLogDeduction().size() > 0) {
                    getPayUrl(model.getId(), 3);
                } else {
                    if (ViewUtil.getBalancePayType(Contects.charge)) {
                        getMoney();
                    } else {
                        new PayTypeDialog(this).builder()
                                .setPayMoney(StringUtils.getFomartNumber(trueMoney / 100D, "0.00"))
                                .setModuleType(Contects.charge)
                                .getPayType(payType -> getPayUrl(model.getId(), payType))
                                .show();
                    }
                }

            }
        } else if (id == R.id.dk_layout) {
            if (checkQuan) {
                Intent intent = new Intent(ChargeOrderDetailActivity.this, CheckSelectChargeCouponActivity.class);
                intent.putExtra("type", 1);
                // Request code 10000 is matched in onActivityResult to read the chosen coupon.
                startActivityForResult(intent, 10000);
            }
        } else if (id == R.id.jf_layout) {
            if (checkQuan) {
                Intent intent2 = new Intent(ChargeOrderDetailActivity.this, CheckJiFenActivity.class);
                // Passes the current amount as formatted text, e.g. "12.34", so the points picker
                // works from what is still owed.
                intent2.putExtra("money", StringUtils.getFomartNumber(trueMoney / 100D, "0.00"));
                // Request code 10001 is matched in onActivityResult to read the points amount.
                startActivityForResult(intent2, 10001);
            }
        } else if (id == R.id.iv_copy) {
            // model is still null until the first load succeeds, so copying is ignored before
            // then.
            if (model != null) {
                // 获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clip = ClipData.newPlainText("simple text", model.getId());
                // 把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clip);
                ToastUtils.showCSToast("复制成功");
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
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onSuccess(String body) {
                // The balance is in hundredths, like the order amounts, and is shown in the dialog
                // divided by 100.
                AccountAmountModel accountAmountModel = new Gson().fromJson(body, AccountAmountModel.class);
                if (accountAmountModel != null) {
                    new PayTypeDialog(ChargeOrderDetailActivity.this).builder()
                            .setPayMoney(StringUtils.getFomartNumber(trueMoney / 100D, "0.00"))
                            .setModuleType(Contects.charge)
                            .setShowBalancePay(StringUtils.getFomartNumber(accountAmountModel.getBalance() / 100D, "0.00"))
                            .getPayType(payType -> {
                                // Balance payment is refused locally before any request. A zero
                                // balance gets its own message; for example, a balance of 500
                                // against 800 owed shows the shortfall toast and sends nothing.
                                if (payType == 3) {
                                    if (accountAmountModel.getBalance() == 0) {
                                        ToastUtils.showCSToast("当前余额为0，无法支付");
                                        return;
                                    }
                                    if (accountAmountModel.getBalance() < trueMoney) {
                                        ToastUtils.showCSToast("当前余额无法完成支付");
                                        return;
                                    }
                                }
                                getPayUrl(model.getId(), payType);
                            }).show();
                }

            }
        });
    }

    /**
     * 获取支付方式参数
     *
     * @param orderId
     */
    private void getPayUrl(String orderId, int payType) {
        // The request also carries the coupon ticket code, jifenNumber and a fixed trailing 1, so
        // coupon and points choices made on this screen travel with the payment.
        showLoadingProgressBar("支付中...");
        HttpUtils.getSington().post(ServerChargeNewURL.getPayParams(orderId, payType, selectCoupon == null ? "" : selectCoupon.getTicketCode(), jifenNumber, 1), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("支付失败");
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onSuccess(String body) {
                // When nothing is owed, the body is not parsed; the order is treated as settled
                // and reloaded.
                if (trueMoney == 0) {
                    ToastUtils.showCSToast("支付成功");
                    getChargeOrderDetail();
                } else {
                    PayModel payModel = JSON.parseObject(body, PayModel.class);
                    if (payModel != null) {
                        pullUpPay(payModel, payType);
                    }
                }
            }
        });
    }

    /**
     * 调起支付
     *
     * @param payModel
     * @param payType
     */
    private void pullUpPay(PayModel payModel, int payType) {
        switch (payType) {
            case 1:
                // Without non-empty order info, nothing happens and no message is shown.
                if (payModel.getPayReturn() != null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(ChargeOrderDetailActivity.this);
                            // payV2 blocks until the user finishes in the Alipay flow, so it runs
                            // on the background thread; its result map goes back to the main
                            // thread through mHandler.
                            Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.i(result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 2:
                // Marks this screen as the one waiting on WeChat; wechatPayType only reacts while
                // the value is 5.
                Contects.weChatPayType = 5;
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                } else {
                    if (payModel.getPayReturn() != null) {
                        WechatPayUtil.startWechatPay(this, payModel.getPayReturn());
                    }
                }
                break;
            case 3:
                // Balance payment completes on the server, so success goes straight to the same
                // three-second delayed refresh the other methods use.
                if (payModel.getPayReturn() != null && payModel.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message msg2 = new Message();
                    msg2.what = 2;
                    mHandler.sendMessageDelayed(msg2, 3000);
                } else {
                    // Falls back to a generic failure text when the reply has no message.
                    ToastUtils.showCSToast(payModel.getPayReturn() == null || StringUtils.isEmpty(payModel.getPayReturn().getMessage()) ? "支付失败" : payModel.getPayReturn().getMessage());
                }
                break;
        }

    }

    /**
     * Must stay different from 2, which mHandler uses for the delayed refresh.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is built on the main thread, so its messages run there; this lets
     * the Alipay thread's result update views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Shows a spinner during the delay, which message 2 then closes.
                        showLoadingProgressBar("支付成功,正在为您处理");

                        Message msg2 = new Message();
                        msg2.what = 2;
                        mHandler.sendMessageDelayed(msg2, 3000);

                    } else {
                        Contects.alipayResultTips(resultStatus);

                    }
                    break;
                }
                // Shared finish for all payment methods: it closes the waiting spinner, reloads
                // the order (which opens its own spinner), and shows a toast.
                case 2:
                    closeLoadingProgressBar();
                    getChargeOrderDetail();
                    ToastUtils.showCSToast("订单支付成功");
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 用于接收支付结果
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast arriving while the flag holds another value is ignored.
            if (Contects.weChatPayType == 5) {
                showLoadingProgressBar("支付成功,正在为您处理");
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessageDelayed(msg, 3000);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops a pending delayed refresh so it cannot reload or show a toast after the screen is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        try {
            unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; only that case is tolerated, and any other message is rethrown.
            if (!e.getMessage().contains("Receiver not registered")) {
                throw e;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers change nothing, so earlier choices and amounts stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    if (data != null) {
                        tvDkType.setVisibility(View.GONE);
                        selectCoupon = (CouponModel) data.getSerializableExtra("couponmodel");
                        tvDkMoney.setText("￥" + StringUtils.getFomartNumber(selectCoupon.getTicketAmount() / 100D, "0.00") + "元");
                        // Recomputed from the full price each time, not from the previous amount.
                        // For example, price 1000, coupon 300 and points 200 give 500, shown as
                        // "￥5.00元".
                        trueMoney = model.getPrice() - selectCoupon.getTicketAmount() - jifenNumber;
                        if (trueMoney < 0) {
                            trueMoney = 0;
                            ToastUtils.showCSToast("您抵扣的金额大于需支付的金额，请确认!");
                        }
                        tvTruePayMoney.setText("￥" + StringUtils.getFomartNumber(trueMoney / 100D, "0.00") + "元");
                    }
                    break;
                case 10001:
                    if (data != null) {
                        tvJfType.setVisibility(View.GONE);
                        // Defaults to 0 when the picker sends no value, which removes any points
                        // deduction.
                        jifenNumber = data.getIntExtra("jifennumber", 0);
                        tvJfMoney.setText("￥" + StringUtils.getFomartNumber(jifenNumber / 100D, "0.00") + "元");
                        // A coupon chosen earlier is still subtracted, so the two pickers can be
                        // used in either order.
                        if (selectCoupon != null) {
                            trueMoney = model.getPrice() - selectCoupon.getTicketAmount() - jifenNumber;
                        } else {
                            trueMoney = model.getPrice() - jifenNumber;
                        }

                        // Clamps overshoot to 0 and warns, so payment then goes down the
                        // zero-amount path in onClick.
                        if (trueMoney < 0) {
                            trueMoney = 0;
                            ToastUtils.showCSToast("您抵扣的金额大于需支付的金额，请确认!");
                        }
                        tvTruePayMoney.setText("￥" + StringUtils.getFomartNumber(trueMoney / 100D, "0.00") + "元");
                    }
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Failures are ignored silently, and the rows keep whatever visibility setData gave them. This
     * only ever shows rows; it never hides them.
     */
    private void getConfigList() {
        HttpUtils.getSington().get(ServerBaseURL.getConFigList(Contects.CHARGOTYPE), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String body) {
                List<ConfigModel> configModelList = new Gson().fromJson(body, new TypeToken<ArrayList<ConfigModel>>() {
                }.getType());
                if (configModelList != null && configModelList.size() > 0) {
                    for (ConfigModel model : configModelList) {
                        // An enabled field type 0 controls the coupon row and an enabled field
                        // type 1 controls the points row.
                        if (model.getFieldType() == 0 && model.getEnableState() == 1) {
                            // Qualified with the activity because the loop variable shadows the
                            // model field; this check needs the order loaded first.
                            if (ChargeOrderDetailActivity.this.model.isUseTicket()) {
                                dkLayout.setVisibility(View.VISIBLE);
                            }

                        } else if (model.getFieldType() == 1 && model.getEnableState() == 1) {
                            jfLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

}
