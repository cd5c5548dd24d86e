/*
 * Shows the user's deposit for one city service and lets them either pay it or ask for it back. On
 * start it fetches the deposit detail. A positive amount switches the screen to refund mode;
 * otherwise it shows the required amount in pay mode. Paying runs as a chain of requests: an
 * optional balance fetch, the pay-type dialog, order creation in getOrderId, pay parameters in
 * getPayUrl, then pullUpPay starts Alipay, WeChat or balance payment. Results come back through
 * mHandler messages and a WeChat broadcast receiver, and each one closes the activity when
 * fromType is set or otherwise reloads the detail.
 */
package com.belmedor.tmbus.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.PayBean;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.FramentMarginDetailLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * The fragment is the click listener for its own button, and it owns both mHandler and the
 * receiver that is registered in initView and released in onDestroy.
 */
public class FragmentMarginDetail extends BaseViewBindingFragment<FramentMarginDetailLayoutBinding> {

    /**
     * Argument key under which the whole CityConfigModel is stored, not an id.
     */
    public static final String SERVICEID = "serviceId";
    public static final String FROMTYPE = "fromType";

    /**
     * These four views are copied from the binding in __bindViews and stay null until initView has
     * run.
     */
    TextView tvTitleType;
    TextView tvChargingPileMoney;
    TextView rechargeBtn;
    TextView tvPrompt;
    /**
     * Read from the arguments; its id keys the detail lookup, its type keys the refund, order and
     * pay requests, and its certified amount is in cents.
     */
    CityConfigModel cityConfigModel;
    /**
     * Any non-empty value makes a finished payment or refund close the host activity instead of
     * reloading the detail.
     */
    String fromType;
    /**
     * Latest detail from the server; it stays null until the first lookup succeeds, and while it
     * is null the button acts as a pay button.
     */
    MarginDetailModel marginDetailModel;


