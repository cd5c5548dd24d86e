/*
 * Shows a payment-method picker for a request from an embedded uni-app mini program and sends the
 * chosen method back through the JS callback passed in the launching intent. The intent supplies
 * the callback, an order model whose price is in cents, an account model whose balance is in
 * cents, and an event string. onCreate reads all of these before it builds the dialog, because the
 * dialog needs the price and the balance. When the user picks a method, the choice goes back as
 * JSON and the activity closes shortly after.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.UniCallBackBean;
import com.belmedor.tmbus.model.UniappMsgModel;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class UniAppCheckPayTypeActivity extends BaseActivity {

    DCUniMPJSCallback callback;
    UniappMsgModel uniappMsgModel;
    AccountAmountModel accountAmountModel;
    String event;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay_layout);
        callback = getIntent().getParcelableExtra("callback");
        uniappMsgModel = (UniappMsgModel) getIntent().getSerializableExtra("uniappMsgModel");
        accountAmountModel = (AccountAmountModel) getIntent().getSerializableExtra("accountAmountModel");
        event = getIntent().getStringExtra("event");
        // Amounts are stored in cents and shown with two decimals: a price of 250 becomes 250 /
        // 100d = 2.5, formatted as "2.50".
        new PayTypeDialog(this).builder()
                .setPayMoney(StringUtils.getFomartNumber(uniappMsgModel.getPrice() / 100d, "0.00"))
                .setModuleType(uniappMsgModel.getType())
                .setShowBalancePay(StringUtils.getFomartNumber(accountAmountModel.getBalance() / 100d, "0.00"))
                .getPayType(new PayTypeDialog.OnPayTypeListener() {
                    @Override
                    public void payTypeCallback(int payType) {
                        // Type 3 is gated on the account balance. A balance of 0, or one below the
                        // price (150 against 200), shows a toast and returns without invoking the
                        // callback. An equal balance passes.
                        if (payType == 3){
                            if(accountAmountModel.getBalance() == 0){
                                ToastUtils.showCSToast("当前余额为0，无法支付");
                                return;
                            }else if (accountAmountModel.getBalance() < uniappMsgModel.getPrice()){
                                ToastUtils.showCSToast("当前余额无法完成支付");
                                return;
                            }
                        }
                        // The reply has status 200 and the pay type as text, is serialized with
                        // Gson, and is handed to the mini program's callback.
                        UniCallBackBean uniCallBackBean = new UniCallBackBean();
                        uniCallBackBean.setStatus(200);
                        uniCallBackBean.setData(String.valueOf(payType));
                        System.out.println(new Gson().toJson(uniCallBackBean));
                        callback.invoke(new Gson().toJson(uniCallBackBean));
                        // The activity finishes 500 ms later on the main looper, after the
                        // callback has been invoked.
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }
                }).show();

    }
}
