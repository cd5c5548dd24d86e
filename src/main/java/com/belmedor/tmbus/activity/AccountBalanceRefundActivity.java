/*
 * Lets the user withdraw their wallet balance, showing the balance and the refundable amount
 * passed in by the caller. When the charge module is enabled, a device-status check runs first and
 * can stop the flow; otherwise, or when the check passes, refund asks for confirmation if bonus
 * money is enabled and then posts the cash-out request. The loading indicator opened by the status
 * check stays up through that chain and is closed by a blocking result, the confirmation's cancel
 * button or the end of the cash-out request. On success the screen closes, for one package only
 * after the user dismisses an explanatory dialog.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.model.ChargeTypeNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityAccountBalanceRefundBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class AccountBalanceRefundActivity extends BaseViewBindingActivity<ActivityAccountBalanceRefundBinding> {

    TextView titleView;
    TextView edInputMoney;
    TextView tvRefundTips;
    TextView tvBalance;
    //是否启用优惠金额，启用时提现前需确认清空优惠余额
    boolean enableDis;
    long balance;// 余额，单位分
    long returnableamount;// 可退金额，单位分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // Each extra falls back to 0 or false, which is what happens when the caller opened this
        // screen before its balance had loaded.
        enableDis = getIntent().getBooleanExtra("enableDis", false);
        balance = getIntent().getLongExtra("balance", 0);
        returnableamount = getIntent().getLongExtra("returnableamount", 0);
        // Both amounts are in cents: a balance of 2050 shows as 20.50 in the amount field and a
        // refundable 1800 shows as 18.00元; the field holds the full balance while tvBalance holds
        // the refundable part.
        edInputMoney.setText(StringUtils.getFomartNumber(balance / 100.0, "0.00"));
        tvBalance.setText(StringUtils.getFomartNumber(returnableamount / 100.0, "0.00") + "元");

        titleView.setText("提现");

        // Only this package shows the extra refund notice from the layout.
        if (getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            tvRefundTips.setVisibility(View.VISIBLE);
        }
    }

    private void __bindClicks() {
        findViewById(R.id.refund_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        edInputMoney = findViewById(R.id.ed_input_money);
        tvBalance = findViewById(R.id.tv_balance);
        tvRefundTips = findViewById(R.id.refund_tips);
        mViewBind.refundBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.refund_btn) {
            synchronized (AccountBalanceRefundActivity.class) {
                // With the charge module enabled, a device that is charging, starting or creating
                // an order blocks withdrawal, so its status is checked first; otherwise the
                // cash-out path starts at once.
                if (ViewUtil.getModuleType(Contects.charge)) {
                    checkChargeType();
                } else {
                    refund();
                }
            }
        }
    }

    // 提现
    public void refund() {
        // 启用优惠时先确认提现会清空优惠余额
        if (enableDis) {
            new AlertDialog(this).builder().setTitle("温馨提示").setCanceledOnTouchOutside(false).setMsg("提现将清空对应的优惠余额，确定要提现").setPositiveButton("提现", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cash-out request is sent only after the user confirms that the bonus
                    // balance will be cleared.
                    getAccountCashout();
                }
            }).setNegativeButton("取消", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the indicator that checkChargeType may have left open, because that
                    // request's onFinished does not close it.
                    closeLoadingProgressBar();
                }
            }).show();
        } else {
            getAccountCashout();
        }
    }

    //提现
    private void getAccountCashout() {
        showLoadingProgressBar("加载中...", false);
        // The outcome is read from the raw JSON, so a body without a "success" key counts as a
        // failure.
        HttpUtils.getSington().post(ServerAppURL.getAccountCashout(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = "";
                    // A non-empty message is kept and then used either on its own or as a prefix
                    // to the default text.
                    if (jsonObject.has("message") && !StringUtils.isEmpty(jsonObject.getString("message"))) {
                        message = jsonObject.getString("message");
                    }
                    if ((jsonObject.has("success") && jsonObject.getBoolean("success"))) {
                        // For this package the shown amounts are set to zero and the screen stays
                        // open until the dialog's confirm button closes it; other packages show a
                        // toast and close at once.
                        if (getPackageName().equals("com.belmedor.tmbus.bengbu")) {
                            edInputMoney.setText("0.00");
                            tvBalance.setText("0.00元");
                            showDialog(StringUtils.isEmpty(message) ? "提现申请成功，系统将在24小时后将提现金额退回到原支付渠道账户，由于可能存在订单超过支付渠道退款期限无法退款的情况，此时会将未到账金额返还到应用钱包余额中，用户可继续使用！" : message + "，提现申请成功，系统将在24小时后将提现金额退回到原支付渠道账户，由于可能存在订单超过支付渠道退款期限无法退款的情况，此时会将未到账金额返还到应用钱包余额中，用户可继续使用！");
                        } else {
                            ToastUtils.showCLToast(StringUtils.isEmpty(message) ? "提现成功" : message);
                            AppManager.getAppManager(AccountBalanceRefundActivity.this).finishActivity(AccountBalanceRefundActivity.this);
                        }
                    } else {
                        ToastUtils.showCLToast(StringUtils.isEmpty(message) ? "提现失败" : message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                if (!TextUtils.isEmpty(ex.getMessage())) {
                    ToastUtils.showCSToast("" + ex.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // After a network error the server may or may not have processed the request, so
                // the message asks the user to check the balance instead of reporting a failure.
                ToastUtils.showCSToast("网络异常，请稍后查看余额确认提现结果");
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

    //服务设备状态验证
    private void checkChargeType() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerChargeNewURL.checkChargeType(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ChargeTypeNewModel chargeTypeModel = gson.fromJson(result, ChargeTypeNewModel.class);
                // Status 4, 0 and 2 each close the indicator and show their own reason. Any other
                // status, or a body that parses to null, goes on to refund with the indicator
                // still showing.
                if (chargeTypeModel != null && chargeTypeModel.getStatus() == 4) {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("充电中，请勿提现！");
                } else if (chargeTypeModel != null && chargeTypeModel.getStatus() == 0) {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("设备正在启动中，请勿提现！");
                } else if (chargeTypeModel != null && chargeTypeModel.getStatus() == 2) {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("订单生成中，请勿提现！");
                } else {
                    refund();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // This request's onFinished is empty, so each path that ends the flow here has to
                // close the indicator itself.
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }
        });
    }

    //查询用户是否存在未支付订单
    private void checkNoPayOrder() {
        // A false result means there is no unpaid order and the flow goes on to refund; true, or a
        // body that parses to null, stops it with a toast.
        HttpUtils.getSington().get(ServerChargeNewURL.checkNoPayOrder(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                NoPayOrderModel orderModel = gson.fromJson(result, NoPayOrderModel.class);
                if (orderModel != null && !orderModel.isResult()) {
                    refund();
                } else {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("检测到您有未支付订单，请勿提现！");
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

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }
        });
    }

    private void showDialog(String message) {
        // The confirm button closes this screen through AppManager, the same way the success path
        // without a dialog does.
        new AlertDialog(this).builder().setTitle("提示").setMsg(message).setPositiveButton("确定", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager(AccountBalanceRefundActivity.this).finishActivity(AccountBalanceRefundActivity.this);
            }
        }).show();
    }
}