    /**
     * The model is stored with putSerializable, so it must be Serializable; initView reads both
     * arguments back under the same keys.
     */
    public static FragmentMarginDetail getIntent(CityConfigModel cityConfigModel, String fromType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERVICEID, cityConfigModel);
        bundle.putString(FROMTYPE, fromType);
        FragmentMarginDetail fragment = new FragmentMarginDetail();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before the click listener is attached and before tvPrompt is written
        // below.
        __bindViews();
        __bindClicks();
        this.cityConfigModel = (CityConfigModel) getArguments().getSerializable(SERVICEID);
        this.fromType = getArguments().getString(FROMTYPE);
        // The note arrives with literal backslash-n pairs, which are turned into real line breaks
        // here.
        tvPrompt.setText(cityConfigModel.getCertifiedNote().replace("\\n","\n"));
        // 动态注册【微信支付】支付结果
        IntentFilter weChatPayTypeFilter = new IntentFilter(Contects.WECHATPAYTYPE);
        // From Android 13 a runtime receiver must declare whether it is exported; NOT_EXPORTED
        // keeps other apps from triggering the WeChat result handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(wechatPayType, weChatPayTypeFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(wechatPayType,weChatPayTypeFilter);
        }
        //检查当前用户是否已缴纳保证金，如已经缴纳了保证金则缴纳状态切换至已缴纳
        getDepositServiceDetail();
    }

    private void __bindClicks() {
        // Clicks reach this fragment's onClick, which checks the view id.
        rechargeBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        tvTitleType = mViewBind.tvTitleType;
        tvChargingPileMoney = mViewBind.tvChargingPileMoney;
        rechargeBtn = mViewBind.rechargeBtn;
        tvPrompt = mViewBind.tvPrompt;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.recharge_btn) {
            // A positive held amount means the user has already paid, so the button confirms and
            // then requests a refund; otherwise it starts payment.
            if (marginDetailModel != null && marginDetailModel.getAmount() > 0){
                new AlertDialog(getActivity()).builder()
                        .setTitle("提示")
                        .setMsg(cityConfigModel.getDepositBackNote())
                        .setNegativeButton("取消",getActivity().getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs only after the user confirms; the cancel button's handler
                                // is empty.
                                getReturnMargin();//退回保证金
                            }
                        }).show();
            }else {
                // 支持余额支付时先获取余额，再选择支付方式
                if (ViewUtil.getBalancePayType(Contects.account)){
                    // The balance is fetched first so that the dialog can show it and so that
                    // balance payment can be checked against it.
                    getMoney();
                }else {
                    // The amount is converted from cents for display, for example 5000 becomes
                    // "50.00".
                    new PayTypeDialog(getActivity())
                            .builder()
                            .setPayMoney(StringUtils.getFomartNumber(cityConfigModel.getCertifiedAmount() / 100.0, "0.00"))
                            .setModuleType(Contects.account)
                            .getPayType(payType -> {
                                getOrderId(payType);
                            }).show();
                }
            }
        }
    }
    /**
     * 获取保证金详情（判断当前用户此时的保证金状态）
     */
    private void getDepositServiceDetail() {
        // The indicator is closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getDepositServiceDetail(cityConfigModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, which falls into the pay-mode branch.
                marginDetailModel = new Gson().fromJson(result, MarginDetailModel.class);
                // Pay mode shows the configured certified amount, while refund mode shows the
                // amount actually held.
                if (marginDetailModel != null && marginDetailModel.getAmount() > 0){
                    tvChargingPileMoney.setText(StringUtils.getFomartNumber(marginDetailModel.getAmount() / 100.0, "0.00"));
                    //更改按钮文本为解冻保证金
                    tvTitleType.setText("我的保证金");
                    rechargeBtn.setText("解冻保证金");
                    rechargeBtn.setBackgroundResource(R.drawable.thaw_margin_btn_bg);
                }else {
                    tvTitleType.setText("缴纳保证金");
                    tvChargingPileMoney.setText(StringUtils.getFomartNumber(cityConfigModel.getCertifiedAmount() / 100.0, "0.00"));
                    rechargeBtn.setText("缴纳保证金");
                    rechargeBtn.setBackgroundResource(com.belmedor.areabusassistant.tongliao.R.drawable.shape_login_btn);
                }
            }
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Appending an empty string turns a null message into the text "null" instead of
                // throwing.
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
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
     * 退回保证金
     */
    private void getReturnMargin() {
        showLoadingProgressBar("加载中...");
        // Refunds are requested by the service type, not by the id that the detail lookup uses.
        HttpUtils.getSington().get(ServerAppURL.getReturnMargin(cityConfigModel.getType()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only an explicit true success flag counts as a refund; a missing flag is
                        // treated as failure.
                        if (jsonObject.has("success") && jsonObject.getBoolean("success")){
                            if (jsonObject.has("message") && !StringUtils.isEmpty(jsonObject.getString("message"))){
                                Message message = new Message();
                                message.what = 4;
                                message.obj = jsonObject.getString("message");
                                // Sent as message 4 with zero delay, and the handler then finishes
                                // or reloads and shows this text.
                                mHandler.sendMessageDelayed(message,0);
                            }else {
                                Message message = new Message();
                                message.what = 4;
                                message.obj = "退回保证金成功";
                                mHandler.sendMessageDelayed(message,0);
                            }
                        }else {
                            if (jsonObject.has("message") && !StringUtils.isEmpty(jsonObject.getString("message"))){
                                ToastUtils.showCSToast(jsonObject.getString("message"));
                            }else {
                                ToastUtils.showCSToast("退回保证金失败");
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body is reported as a failed refund.
                        e.printStackTrace();
                        ToastUtils.showCSToast("退回保证金失败");
                    }
                }else {
                    ToastUtils.showCSToast("退回保证金失败");
                }

            }
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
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
     * 获取余额
     */
    private void getMoney() {
        // This loading indicator is closed in onFinished, after the dialog below has been built.
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // If the body parses to null, no dialog appears and the click has no visible
                // effect.
                AccountAmountModel model = new Gson().fromJson(result, AccountAmountModel.class);
                if (model != null) {
                    new PayTypeDialog(getActivity())
                            .builder()
                            .setPayMoney(StringUtils.getFomartNumber(cityConfigModel.getCertifiedAmount() / 100.0, "0.00"))
                            .setModuleType(Contects.account)
                            .setShowBalancePay(StringUtils.getFomartNumber(model.getBalance() / 100.0, "0.00"))//显示账户余额
                            .getPayType(payType -> {
                                // Pay type 3 is balance payment, which pullUpPay handles as case
                                // 3.
                                if (payType == 3) {
                                    // Both checks compare cents before any order is created: a
                                    // balance of 3000 against a required 5000 stops here with a
                                    // toast.
                                    if (model.getBalance() == 0) {
                                        ToastUtils.showCSToast("当前余额为0，无法支付");
                                        return;
                                    }
                                    if (model.getBalance() < cityConfigModel.getCertifiedAmount()) {
                                        ToastUtils.showCSToast("当前余额无法完成支付");
                                        return;
                                    }
                                }
                                getOrderId(payType);
                            }).show();
                }

            }


            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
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

    //平台订单id
    private void getOrderId(int payType) {
        showLoadingProgressBar("加载中...");
        // A POST creates the deposit order for this service type, and the returned orderNo feeds
        // getPayUrl.
        HttpUtils.getSington().post(ServerAppURL.getMarginOrderId(cityConfigModel.getType()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing or empty orderNo, or invalid JSON, ends the chain silently
                        // apart from closing the indicator.
                        if (jsonObject.has("orderNo") && !StringUtils.isEmpty(jsonObject.getString("orderNo"))){
                            getPayUrl(jsonObject.getString("orderNo"),cityConfigModel.getType(),payType);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // An error is shown only when the server sent a non-empty message.
                if (!TextUtils.isEmpty(errorResultModel.getMessage())){
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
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
     * serviceId receives the service type; the request also carries payType and a fixed 4.
     */
    private void getPayUrl(String orderId, String serviceId, int payType) {
        showLoadingProgressBar("支付中...");
        HttpUtils.getSington().post(ServerAppURL.getAccountPayParams(orderId, serviceId, payType,4), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // This response is parsed with fastjson, while the other responses use Gson or
                // JSONObject.
                PayModel payModel = JSON.parseObject(result, PayModel.class);
                if (payModel != null) {
                    // A null model stops the payment without any message.
                    pullUpPay(payModel, payType);
                }
            }
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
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

    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created without a Looper, it binds to the creating thread's looper, so results posted from
     * the Alipay thread are handled on that thread. Codes: 1 is the Alipay result, 3 is balance
     * success, 2 is the final success step that both schedule, and 4 is refund completion.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message message = new Message();
                        message.what = 2;
                        // Case 2 runs three seconds later, with the success message still on
                        // screen.
                        mHandler.sendMessageDelayed(message,3000);
                    } else {
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                }
                // The shared end of every successful payment path: Alipay, balance and the WeChat
                // receiver.
                case 2:
                    closeLoadingProgressBar();
                    //关闭页面或刷新保证金详情
                    if (!StringUtils.isEmpty(fromType)){
                        getActivity().finish();
                    }else {
                        getDepositServiceDetail();
                    }
                    ToastUtils.showCSToast("缴纳保证金成功");
                    break;
                // Balance success goes through the same delayed step 2 as Alipay.
                case 3:
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message,3000);
                    break;
                // Refund completion; msg.obj holds the text to show, either the server message or
                // the default.
                case 4:
                    //关闭页面或刷新保证金详情
                    if (!StringUtils.isEmpty(fromType)){
                        getActivity().finish();
                    }else {
                        getDepositServiceDetail();
                    }
                    ToastUtils.showCSToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 根据支付方式拉起支付
     */
    private void pullUpPay(PayModel model, int payType) {
        // Pay types: 1 Alipay, 2 WeChat, 3 balance; any other value does nothing.
        switch (payType) {
            case 1:// 支付宝支付
                // Without orderInfo, Alipay is never started and the user sees nothing.
                if (model.getPayReturn() != null && !StringUtils.isEmpty(model.getPayReturn().getOrderInfo())) {
                    // payV2 blocks until the payment ends, so it runs on a new thread and posts
                    // its result map to mHandler as SDK_PAY_FLAG.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            Map<String, String> result = alipay.payV2(model.getPayReturn().getOrderInfo(), true);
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
                // 标记微信支付结果属于保证金缴纳
                Contects.weChatPayType = 4;
                if (!isWeixinAvilible(getActivity())){
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                if (model.getPayReturn() != null){
                    Gson gson = new Gson();
                    // For WeChat, orderInfo holds a JSON string that is parsed into the PayBean
                    // handed to WechatPayUtil.
                    PayBean bean = gson.fromJson(model.getPayReturn().getOrderInfo(), PayBean.class);
                    WechatPayUtil.startWechatPay(getActivity(),bean);
                }
                break;
            case 3://余额支付
                // Balance payment is already settled by the pay-parameter request, so only its
                // success flag is checked here.
                if (model.getPayReturn() != null && model.getPayReturn().isSuccess()) {
                    Message message = new Message();
                    message.what = 3;
                    mHandler.sendMessage(message);
                } else {
                    // Falls back to a generic failure text when payReturn or its message is
                    // missing.
                    ToastUtils.showCSToast(model.getPayReturn() == null || StringUtils.isEmpty(model.getPayReturn().getMessage()) ? "支付失败" : model.getPayReturn().getMessage());
                }
                break;

            default:
                break;
        }
    }

    // 微信支付结果回调
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are not read; any broadcast on this action is taken as
            // success, but only while the marker is 4 and the fragment is visible.
            if (Contects.weChatPayType == 4 && getUserVisibleHint()){
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message,3000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops delayed messages such as the three-second step 2, so they cannot call getActivity
        // or reload after destruction.
        mHandler.removeCallbacksAndMessages(null);
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is swallowed only when its message says so.
            getActivity().unregisterReceiver(wechatPayType);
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
