/*
 * Screen that opens or closes the ride-code deposit service and lets the user start using it once
 * it is open. onCreate takes a starting mode from the intent, then fires two independent requests:
 * one decides the mode from the deposit currently held, the other loads the deposit terms; both
 * redraw the buttons through setOpenType. Opening or closing posts to the server, then loads the
 * account amounts and jumps to the margin page with a request code; returning from that page
 * reloads status and terms. Starting use loads the balance first and the deposit terms second,
 * then compares the two, so accountAmountModel must be filled before that comparison runs.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebByStrActivity;
import com.belmedor.base.dialog.ActionSheetDialog;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.DepositModel;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityOpenCloseServiceBinding;
import com.belmedor.boardingcode.model.PubContentBean;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 *
 * 开通/关闭乘车码服务
 */
public class OpenAndCloseServiceActivity extends BaseViewBindingActivity<ActivityOpenCloseServiceBinding>{

    TextView titleView;
    TextView rightBtn;
    ImageView ivTitleBg;
    TextView detailsInfoView;
    TextView tvMoney;
    TextView btnOpenService;
    TextView btnCloseService;
    TextView btnStartUse;

    /**
     * Read by setOpenType and the back handlers; 0 (no intent extra) matches neither branch of
     * setOpenType, so the buttons keep their layout state until the status request answers.
     */
    private int operateType = 0; // 操作类型 1 开通乘车码，2 关闭乘车码

    /**
     * Taken from the cache in initView; the close flow reads its face state to decide whether the
     * face service is closed as well.
     */
    UserModel userModel;
    /**
     * Filled by getQrcodeDServiceDetail; holds the certified deposit amount and the lowest balance
     * needed to start riding, both divided by 100.0 for display.
     */
    DepositModel depositModel;
    /**
     * Filled by getMoney; its balance is compared against the deposit's lowest amount when the
     * user taps start.
     */
    AccountAmountModel accountAmountModel;
    /**
     * Set by getPubContent; only its first entry is shown.
     */
    List<PubContentBean> pubContentBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the header is resized and initView writes to them; the click
        // binding looks its views up again by id.
        __bindViews();
        __bindClicks();

