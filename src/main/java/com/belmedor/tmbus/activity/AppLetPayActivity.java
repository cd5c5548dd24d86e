/*
 * Takes the pay model from the intent, starts the WeChat payment with it, and reports the outcome
 * to the mini-program through UniappContext callbacks. An early failure sends 500 with a message.
 * The success broadcast sends 200 with the order pay id. Either path finishes the activity.
 */
package com.belmedor.tmbus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.databinding.ActivityAppletPayLayoutBinding;

/**
 * 小程序订单的微信支付: 用小程序传来的payModel调起微信支付。
 * 支付成功(广播Contects.WECHATPAYTYPE)回调小程序200; 取消和失败由WXPayEntryActivity回调500并关闭本页。
 */
public class AppLetPayActivity extends BaseViewBindingActivity<ActivityAppletPayLayoutBinding> {
    PayModel payModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payModel = (PayModel) getIntent().getSerializableExtra("payModel");
        // Registered before any branch so onDestroy always has a receiver to unregister, even when
        // payFail finishes the page at once; not exported, so other apps cannot deliver this
        // broadcast.
        ContextCompat.registerReceiver(this, payReceiver, new IntentFilter(Contects.WECHATPAYTYPE), ContextCompat.RECEIVER_NOT_EXPORTED);
        if (payModel == null || payModel.getPayReturn() == null) {
            payFail("支付失败");
        } else if (!isWeixinAvilible(this)) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
            payFail("未安装微信");
        } else {
            WechatPayUtil.startWechatPay(this, payModel.getPayReturn());
        }
    }

    private void payFail(String msg) {
        // Failure passes an empty data string; only the success path sends the order pay id.
        UniappContext.getInstance(this).callBack(500, msg, "");
        finish();
    }

    private final BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UniappContext.getInstance(AppLetPayActivity.this).callBack(200, "支付成功", payModel.getOrderPayId());
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payReceiver);
    }
}
