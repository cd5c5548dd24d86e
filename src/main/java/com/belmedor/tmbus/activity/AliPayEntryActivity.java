/*
 * Runs an Alipay payment for the PayModel passed in the intent extras and handles the outcome.
 * onCreate starts payV2 on a background thread, which posts the result map to mHandler. Status
 * "9000" shows a progress dialog, waits three seconds through a second message, then broadcasts
 * the Contects.WECHATPAYTYPE action and finishes. Any other status shows a tip for that status,
 * calls upAppLet and finishes.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.tmbus.UniappContext;

import java.util.Map;

public class AliPayEntryActivity extends BaseActivity {

    private static final int SDK_PAY_FLAG = 1;
    @SuppressWarnings("unchecked")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoadingProgressBar("支付成功,正在为您处理");

                        // Message 2 is posted 3000 ms later instead of being handled at once,
                        // which keeps the dialog on screen for that delay.
                        Message msg2 = new Message();
                        msg2.what = 2;
                        mHandler.sendMessageDelayed(msg2,3000);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Contects.alipayResultTips(resultStatus);
                        UniappContext.getInstance(AliPayEntryActivity.this).upAppLet();
                        finish();
                    }
                    break;
                }
                case 2:
                    closeLoadingProgressBar();
                    Intent customerIntent = new Intent();
                    // The success broadcast uses the action Contects.WECHATPAYTYPE even on this
                    // Alipay path.
                    customerIntent.setAction(Contects.WECHATPAYTYPE);
                    AliPayEntryActivity.this.sendBroadcast(customerIntent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        PayModel payModel = (PayModel) bundle.getSerializable("payModel");
        // Without a payModel the activity stays open and no payment starts.
        if (null == payModel)
            return;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayEntryActivity.this);
                // payV2 blocks until the payment flow returns, which is why it runs off the main
                // thread. The true flag asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(),true);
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

}
