/*
 * Shows the user's wallet balance and optional bonus amount, and refreshes both from the server
 * each time the screen resumes. Taps lead to the recharge, withdrawal and transaction-record
 * screens. The fetched AccountAmountModel is shared state: onClick reads it to decide whether
 * recharge is allowed and to pass amounts on as intent extras, so until the first response arrives
 * those screens open without extras. Title and button wording depend on the running package name,
 * and for one package a user-level request can hide the recharge and withdrawal buttons.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityAccountBalanceBinding;
import com.belmedor.tmbus.model.UserLevleModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class AccountBalanceActivity extends BaseViewBindingActivity<ActivityAccountBalanceBinding> {

    TextView rightBtn;
    TextView refundBtn;
    TextView titleView;
    TextView tvDiscountMoney;
    TextView tvAccountBalance;
    TextView rechargeBtn;
    /**
     * Null until getMoney succeeds, then replaced by each later successful response; onClick
     * treats null as nothing known and still lets the user go on.
     */
    AccountAmountModel accountAmountModel;
    UserModel userModel;
    TextView tvNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        userModel = AppCacheUtil.getUserModel();

        // One package calls the screen a wallet and the second button account details, and every
        // other package uses balance and withdraw wording; both labels open the same refund
        // screen.
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            titleView.setText("我的钱包");
            refundBtn.setText("账户详情");
        } else {
            titleView.setText("账户余额");
            refundBtn.setText("提现");
        }
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("交易记录");

        // Only this package asks the server for the user's level; in others both buttons keep the
        // visibility the layout gives them.
        if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
            checkUserLevle();
        }
    }

    private void __bindClicks() {
        findViewById(R.id.recharge_btn).setOnClickListener(this);
        findViewById(R.id.refund_btn).setOnClickListener(this);
        // Transaction records open from the title bar's right button, which onCreate makes visible
        // and labels.
        findViewById(com.belmedor.areabusassistant.tongliao.R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountBalanceActivity.this, TransactionRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvNote = findViewById(R.id.tv_note);
        tvAccountBalance = findViewById(R.id.tv_account_balance);
        tvDiscountMoney = findViewById(R.id.tv_discount_money);
        rechargeBtn = findViewById(R.id.recharge_btn);
        refundBtn = findViewById(R.id.refund_btn);
        rightBtn = findViewById(com.belmedor.areabusassistant.tongliao.R.id.right_btn);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A null model or a null status means the balance has not loaded or reports no state,
            // and both still allow recharge; a status of "2", for example, falls through to the
            // warning dialog.
            case R.id.recharge_btn://充值
                //账户状态为空、"1"或"3"时允许充值，其他状态不允许
                if (accountAmountModel == null || accountAmountModel.getStatus() == null ||
                        accountAmountModel.getStatus().equals("")
                                || accountAmountModel.getStatus().equals("1") ||
                                accountAmountModel.getStatus().equals("3")) {
                    Intent intent = new Intent(this, RechargeActivity.class);
                    // Extras are attached only once the balance has loaded, so the recharge screen
                    // can be opened without them.
                    if (accountAmountModel != null) {
                        intent.putExtra("balance", accountAmountModel.getBalance());
                        intent.putExtra("restrict", accountAmountModel.getRestrict());
                    }
                    startActivity(intent);
                } else {
                    // Blocked statuses only show this notice and no other screen is opened.
                    new AlertDialog(this).builder().setTitle("温馨提示").setMsg("账户存在异常，暂不支持充值，请与客服人员联系").setPositiveButton("确定", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
            case R.id.refund_btn:
                Intent intent;
                intent = new Intent(this, AccountBalanceRefundActivity.class);
                // AccountBalanceRefundActivity reads these extras with defaults of 0 and false, so
                // opening it before the balance loads shows 0.00 for both amounts.
                if (accountAmountModel != null) {
                    intent.putExtra("balance", accountAmountModel.getBalance());
                    intent.putExtra("returnableamount", accountAmountModel.getReturnableAmount());
                    intent.putExtra("enableDis", accountAmountModel.isEnableDis());
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Fetching again on every resume updates the figures after the user comes back from a
        // recharge or withdrawal screen.
        super.onResume();
        getMoney();
    }

    /**
     * Shows a loading indicator, GETs the account amount, parses the JSON into the shared model
     * and writes the formatted values; onFinished hides the indicator whatever the outcome, and
     * transport errors and cancellation are otherwise silent.
     */
    private void getMoney() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                accountAmountModel = gson.fromJson(result, AccountAmountModel.class);
                if (accountAmountModel != null) {
                    // The balance arrives in cents: 1234 / 100.0 = 12.34 and is formatted with
                    // "0.00" as 12.34, and 5 cents becomes 0.05.
                    tvAccountBalance.setText(StringUtils.getFomartNumber(accountAmountModel.getBalance() / 100.0, "0.00"));
                    // The bonus line is hidden whenever a response has the discount disabled, so a
                    // value from an earlier response does not stay on screen.
                    if (accountAmountModel.isEnableDis()) {
                        tvDiscountMoney.setVisibility(View.VISIBLE);
                        String discountMoney = "赠送金额(只限充电使用):￥" + StringUtils.getFomartNumber(accountAmountModel.getDiscountAmount() / 100.0, "0.00");
                        tvDiscountMoney.setText(discountMoney);
                    } else {
                        tvDiscountMoney.setVisibility(View.GONE);
                    }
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

    // 用户级别验证：控制充值、提现按钮及提示的显示
    private void checkUserLevle() {
        // Both permissions true hide the note; if either is false the server's note is shown, and
        // each button's visibility follows its own flag. An empty body restores the default of
        // both buttons visible and no note, while errors and cancellation leave the views
        // unchanged.
        HttpUtils.getSington().get(ServerAppURL.checkUserLevle(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    UserLevleModel userLevelMobiles = gson.fromJson(result, UserLevleModel.class);
                    if (userLevelMobiles.isRecharge() && userLevelMobiles.isDrawings()) {
                        tvNote.setVisibility(View.GONE);
                    } else {
                        tvNote.setText(userLevelMobiles.getNote());
                        tvNote.setVisibility(View.VISIBLE);
                    }

                    if (userLevelMobiles.isRecharge()) {
                        rechargeBtn.setVisibility(View.VISIBLE);
                    } else {
                        rechargeBtn.setVisibility(View.GONE);
                    }

                    if (userLevelMobiles.isDrawings()) {
                        refundBtn.setVisibility(View.VISIBLE);
                    } else {
                        refundBtn.setVisibility(View.GONE);
                    }
                } else {
                    tvNote.setVisibility(View.GONE);
                    rechargeBtn.setVisibility(View.VISIBLE);
                    refundBtn.setVisibility(View.VISIBLE);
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

            }
        });
    }
}
