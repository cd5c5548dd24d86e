/*
 * Shows the signed-in user's electronic bus card screen with the current balance and entries to
 * the balance, record and order screens. On every resume it fetches the account amount from the
 * server, parses it with Gson and writes it, converted from hundredths, into the balance label.
 * Taps on the balance label, the recharge row and the order row each start a separate activity.
 * Coming back from any of them runs onResume again, so the balance is reloaded after each visit.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityCardDetailLayoutBinding;

import org.xutils.common.Callback;

public class CardDetailActivity extends BaseViewBindingActivity<ActivityCardDetailLayoutBinding> {

    LinearLayout orderLayout;
    LinearLayout rechargeLayout;
    TextView rightBtn;
    TextView titleView;

    AccountAmountModel accountAmountModel;
    UserModel userModel;

    TextView tvMyBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before anything else because the title text and the right button below
        // are set through the fields this call fills.
        __bindViews();
        __bindClicks();
        titleView.setText("通辽公交电子乘车卡");
        userModel = AppCacheUtil.getUserModel();
        // INVISIBLE rather than GONE keeps the button's space, so the title row keeps its layout
        // while the button is hidden.
        rightBtn.setVisibility(View.INVISIBLE);
    }

    private void __bindClicks() {
        findViewById(R.id.tv_my_balance).setOnClickListener(this);
        findViewById(R.id.recharge_layout).setOnClickListener(this);
        findViewById(R.id.order_layout).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvMyBalance = findViewById(R.id.tv_my_balance);
        rechargeLayout = findViewById(R.id.recharge_layout);
        orderLayout = findViewById(R.id.order_layout);
        rightBtn = findViewById(com.belmedor.areabusassistant.tongliao.R.id.right_btn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the balance whenever the screen returns
        // to the foreground.
        getMoney();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_my_balance) {
            startActivity(new Intent(CardDetailActivity.this, AccountBalanceActivity.class));
        } else if (id == R.id.recharge_layout) {
            // The recharge row opens the transaction record screen, not a recharge form.
            startActivity(new Intent(CardDetailActivity.this, TransactionRecordActivity.class));
        } else if (id == R.id.order_layout) {
            startActivity(new Intent(CardDetailActivity.this, MyOrderListActivity.class));
        }
    }

    private void getMoney() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                // Gson yields null for an empty body, so the check below leaves the label
                // unchanged in that case.
                accountAmountModel = new Gson().fromJson(result, AccountAmountModel.class);
                if (accountAmountModel != null) {
                    // The cast makes the division floating-point, and the "0.00" pattern keeps two
                    // decimals. For example, a balance of 12345 becomes 123.45 and shows as
                    // "¥123.45"; a balance of 5 shows as "¥0.05".
                    tvMyBalance.setText("¥" + StringUtils.getFomartNumber(accountAmountModel.getBalance() / (double) 100, "0.00"));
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
                // onFinished runs after success or failure, so the loading bar opened in getMoney
                // is closed on every outcome.
                closeLoadingProgressBar();
            }
        });
    }
}