        // The header image spans the screen width with a height of three fifths of it, using
        // integer math; a 1080 px wide screen gives 1080 * 3 / 5 = 648 px.
        ViewGroup.LayoutParams layoutParams = ivTitleBg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = ScreenUtils.getScreenWidth(this) * 3 / 5;
        ivTitleBg.setLayoutParams(layoutParams);
        operateType = getIntent().getIntExtra("type", 0);
        initView();
        // Runs before any deposit data has arrived, so in open mode the amount text stays unset
        // until the detail request fills it.
        setOpenType();
        // The two requests are independent and may answer in either order; each ends by calling
        // setOpenType, so the last answer decides the final view state.
        getQrcodeDServiceStatus();
        getQrcodeDServiceDetail(0);
    }

    private void __bindClicks() {
        findViewById(R.id.btn_open_service).setOnClickListener(this);
        findViewById(R.id.btn_close_service).setOnClickListener(this);
        // The right button lives in the title bar layout from the base module, hence the base R
        // id.
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.btn_start_use).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title comes through the view binding's included title layout, the other views
        // through findViewById.
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = findViewById(com.belmedor.base.R.id.right_btn);
        ivTitleBg = findViewById(R.id.iv_title_bg);
        detailsInfoView = findViewById(R.id.details_info_view);
        tvMoney = findViewById(R.id.tv_money);
        btnOpenService = findViewById(R.id.btn_open_service);
        btnCloseService = findViewById(R.id.btn_close_service);
        btnStartUse = findViewById(R.id.btn_start_use);
    }

    private void initView() {
        titleView.setText("扫码乘车");
        // The right button becomes a plain "more" icon by clearing its text; it opens the action
        // sheet in onClick.
        rightBtn.setBackgroundResource(R.mipmap.image_more);
        rightBtn.setText("");
        rightBtn.setVisibility(View.VISIBLE);
        userModel = AppCacheUtil.getUserModel();
    }

    /**
     * Mode 1 shows only the open button and the deposit to pay; mode 2 shows close and start
     * buttons with service-open text; any other value changes nothing.
     */
    private void setOpenType() {
        // [1开通，2关闭]
        if(operateType == 1){
            titleView.setText("开通乘车码");
            detailsInfoView.setText("");
            if (depositModel != null) {
                // The amount is divided by 100.0 and formatted with two decimals, so a stored 5000
                // shows as 50.00 yuan.
                tvMoney.setText("需缴纳"+StringUtils.getFomartNumber(depositModel.getCertifiedAmount() / 100.0, "0.00")+"元保证金");
            }
            btnCloseService.setVisibility(View.GONE);
            btnStartUse.setVisibility(View.GONE);
            btnOpenService.setVisibility(View.VISIBLE);
        } else if(operateType == 2){
            titleView.setText("关闭乘车码");
            detailsInfoView.setText("服务已开通");
            tvMoney.setText("关闭服务，解冻保证金");
            btnCloseService.setVisibility(View.VISIBLE);
            btnStartUse.setVisibility(View.VISIBLE);
            btnOpenService.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first, then the id decides the action.
        super.onClick(v);
        if (v.getId() == R.id.btn_open_service) {
            openQrcodeDService();
        } else if (v.getId() == R.id.btn_close_service) {
            String cancelStr = "";
            // A face state of 1 means face payment is on, so the warning adds that face riding
            // stops as well.
            if(userModel.getFaceState() == 1){ // 开通人脸支付
                cancelStr = "选择关闭乘车码服务后，保证金解冻，将返还到账户余额中,同时人脸服务也将关闭，将无法继续使用刷脸乘车。如想继续使用乘车码或刷脸乘车服务，需重新开通，是否继续关闭？";
            }else {
                cancelStr = "选择关闭乘车码服务后，保证金解冻，将返还到账户余额中。如想继续使用乘车码服务，需重新开通，是否继续关闭？";
            }
            new AlertDialog(this).builder().setTitle("提示").setMsg(cancelStr).setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The deposit close and the face close are separate requests sent one after
                    // the other without waiting; each handles its own result.
                    colseQrcodeDService();
                    if (userModel.getFaceState() == 1){ // 开通人脸支付
                        closeFaceServices();
                    }
                }
            }).setNegativeButton("取消",getResources().getColor(com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else if (v.getId() == com.belmedor.base.R.id.right_btn) {
            // Each sheet entry loads a public text by its key and shows it in a web page.
            new ActionSheetDialog(this).builder()
                    .addSheetItem("保证金说明", getResources().getColor(com.belmedor.base.R.color.color_000000), new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            getPubContent("CashPledge");
                        }
                    })
                    .addSheetItem("使用说明", getResources().getColor(com.belmedor.base.R.color.color_000000), new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            getPubContent("QrCodeRides");
                        }
                    }).show();
        } else if (v.getId() == R.id.btn_start_use) {
            // Operation 1 makes getMoney chain into the deposit detail request, which decides
            // whether riding may start.
            getMoney(1);
        }
    }

    /**
     * 开通乘车码服务
     */
    private void openQrcodeDService() {
        // The response body is not read; any success goes on to the account amounts and the margin
        // page, while only common errors produce a toast.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getOpenDepositService(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getMoney(0);
            }

            @Override
            public void onFinished() {
                // onFinished runs after success or failure, so the loading bar always closes.
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast("" + error.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * 关闭乘车码服务
     */
    private void colseQrcodeDService() {
        // Same flow as opening: success leads through getMoney(0) to the margin page, whose return
        // reloads the mode.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getCloseDepositService(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getMoney(0);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast("" + error.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    // 关闭人脸服务
    private void closeFaceServices(){
        showLoadingProgressBar("处理中...");
        // Posts with the user's id; success requires a ResponseStatus of "1" in the JSON body.
        HttpUtils.getSington().post(ServerCarcodeURL.closeFaceServices(userModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("--arg0----",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when the key is absent, which the catch below
                    // swallows after printing it, showing no toast.
                    if(jsonObject.getString("ResponseStatus").equals("1")){
                        ToastUtils.showCSToast("关闭服务成功");
                        // The cached user object is updated in place so later reads see face
                        // payment as off, and this screen is then closed through the app's
                        // activity manager.
                        userModel.setFaceState(0);
                        AppManager.getAppManager(OpenAndCloseServiceActivity.this).finishActivity(OpenAndCloseServiceActivity.this);
                    }else{
                        ToastUtils.showCSToast("关闭服务失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.showCSToast("" + error.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * 获取账户余额详情
     */
    private void getMoney(int operation) {
        // No loading bar is shown or closed here; the request's own callers handle that.
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                accountAmountModel = new Gson().fromJson(response, AccountAmountModel.class);
                // Operation 0 follows an open or close and jumps to the margin page with the
                // carcode services list; the request code brings control back to onActivityResult.
                if(operation == 0){
                    if (accountAmountModel != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("serviceType", Contects.carcode);
                        bundle.putSerializable("list", (Serializable) accountAmountModel.getServices());
                        ArouterJumpUtil.jump("/main/MyMarginActivity", OpenAndCloseServiceActivity.this, bundle, Contects.REQUEST_TO_OPERATE_BAOZHENGJIN_ZIFAMA);
                    }
                } else if(operation == 1){
                    // Operation 1 comes from the start button; the balance is now stored, so the
                    // detail request can compare against it.
                    getQrcodeDServiceDetail(operation);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.showCSToast("" + error.getMessage());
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
            }
        });
    }

    // 从保证金页面回来后，要重新判断开通还是关闭
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code triggers the reload, since the deposit may have changed on the margin
        // page whether or not the user confirmed anything.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Contects.REQUEST_TO_OPERATE_BAOZHENGJIN_ZIFAMA) {
            getQrcodeDServiceStatus();
            getQrcodeDServiceDetail(0);
        }
    }

    /**
     * 判断开通乘车码服务状态
     */
    private void getQrcodeDServiceStatus() {
        // Decides the mode from the deposit held for carcode: an amount above 0 means the service
        // is open (mode 2); zero or an unparsable body means mode 1.
        HttpUtils.getSington().get(ServerCarcodeURL.getDepositServiceDetail(Contects.carcode), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                MarginDetailModel result = new Gson().fromJson(response, MarginDetailModel.class);
                if (result != null && result.getAmount() > 0) {
                    operateType = 2;
                }else{
                    operateType = 1;
                }
                setOpenType();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                // Also closes a loading bar left from an earlier request, because the open and
                // close requests do not wait for this one.
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 获取乘车码押金信息
     */
    private void getQrcodeDServiceDetail(int operation) {
        // Operation 0 refreshes the amount text and buttons; operation 1 checks whether the
        // balance allows riding.
        HttpUtils.getSington().get(ServerCarcodeURL.getDepositServiceByType(Contects.carcode), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                depositModel = new Gson().fromJson(response, DepositModel.class);
                if(operation == 0){ // 金额
                    // setOpenType runs after this text is set, so in mode 2 it is replaced by the
                    // close message.
                    tvMoney.setText("需缴纳"+StringUtils.getFomartNumber(depositModel.getCertifiedAmount() / 100.0, "0.00")+"元保证金");
                    setOpenType();
                } else if(operation == 1){ // 开始使用
                    // Both values are compared as raw stored numbers; with a lowest amount of 500
                    // and a balance of 800 the scan screen opens and this one finishes, while a
                    // balance of 300 shows the top-up prompt with 5.00.
                    if (depositModel != null && depositModel.getLowestAmount() <= accountAmountModel.getBalance()) {
                        Intent intent = new Intent(OpenAndCloseServiceActivity.this, ScanCodeRideActivity.class);
                        startActivity(intent);
                        finish();
                    }else if (depositModel != null) {
                        new AlertDialog(OpenAndCloseServiceActivity.this).builder().setTitle("温馨提示").setMsg("因账户余额不满足最低限额" + StringUtils.getFomartNumber(depositModel.getLowestAmount() / 100.0, "0.00") + "元，暂不能使用乘车码服务，请先去充值").setNegativeButton("取消", getResources().getColor(com.belmedor.base.R.color.color_333333), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("充值", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The top-up button only leaves for the balance page; the user has
                                // to tap start again on return.
                                ArouterJumpUtil.jump("/main/AccountBalanceActivity");
                            }
                        }).show();
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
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
        });
    }

    @Override
    public void actionBack(View view) {
        super.actionBack(view);
        // In open mode the service is not yet active, so any scan-ride screen underneath is closed
        // too before this one finishes.
        if (operateType == 1) {
            AppManager.getAppManager(this).finishActivity(ScanCodeRideActivity.class);
        }
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event is consumed, so the default back handling never runs; only the
        // first key-down without repeats closes the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // Mirrors actionBack so the hardware key and the title bar back arrow leave the
                // same way.
                if (operateType == 1) {
                    AppManager.getAppManager(this).finishActivity(ScanCodeRideActivity.class);
                }
                finish();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 获取公共协议
     */
    private void getPubContent(String pubKey) {
        // The key chooses which text is fetched; the first entry's title and detail string are
        // passed to WebByStrActivity.
        HttpUtils.getSington().get(ServerCarcodeURL.getPubContent(pubKey), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body and an empty list both end in the same failure toast.
                if (!StringUtils.isEmpty(result)) {
                    pubContentBeanList = new Gson().fromJson(result, new TypeToken<ArrayList<PubContentBean>>() {
                    }.getType());
                    if (pubContentBeanList.size() > 0) {
                        Intent intent = new Intent(OpenAndCloseServiceActivity.this, WebByStrActivity.class);
                        intent.putExtra("title", pubContentBeanList.get(0).getPUBTITLE());
                        intent.putExtra("str", pubContentBeanList.get(0).getDetailString());
                        startActivity(intent);
                    } else {
                        ToastUtils.showCSToast("获取协议失败");
                    }
                } else {
                    ToastUtils.showCSToast("获取协议失败");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast(error.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                // Closes any loading bar still showing, although this request does not open one
                // itself.
                closeLoadingProgressBar();
            }
        });
    }
}
