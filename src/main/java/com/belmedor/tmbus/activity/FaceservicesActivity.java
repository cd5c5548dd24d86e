/*
 * Lets the user turn face payment on or off and replace the face photo, based on the face state in
 * the cached user model and on whether a deposit has been paid. On start it fetches the deposit
 * status and the deposit detail in parallel, and their callbacks fill depositType and depositModel
 * and redraw the labels. A tap on the main button may show a deposit dialog, which leads to the
 * deposit service call and the margin page. Otherwise the tap opens the photo picker with request
 * code 1002. The picked image is uploaded by openServices, and the confirmation dialog marks the
 * state as in progress and closes the screen; closing the service resets the state and closes it
 * too.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.PhotoActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.DepositModel;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityFaceservicesBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.io.File;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * @Description: 人脸支付服务
 */
public class FaceservicesActivity extends BaseViewBindingActivity<ActivityFaceservicesBinding> {
    TextView titleView;
    TextView tvServicesType;
    TextView btnOpenSerivices, btnCloseService, tvChangePhoto, tvMoney;
    /**
     * Holds the balance and services list from the latest getMoney response.
     * getDepositServiceDetail(1) reads its balance, so it must be filled first, which getMoney
     * does by calling that check from its own success callback after storing it.
     */
    AccountAmountModel accountAmountModel;
    /**
     * Holds the deposit rules from the latest getDepositServiceDetail response, and stays null
     * until that arrives. The status callback, the start button and the balance check each test it
     * for null before reading it.
     */
    DepositModel depositModel;
    //0 开通服务 1 更新人脸照片
    int openType = 0;
    //人脸服务状态  0 未开通 1 已开通 2 开通中 3 认证失败
    int operateType = 0;
    //1 已缴纳保证金 2 未缴纳保证金
    int depositType = 0;
    /**
     * Holds the object AppCacheUtil.getUserModel returned; the close and result callbacks change
     * its face state through setFaceState before finishing. When nothing is cached it is null, so
     * the change-photo link only shows a toast and openServices stops early.
     */
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("人脸支付服务");
        userModel = AppCacheUtil.getUserModel();
        // With no cached user, operateType keeps 0, so setOpenType later shows the not-opened
        // layout.
        if (userModel != null) {
            operateType = userModel.getFaceState();
        }
        // These two requests run at the same time. Whichever response arrives last shows the
        // deposit amount when depositType is 2.
        getDepositServiceStatus();
        getDepositServiceDetail(0);
    }

    /**
     * Only the start button and the change-photo link get this activity as their listener; both
     * clicks land in onClick below.
     */
    private void __bindClicks() {
        findViewById(R.id.start_serivices_btn).setOnClickListener(this);
        findViewById(R.id.tv_change_photo).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvServicesType = findViewById(R.id.tv_services_type);
        btnOpenSerivices = findViewById(R.id.start_serivices_btn);
        btnCloseService = findViewById(R.id.close_serivices_btn);
        tvChangePhoto = findViewById(R.id.tv_change_photo);
        tvMoney = findViewById(R.id.tv_money);
    }

    /**
     * Maps operateType to the status label, the money label's visibility and the main button's
     * text; any value outside 0 to 3 leaves the views untouched. Only the deposit status callback
     * calls it, so these views change only once that response succeeds. State 1 hides the money
     * label and turns the button into close, while 0, 2 and 3 keep it as open.
     */
    void setOpenType() {
        if (operateType == 0) {
            tvServicesType.setText("服务未开通");
            tvServicesType.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            btnOpenSerivices.setText("开通服务");
        } else if (operateType == 1) {
            tvServicesType.setText("服务已开通");
            tvServicesType.setVisibility(View.VISIBLE);
            tvMoney.setText("");
            tvMoney.setVisibility(View.GONE);
            btnOpenSerivices.setText("关闭服务");
        } else if (operateType == 2) {
            tvServicesType.setText("服务开通中");
            tvServicesType.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            btnOpenSerivices.setText("开通服务");
            btnOpenSerivices.setVisibility(View.VISIBLE);
        } else if (operateType == 3) {
            tvServicesType.setText("认证失败，请重新认证");
            tvServicesType.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            btnOpenSerivices.setText("开通服务");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // State 2 (opening in progress) matches neither branch below, so a tap in that state does
        // nothing.
        if (id == R.id.start_serivices_btn) {//开通服务
            if (operateType == 0 || operateType == 3) {
                //未开通 或失败,pop 提示 是否有保证金待处理 去保证金充值
                openType = 0;
                // depositType stays 0 until the status response returns, so a tap before then
                // skips this dialog and goes straight to the photo picker. The dialog appears only
                // when the status says unpaid (2) and the detail response gave a positive
                // certified amount.
                if (depositType == 2 && depositModel != null && depositModel.getCertifiedAmount() > 0) {//需要保证金
                    new AlertDialog(this).builder().setTitle("提示").setMsg("开通人脸支付需要缴纳保证金，缴纳后将同时开通扫码乘车服务，是否继续？").setPositiveButton("确定", this.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm starts the deposit service request, whose success fetches
                            // the balance and then opens the margin page with the deposit request
                            // code.
                            openQrcodeDService();
                        }
                    }).setNegativeButton("取消", this.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    return;
                } else {//不需要保证金
                    // Request code 1002 routes the picked image to the upload branch of
                    // onActivityResult; openType was set to 0 above, so the result dialog uses the
                    // opening text.
                    Intent intent = new Intent(this, PhotoActivity.class);
                    intent.putExtra("dimmedlayer", false);
                    intent.putExtra("aspect_ratio_x", 1);
                    intent.putExtra("aspect_ratio_y", 1);
                    intent.putExtra("cropWidth", 600);
                    intent.putExtra("cropHeight", 600);
                    intent.putExtra("CropEnabled", false);
                    startActivityForResult(intent, 1002);
                    overridePendingTransition(com.belmedor.base.R.anim.actionsheet_dialog_in, 0);
                }
            } else if (operateType == 1) {
                //关闭服务
                new AlertDialog(this).builder().setTitle("提示").setMsg("选择关闭人脸支付服务后，将无法继续刷脸乘车，如想继续使用需重新开通，但人脸支付关闭后仍能继续使用扫码乘车，是否继续关闭？").setPositiveButton("确定", this.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeServices();
                    }
                }).setNegativeButton("取消", this.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        } else if (id == R.id.tv_change_photo) {
            // Checks the cached model's face state rather than operateType; with no cached user
            // the toast is shown instead.
            if (userModel != null && userModel.getFaceState() == 1) {
                //已开通
                openType = 1;
                // openType was set to 1, so showOpenResultDialog uses the update wording; unlike
                // the first-open path, no crop extras are passed here.
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("dimmedlayer", false);
                startActivityForResult(intent, 1002);
                overridePendingTransition(com.belmedor.base.R.anim.actionsheet_dialog_in, 0);
            } else {
                ToastUtils.showCSToast("服务未开通，暂不能更新");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the margin page re-runs both deposit requests, so depositType reflects a
        // deposit just paid and the next start tap goes to the photo picker instead of the dialog.
        // This refresh runs whatever the resultCode is.
        if (requestCode == Contects.REQUEST_TO_OPERATE_BAOZHENGJIN_ZIFAMA) {//保证金界面返回，查询保证金详情
            getDepositServiceStatus();//获取保证金的状态
            getDepositServiceDetail(0);//获取信息
        }
        // Only RESULT_OK counts, so a cancelled picker uploads nothing.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            if (data != null) {
                LocalMedia localMedia = data.getParcelableExtra("path");
                String pictrueUrl = "";
                // Picks the final image's path: cut but not compressed gives the cut path, any
                // compressed image gives the compressed path, and an untouched image gives the
                // original path. For example, isCut true with isCompressed true falls to the
                // second branch and uses the compressed file.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    pictrueUrl = localMedia.getCutPath();
                } else if (localMedia.isCompressed()
                        || (localMedia.isCut() && localMedia
                        .isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    pictrueUrl = localMedia.getCompressPath();
                } else {
                    // 原图
                    pictrueUrl = localMedia.getPath();
                }
                // An empty path skips the upload without any toast.
                if (!StringUtils.isEmpty(pictrueUrl)) {
                    //选到图片
                    File imageFile = new File(pictrueUrl);
                    //上传人脸照片开通服务
                    openServices(imageFile);
                }
            }
        }
    }

    private void openServices(File imageFile) {
        // Without a user there is no id to send, so this fails before the progress bar is shown.
        if (userModel == null) {
            ToastUtils.showCSToast("开通服务失败");
            return;
        }
        showLoadingProgressBar("处理中...");
        // Sends the request ServerAppURL.openServices builds from the image file and user id.
        // onFinished hides the progress bar shown just above.
        HttpUtils.getSington().post(ServerAppURL.openServices(imageFile, userModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {

                Log.e("--arg0----", arg0);
                JSONObject obj;
                try {
                    obj = new JSONObject(arg0);
                    String ResponseStatus = obj.getString("ResponseStatus");
                    // ResponseStatus "1" means success; any other value shows the server's
                    // Message, or a fixed failure text when Message is empty. A body that is not
                    // JSON or lacks ResponseStatus only prints the stack trace, so the user sees
                    // no message.
                    if (ResponseStatus.equals("1")) {
                        // Passes the openType field as set by whichever button opened the picker.
                        showOpenResultDialog(openType);
                    } else {
                        ToastUtils.showCSToast(obj.getString("Message") == null || obj.getString("Message").equals("") ? "开通服务失败" : obj.getString("Message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("开通服务失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }
        });
    }

    /**
     * On a ResponseStatus of "1", sets face state 0 on the cached model and closes the screen; any
     * other value shows a failure toast and the screen stays open.
     */
    private void closeServices() {
        showLoadingProgressBar("处理中...");
        HttpUtils.getSington().post(ServerAppURL.closeServices(userModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {

                Log.e("--arg0----", arg0);
                JSONObject obj;
                try {
                    obj = new JSONObject(arg0);
                    String ResponseStatus = obj.getString("ResponseStatus");
                    if (ResponseStatus.equals("1")) {
                        ToastUtils.showCSToast("关闭服务成功");
                        userModel.setFaceState(0);
                        AppManager.getAppManager(FaceservicesActivity.this).finishActivity(FaceservicesActivity.this);
                    } else {
                        ToastUtils.showCSToast("关闭服务失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("关闭服务失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }

        });
    }

    /**
     * 获取保证金状态
     */
    private void getDepositServiceStatus() {
        // Despite the URL builder's name, the response is parsed as MarginDetailModel, and an
        // amount above 0 means paid. This callback is the only place depositType is set: 1 when
        // paid, 2 otherwise.
        HttpUtils.getSington().get(ServerCarcodeURL.getDepositServiceDetail(Contects.carcode), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                MarginDetailModel model = new Gson().fromJson(arg0, MarginDetailModel.class);
                //已经缴纳过
                if (model != null && model.getAmount() > 0) {
                    tvMoney.setText("");
                    tvMoney.setVisibility(View.GONE);
                    depositType = 1;
                } else {
                    tvMoney.setVisibility(View.VISIBLE);
                    depositType = 2;
                    // If the detail response came first, the amount text is filled here; otherwise
                    // getDepositServiceDetail(0) fills it when it arrives. For example, a
                    // certified amount of 5000 is divided by 100 and formatted with the 0.00
                    // pattern, giving 50.00.
                    if (depositModel != null && depositModel.getCertifiedAmount() > 0) {
                        tvMoney.setText("需缴纳" + StringUtils.getFomartNumber(depositModel.getCertifiedAmount() / 100.0, "0.00") + "元保证金");
                    }
                }
                // Redraws the status views only now that depositType is known; before this
                // response succeeds, they are left unchanged.
                setOpenType();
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

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
            }

        });
    }

    /**
     * 请求开通保证金服务 成功后跳转页面
     */
    private void openQrcodeDService() {
        showLoadingProgressBar("加载中...");
        // Any success body, without being checked, leads to getMoney(0). A common error toasts its
        // message, while other failures are silent apart from hiding the progress bar.
        HttpUtils.getSington().post(ServerCarcodeURL.getOpenDepositService(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                getMoney(0);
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

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }

        });
    }

    /**
     * 获取账户余额
     *
     * @param type 0 跳转保证金页面，1 校验最低限额
     */
    private void getMoney(int type) {
        // For type 0 it opens the margin page with the services list and the deposit request code,
        // so onActivityResult refreshes the deposit data on return; a null parse skips the jump.
        // For type 1 it passes on to the lowest-amount check, which reads the balance just stored.
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                accountAmountModel = new Gson().fromJson(arg0, AccountAmountModel.class);
                if (type == 0) {
                    if (accountAmountModel != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("serviceType", Contects.carcode);
                        bundle.putSerializable("list", (Serializable) accountAmountModel.getServices());
                        ArouterJumpUtil.jump("/main/MyMarginActivity", FaceservicesActivity.this, bundle, Contects.REQUEST_TO_OPERATE_BAOZHENGJIN_ZIFAMA);
                    }
                } else if (type == 1) {
                    getDepositServiceDetail(type);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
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

        });
    }

    private void getDepositServiceDetail(int type) {
        HttpUtils.getSington().get(ServerCarcodeURL.getDepositServiceByType(Contects.carcode), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                // Stores the parsed model before branching, so later taps and the status callback
                // see the newest deposit rules.
                depositModel = new Gson().fromJson(arg0, DepositModel.class);
                //0 显示需缴纳的保证金，1 校验余额
                if (type == 0) {
                    // If the status response has not arrived yet, depositType is still 0 and the
                    // label is hidden; the status callback shows it later.
                    if (depositType == 2 && depositModel != null && depositModel.getCertifiedAmount()>0) {
                        tvMoney.setText("需缴纳" +StringUtils.getFomartNumber(depositModel.getCertifiedAmount()/100.0,"0.00") + "元保证金");
                        tvMoney.setVisibility(View.VISIBLE);
                    } else {
                        tvMoney.setVisibility(View.GONE);
                    }
                } else if (type == 1) {
                    // Shows the recharge prompt when the detail is missing or its lowest amount
                    // exceeds the balance. For example, a lowest amount of 1000 with a balance of
                    // 500 gives a prompt naming 10.00, and a balance of 1000 shows nothing; a null
                    // detail reports 0.00.
                    if (depositModel == null || depositModel.getLowestAmount() > accountAmountModel.getBalance()) {
                        new AlertDialog(FaceservicesActivity.this).builder().setTitle("温馨提示")
                                .setMsg("因账户余额不满足最低限额" + StringUtils.getFomartNumber((depositModel == null ? 0 : depositModel.getLowestAmount()) / 100.0, "0.00") + "元，暂不能使用乘车码及刷脸服务，请先去充值")
                                .setNegativeButton("取消", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setPositiveButton("充值", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Recharge opens the account balance route without a request code,
                                // so coming back does not re-run any check.
                                ArouterJumpUtil.jump("/main/AccountBalanceActivity");
                            }
                        }).show();
                    }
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

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
            }

        });
    }

    private void showOpenResultDialog(int type) {
        String msg = "图片上传成功，结果我们将以通知的形式告知，请注意查收，开通后将可以使用刷脸乘车功能，如果开通失败则需要重新提交人脸照片。";
        // Any type other than 0 gets the update wording.
        if (type != 0) {
            msg = "图片上传成功，结果我们将以通知的形式告知，请注意查收，如果更新失败您可以重新提交人脸照片更新。";
        }
        // Touches outside the dialog do not dismiss it, so the user must confirm, which marks the
        // cached model's state as 2 (in progress) and finishes the screen.
        new AlertDialog(FaceservicesActivity.this).builder().setTitle("提示").setMsg(msg).setPositiveButton("确定", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                userModel.setFaceState(2);//开通中
                AppManager.getAppManager(FaceservicesActivity.this).finishActivity(FaceservicesActivity.this);
            }
        }).setCanceledOnTouchOutside(false).show();

    }
}
