/*
 * Shows one business charter order loaded from the server by the "orderId" extra of the launching
 * intent, and lets the user cancel it or pay for it again. onCreate binds the views, registers a
 * receiver for WeChat pay results and starts the first load. getOrderDetail fills the screen and
 * stores the parsed order in model, which onClick, cancleOrder and launchCarPool then read. Paying
 * first asks the server for pay parameters, then pullUpPay starts Alipay on a worker thread,
 * starts WeChat Pay, or settles a third type from the server reply. Each success route posts
 * message 2 to mHandler three seconds later, which reloads the order and shows a toast.
 */
package com.belmedor.netcar.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityBusinessCharterOrderBinding;
import com.belmedor.netcar.model.BusinessCarTypeModel;
import com.belmedor.netcar.model.BusinessCharterOrderModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import org.xutils.common.Callback;

import java.util.Map;

/**
 * Uses the base class for mViewBind, the loading bar helpers and click dispatch, since clicks are
 * registered with this activity as the listener and handled in onClick.
 */
public class BusinessCharterOrderDetailActivity extends BaseViewBindingActivity<ActivityBusinessCharterOrderBinding> {
    /**
     * Message code for the Alipay SDK result; handleMessage matches it as the literal case 1.
     */
    private static final int SDK_PAY_FLAG = 1;
    TextView startPoiView;
    TextView tvOrderId;
    TextView tvOrderCreateTime;
    TextView tvOrderType;
    TextView endPoiView;
    TextView tvReservationTime;
    TextView tvReturnTime;
    LinearLayout returnTimeLayout;
    TextView tvCarType;
    TextView tvDistance;
    TextView tvYuMoney;
    TextView tvPayMoney;
    TextView tvPrice;
    LinearLayout bottomLayout;
    LinearLayout payLayout;
    TextView tvUserName;
    TextView tvUserPhone;
    TextView tvCanclePay;
    TextView titleView;
    /**
     * Taken from the intent in onCreate and used only for the detail request; cancel and pay use
     * model.getId() instead.
     */
    private String orderId;
    /**
     * Holds the last pay response parsed in launchCarPool.
     */
    PayModel payModel;
    /**
     * Stays null until the first detail load succeeds, which is why the pay click returns early on
     * null.
     */
    BusinessCharterOrderModel model;
    @SuppressLint("HandlerLeak")
    private  Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        // The spinner stays up for the 3000 ms until message 2 closes it and
                        // reloads.
                        Message msg2 = new Message();
                        msg2.what = 2;
                        mHandler.sendMessageDelayed(msg2, 3000);
                    } else {
                        // Any other status goes to Contects.alipayResultTips and no reload is
                        // scheduled.
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                case 2:
                    closeLoadingProgressBar();
                    // false avoids a second spinner; the request's onFinished still calls
                    // closeLoadingProgressBar.
                    getOrderDetail(false);
                    ToastUtils.showCSToast("订单支付成功");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before titleView is set and before getOrderDetail's callback writes
        // into them.
        __bindViews();
        __bindClicks();
        titleView.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);
        // Registered as not exported, so broadcasts of this action from other apps are not
        // delivered; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, wechatPayType, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // true shows the loading spinner for the first load only; later reloads pass false.
        getOrderDetail(true);


    }
    private void __bindClicks() {
        // Both buttons route to onClick, which tells them apart by view id.
        findViewById(R.id.tv_cancle_pay).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title comes from the binding's included title layout; every other view is looked up
        // by id.
        titleView = mViewBind.mainTitleLayout.titleView;
        startPoiView = findViewById(R.id.start_poi_view);
        tvOrderId = findViewById(R.id.tv_order_id);
        tvOrderCreateTime = findViewById(R.id.tv_order_create_time);
        tvOrderType = findViewById(R.id.tv_order_type);
        endPoiView = findViewById(R.id.end_poi_view);
        tvReservationTime = findViewById(R.id.tv_reservation_time);
        tvReturnTime = findViewById(R.id.tv_return_time);
        returnTimeLayout = findViewById(R.id.return_time_layout);
        tvCarType = findViewById(R.id.tv_car_type);
        tvDistance = findViewById(R.id.tv_distance);
        tvYuMoney = findViewById(R.id.tv_yu_money);
        tvPayMoney = findViewById(R.id.tv_pay_money);
        tvPrice = findViewById(R.id.tv_price);
        bottomLayout = findViewById(R.id.bottom_layout);
        payLayout = findViewById(R.id.pay_layout);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserPhone = findViewById(R.id.tv_user_phone);
        tvCanclePay = findViewById(R.id.tv_cancle_pay);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a pay result delivered as an intent with errCode and errStr extras: "0000"
        // starts the same delayed refresh as the other pay routes, any other code shows errStr. A
        // missing errCode throws inside the try and ends in the catch, so nothing is shown.
        if (intent != null) {
            try {
                String errCode = intent.getStringExtra("errCode");
                String errStr = intent.getStringExtra("errStr");
                if (errCode.equals("0000")) {
                    showLoadingProgressBar("支付成功,正在为您安排行程");
                    Message msg2 = new Message();
                    msg2.what = 2;
                    mHandler.sendMessageDelayed(msg2, 3000);
                } else {
                    ToastUtils.showCSToast(errStr);
                }
            } catch (Exception e) {
                // getStackTrace only reads the trace; nothing is printed or logged.
                e.getStackTrace();
            }
        }
    }
    /**
     * Fetches the order with a GET and parses it with Gson into model; the spinner, if shown, is
     * closed in onFinished whether the request succeeds or fails. Errors leave the views with
     * whatever they showed before.
     */
    private void getOrderDetail(boolean isShowLoading){
        if (isShowLoading){
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerNetCarURL.getCarpoolOrderDetailsParams(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)){
                    model = new Gson().fromJson(result, new TypeToken<BusinessCharterOrderModel>(){}.getType());
                    if (model!=null){
                        // Amounts arrive in cents and show with two decimals, e.g. originPrice
                        // 12345 gives 123.45 and "￥123.45". Statuses 1, 2 and 4 without a
                        // paymentNo show the origin price, the others show the pay price. Only
                        // status 3 shows the cancel button. A status with no case, such as 7 or
                        // 10, leaves the label and amounts as they were.
                        switch (model.getStatus()){
                            case 1:
                                tvOrderType.setText("待付款");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_F0652E));
                                tvYuMoney.setText("￥"+ StringUtils.getFomartNumber(model.getOriginPrice()/100.0, "0.00"));
                                tvPayMoney.setText("￥"+StringUtils.getFomartNumber(model.getOriginPrice()/100.0, "0.00"));
                                tvPrice.setText("￥"+StringUtils.getFomartNumber(model.getOriginPrice()/100.0, "0.00"));
                                tvCanclePay.setVisibility(View.GONE);
                                // Status 1 also hides the pay layout and the bottom bar; no other
                                // case changes them.
                                payLayout.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                                tvOrderType.setText("未支付");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getOriginPrice()/100.0, "0.00"));
                                tvCanclePay.setVisibility(View.GONE);
                                break;
                            case 3:
                                tvOrderType.setText("已支付");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                tvCanclePay.setVisibility(View.VISIBLE);
                                tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getPayPrice()/100.0, "0.00"));
                                break;
                            case 4:
                                tvOrderType.setText("已取消");
                                tvOrderType.setTextColor(getResources().getColor(R.color.color_999999));
                                tvCanclePay.setVisibility(View.GONE);
                                // A cancelled order with no paymentNo shows the origin price,
                                // otherwise the amount actually paid.
                                if (StringUtils.isEmpty(model.getPaymentNo())){
                                    tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getOriginPrice()/100.0, "0.00"));
                                }else{
                                    tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getPayPrice()/100.0, "0.00"));
                                }

                                break;
                            case 5:
                                tvOrderType.setText("已退票");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                tvCanclePay.setVisibility(View.GONE);
                                tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getPayPrice()/100.0, "0.00"));
                                break;
                            case 6:
                                tvOrderType.setText("系统退票");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                tvCanclePay.setVisibility(View.GONE);
                                tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getPayPrice()/100.0, "0.00"));
                                break;
                            case 8:
                                tvOrderType.setText("退款失败");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                tvCanclePay.setVisibility(View.GONE);
                                tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getPayPrice()/100.0, "0.00"));
                                break;
                            case 9:
                                tvOrderType.setText("索票中");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                tvCanclePay.setVisibility(View.GONE);
                                tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getPayPrice()/100.0, "0.00"));
                                break;
                            case 11:
                                tvOrderType.setText("已取消");
                                tvOrderType.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                tvCanclePay.setVisibility(View.GONE);
                                tvYuMoney.setText("￥"+StringUtils.getFomartNumber(model.getPayPrice()/100.0, "0.00"));
                                break;
                        }
                        // These fields are filled for every status, including ones without a case
                        // above.
                        tvOrderId.setText(model.getId());
                        tvOrderCreateTime.setText(model.getOrderTime());
                        startPoiView.setText(model.getUpName());
                        endPoiView.setText(model.getDownName());
                        tvReservationTime.setText(model.getStartTime());
                        // The return row appears only when a return time is present.
                        if (StringUtils.isEmpty(model.getReturnTime())){
                            returnTimeLayout.setVisibility(View.GONE);
                        }else{
                            returnTimeLayout.setVisibility(View.VISIBLE);
                            tvReturnTime.setText(model.getReturnTime());
                        }
                        tvUserName.setText(model.getContacts());
                        tvUserPhone.setText(model.getContactPhone());
                        // Joins the model names of the detail list with commas, e.g. names A and B
                        // give "A,B"; an empty list leaves the text "". While carType is still
                        // empty, the next name is assigned without a leading comma.
                        String carType = "";
                        for (BusinessCarTypeModel typeModel: model.getDetailList()){
                            if (StringUtils.isEmpty(carType)){
                                carType = typeModel.getModelName();
                            }else{
                                carType = carType +","+typeModel.getModelName();
                            }
                        }
                        tvCarType.setText(carType);
                        // Distance text comes from AMapUtil.getFriendlyLength.
                        tvDistance.setText(AMapUtil.getFriendlyLength(model.getDistance()));
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only printed; no toast is shown.
                ex.printStackTrace();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server-side errors on the detail request are only logged under the "ysk" tag.
                Log.i("ysk","onCommonError: "+errorResultModel.getMessage());
            }

        });
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then the two buttons of this screen are dispatched by id.
        super.onClick(v);
        if (v.getId()==R.id.tv_cancle_pay){
            // The negative listener is empty; only the positive button calls cancleOrder.
            new AlertDialog(this).builder().setTitle("提示").setMsg("确定要取消订单吗?").setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancleOrder();
                }
            }).show();
        }else if (v.getId()==R.id.tv_pay){
            // Taps before the first successful load are ignored.
            if (model==null){
                return;
            }
            // Alipay pay types (1 and 15) are first checked for an installed Alipay client. Other
            // types go straight to the pay request.
            if (model.getPayType()==1 || model.getPayType()==15){
                if (ViewUtil.isAliAvilible(this)){
                    launchCarPool(model.getPayType());
                }else{
                    ToastUtils.showCSToast("我们检测到您尚未安装支付宝客户端，无法进行支付操作");
                }
            }else{
                launchCarPool(model.getPayType());
            }

        }
    }

    /**
     * 取消订单
     */
    private void cancleOrder(){
        // Posts the cancel request for the current order; on success the order is reloaded without
        // a spinner so the new status shows, and server errors are shown as a toast. Other
        // failures are silent.
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getSington().post(ServerNetCarURL.getBusinessCancleOrderParams(model.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getOrderDetail(false);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

        });
    }

    /**
     * 	发起支付
     * @param payType 1-支付宝，2-微信 ，3-银联
     */
    private void launchCarPool(int payType) {
        // Asks the server for fresh pay parameters for the current order, then passes them with
        // the caller's payType, which onClick takes from model, to pullUpPay.
        showLoadingProgressBar("发起中...");
        HttpUtils.getSington().post(ServerNetCarURL.getBizOrderContinuePayDetail(model.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Parsed with fastjson, while the detail response uses Gson.
                payModel = JSON.parseObject(response,PayModel.class);
                if (payModel!=null){
                    pullUpPay(payModel,payType);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(""+errorResultModel.getMessage());
            }

        });
    }
    /**
     * Chooses the pay route from payType; the parameter payModel shadows the field of the same
     * name.
     */
    private void pullUpPay(PayModel payModel,int payType){
        switch (payType){
            case 1:// 支付宝支付
                // Alipay is started only when the server returned a non-empty orderInfo string;
                // otherwise this branch does nothing.
                if (payModel.getPayReturn()!=null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())){
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                    // posts its result to mHandler with SDK_PAY_FLAG.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(BusinessCharterOrderDetailActivity.this);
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
            case 3:// 银联支付
                // This branch opens no client: it reads isSuccess from the server reply and either
                // starts the delayed refresh or shows the server message, falling back to a fixed
                // failure text.
                if (payModel.getPayReturn()!=null && payModel.getPayReturn().isSuccess()){
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message msg2 = new Message();
                    msg2.what = 2;
                    mHandler.sendMessageDelayed(msg2, 3000);
                }else{
                    ToastUtils.showCSToast(payModel.getPayReturn()==null || StringUtils.isEmpty(payModel.getPayReturn().getMessage())?"支付失败":payModel.getPayReturn().getMessage());
                }
                break;
            case 2:// 微信支付
                // Sets the shared static flag before leaving the app; the receiver refreshes only
                // while the flag is 11, so a broadcast that arrives while it holds another value
                // is ignored.
                Contects.weChatPayType = 11;
                if (!isWeixinAvilible(this)){
                    ToastUtils.showCSToast( "我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                // Without pay parameters nothing is launched and no message is shown.
                if (payModel.getPayReturn()!=null){
                    WechatPayUtil.startWechatPay(this,payModel.getPayReturn());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads no extras from the intent; any broadcast of the registered action counts as a success
     * while the flag is 11.
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {//广播接收者
        @Override
        public void onReceive(Context mContext, Intent intent) {
            if (Contects.weChatPayType==11){
                showLoadingProgressBar("支付成功,正在为您处理");
                Message msg2 = new Message();
                msg2.what = 2;
                mHandler.sendMessageDelayed(msg2, 3000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; only that case, matched by its message, is swallowed and other causes
            // are rethrown.
            unregisterReceiver(wechatPayType);
        }catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }

}
