/*
 * Loads one boarding-code order's details from the server, using the "orderId" intent extra, and
 * fills the detail rows. onCreate binds the views and sets the title, then issues a GET through
 * the shared HttpUtils instance. A non-empty response is parsed with Gson into
 * CarcodeOderDetailModel and passed to initView. onFinished closes the loading progress bar and
 * common errors are shown as a toast, while onError and onCancelled leave the rows unfilled. Money
 * fields are divided by 100 and shown with two decimals.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeOderDetailNewBinding;
import com.belmedor.boardingcode.model.CarcodeOderDetailModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.lang.reflect.Type;

/**
 * 功能：乘车码订单详情
 */
public class CarcodeOderDetailNewActivity extends BaseViewBindingActivity<ActivityCarcodeOderDetailNewBinding> {


    TextView titleView;

    RelativeLayout relPayMoneyLayout;
    TextView tvPayMoney;
    TextView tvPayStatus;

    TextView tvLineNo;
    TextView tvGetOnTime;
    TextView tvPayTime;
    TextView tvGetOnOrder;
    TextView tvPayOrder;

    RelativeLayout layoutGetOnLine;
    RelativeLayout layoutGetOnOrder;
    RelativeLayout layoutGetOnTime;
    LinearLayout freeLayout;
    TextView tvOrderMoney;
    TextView tvFreeMoney;
    TextView tvFreeMsg;

    TextView tvBusNo;

    /**
     * Taken from the intent in onCreate. getStringExtra returns null when the extra is absent, and
     * the value is passed unchanged to the URL builder.
     */
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();

        orderId = getIntent().getStringExtra("orderId");
        // Views are bound before the request because the success callback writes straight into
        // them.
        getOrderDetail();
    }


    private void getOrderDetail() {
        HttpUtils.getSington().get(ServerCarcodeURL.getCarCodeOrderDetail(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body skips parsing entirely, so the rows keep whatever the layout shows
                // by default.
                if (!StringUtils.isEmpty(result)) {
                    // For this non-generic class, the TypeToken type is equivalent to passing
                    // CarcodeOderDetailModel.class to Gson.
                    Type type = new TypeToken<CarcodeOderDetailModel>() {
                    }.getType();
                    CarcodeOderDetailModel resultMode = new Gson().fromJson(result, type);
                    initView(resultMode);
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
                // Qualified with the activity class because, inside this anonymous callback, plain
                // this refers to the callback object.
                CarcodeOderDetailNewActivity.this.closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // The server-side message carried by the error model is shown as a toast.
                ToastUtils.showCSToast(error.getMessage());
            }
        });
    }


    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        relPayMoneyLayout = (RelativeLayout) findViewById(R.id.ll_pay_money);
        tvPayMoney = (TextView) findViewById(R.id.pay_money);
        tvPayStatus = (TextView) findViewById(R.id.pay_status);

        tvLineNo = (TextView) findViewById(R.id.get_on_line);
        tvGetOnTime = (TextView) findViewById(R.id.get_on_time);
        tvPayTime = (TextView) findViewById(R.id.pay_time);
        tvGetOnOrder = (TextView) findViewById(R.id.get_on_order);
        tvPayOrder = (TextView) findViewById(R.id.pay_order);

        freeLayout = (LinearLayout) findViewById(R.id.free_layout);
        tvOrderMoney = (TextView) findViewById(R.id.order_money);
        tvFreeMoney = (TextView) findViewById(R.id.free_money);
        tvFreeMsg = (TextView) findViewById(R.id.free_message);

        layoutGetOnLine = (RelativeLayout) findViewById(R.id.layout_get_on_line);
        layoutGetOnTime = (RelativeLayout) findViewById(R.id.layout_get_on_time);
        layoutGetOnOrder = (RelativeLayout) findViewById(R.id.layout_get_on_order);

        tvBusNo = (TextView) findViewById(R.id.get_on_bus_no);

        // The title is set during binding so it is visible while the request is still pending.
        titleView.setText("交易详情");
    }

    /**
     * Every value is read from model.getExtra(). Amounts go through intValue before being divided
     * by 100.0, so an amount of 200 becomes 2.0 and is shown as "¥2.00", and any fractional part
     * of the wrapped number is dropped first.
     */
    private void initView(CarcodeOderDetailModel model) {
        tvPayMoney.setText("¥" + StringUtils.getFomartNumber(model.getExtra().getActualAmount().intValue() / 100.0, "0.00"));
        tvLineNo.setText(model.getExtra().getLineCode());
        tvBusNo.setText(model.getExtra().getBusCode());
        tvGetOnTime.setText(model.getExtra().getOrderTime());
        tvPayTime.setText(model.getExtra().getPayTime());
        tvGetOnOrder.setText(model.getExtra().getOutTradeNo());
        tvPayOrder.setText(model.getExtra().getOrderId());
        tvOrderMoney.setText("¥" + StringUtils.getFomartNumber(model.getExtra().getAmount().intValue() / 100.0, "0.00"));
        tvFreeMoney.setText("¥" + StringUtils.getFomartNumber(model.getExtra().getDiscountAmount().intValue() / 100.0, "0.00"));
        tvFreeMsg.setText(StringUtils.isEmpty(model.getExtra().getNote()) ? "" : model.getExtra().getNote());
        // The status text comes from the trade type's own label, so no code-to-label mapping is
        // kept in this screen.
        tvPayStatus.setText(model.getExtra().getTradeType().getLabel());
    }

}
