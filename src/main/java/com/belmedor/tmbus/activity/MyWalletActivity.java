/*
 * Shows the user's wallet: the account balance and deposit, loaded from the server each time the
 * screen resumes, plus a header button that opens the transaction history. onCreate copies the
 * views into fields and wires the clicks. onResume then calls getMoney, whose success callback
 * parses the JSON into accountAmountModel, fills both amount labels and shows or hides the deposit
 * row. Tapping the balance opens the balance screen. Tapping the deposit either launches a
 * mini-program entry from the shared home-module list or, in all other builds, opens the native
 * deposit screen with the service list from the last response.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.MyCouponEnableAdapter;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.databinding.ActivityWalletBinding;

import java.io.Serializable;

import org.xutils.common.Callback;

public class MyWalletActivity extends BaseViewBindingActivity<ActivityWalletBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the clicks are wired and the title is set, because both use
        // the fields that __bindViews fills; in any other order those fields would still be null.
        __bindViews();
        __bindClicks();
        titleView.setText("我的钱包");
        userModel = AppCacheUtil.getUserModel();


        // The shared title bar's right button is reused as a text link to the transaction history,
        // with its background made transparent.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("交易记录");
        rightBtn.setTextColor(getResources().getColor(R.color.color_333333));
        rightBtn.setBackgroundColor(getResources().getColor( com.belmedor.netcar.R.color.transparent));


        adapter = new MyCouponEnableAdapter(this);

    }

    private void __bindClicks() {
        findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyWalletActivity.this, TransactionRecordActivity.class);
                startActivity(intent);
            }
        });
        // Both amount labels send their taps to this activity's onClick override, which tells them
        // apart by view id.
        findViewById(com.belmedor.tmbus.R.id.tv_my_balance).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.tv_my_margin).setOnClickListener(this);

    }


    private void __bindViews() {


        titleView = mViewBind.mainTitleLayout.titleView;

        tvMyBalance = findViewById(com.belmedor.tmbus.R.id.tv_my_balance);

        tvMyMargin = findViewById(com.belmedor.tmbus.R.id.tv_my_margin);
        marginLayout = findViewById(com.belmedor.tmbus.R.id.margin_layout);
        viewMargin = findViewById(com.belmedor.tmbus.R.id.view_margin);

        rightBtn = (TextView)findViewById(R.id.right_btn);
    }



    UserModel userModel;
    TextView titleView;

    TextView tvMyBalance, tvMyMargin;
    LinearLayout marginLayout;
    View viewMargin;

    AccountAmountModel accountAmountModel;

    TextView rightBtn;

    private MyCouponEnableAdapter adapter = null;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the amounts current after the user comes back from the
        // balance or deposit screens.
        getMoney();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == com.belmedor.tmbus.R.id.tv_my_balance) {
            startActivity(new Intent(this, AccountBalanceActivity.class));
        } else if (i == com.belmedor.tmbus.R.id.tv_my_margin) {
            // Only one specific package name takes the mini-program path; every other build opens
            // the native deposit screen.
            if(getPackageName().equals("com.ixiaoma.taiyuanAndroid0351")){
                //要原生变成小程序
                if(Contects.fastModel!=null&&Contects.fastModel.getList()!=null){
                    HomeGvModelNew homeGvModelNew =  null;
                    // The loop has no break, so if several entries are applets marked margin, the
                    // last one wins.
                    for(HomeGvModelNew homeGvModelNew1:Contects.fastModel.getList()){
                        if("applet".equals(homeGvModelNew1.getModuleType())&&homeGvModelNew1.getModuleMark().equals("margin")){
                            homeGvModelNew = homeGvModelNew1;
                        }
                    }
                    // A matching entry with no applet version is treated the same as no match and
                    // shows the coming-soon toast.
                    if(homeGvModelNew!=null&&homeGvModelNew.getVersionApplet()!=null) {
                        UniappContext.getInstance(this).appLetOnClick(homeGvModelNew);
                    }else {
                        ToastUtils.showCSToast("敬请期待");
                    }
                }else {
                    ToastUtils.showCSToast("敬请期待");
                }

            }else {
                Intent intent = new Intent(this, MyMarginActivity.class);
                // Passes the service list from the most recent getMoney response, so it reflects
                // whatever was last loaded.
                intent.putExtra("list", (Serializable) accountAmountModel.getServices());
                startActivity(intent);
            }
        }

    }

    private void getMoney() {
        // The progress bar is closed in the onFinished callback rather than in each outcome
        // branch.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {

                // If Gson returns null, for example for an empty body, the labels keep their
                // previous text.
                accountAmountModel = new Gson().fromJson(arg0, AccountAmountModel.class);
                if(accountAmountModel != null) {
                    // Amounts arrive in the smallest currency unit and are divided by 100, so a
                    // balance of 1234 shows as ¥12.34 and 5 shows as ¥0.05.
                    tvMyBalance.setText("¥" + StringUtils.getFomartNumber(accountAmountModel.getBalance() / 100.0, "0.00"));//分->元
                    tvMyMargin.setText("¥" + StringUtils.getFomartNumber(accountAmountModel.getDeposit() / 100.0, "0.00"));
                    // The deposit row and its divider appear only when at least one service is
                    // returned; a null or empty list hides both.
                    if (accountAmountModel.getServices() != null && accountAmountModel.getServices().size() > 0) {
                        marginLayout.setVisibility(View.VISIBLE);
                        viewMargin.setVisibility(View.VISIBLE);
                    } else {
                        marginLayout.setVisibility(View.GONE);
                        viewMargin.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
               closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorInfo) {
                // Only non-empty server messages are shown, so an error without text passes
                // silently.
                if (!TextUtils.isEmpty(errorInfo.getMessage())) {
                    ToastUtils.showCSToast("" + errorInfo.getMessage());
                }
            }
        });
    }

}
