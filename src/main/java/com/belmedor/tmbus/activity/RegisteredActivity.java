/*
 * Registers a new account from a phone number, SMS verification code and password, then logs in
 * straight away and loads the user profile. onCreate builds the agreement text with clickable
 * links and wires the password-visibility toggles, and onClick validates input before requesting a
 * code or registering. A successful code request starts a one-second countdown: a Timer thread
 * posts messages to handler, which updates the code button on the main thread. Registration chains
 * three requests (register, then login, then user info), each started from the previous one's
 * onSuccess. Any coupon image and text found at registration are carried through that chain to a
 * broadcast sent at the end.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.boardingcode.service.ShowDialogService;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.databinding.ActivityRegisteredLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

/**
 * Implements View.OnClickListener so __bindClicks can register this activity for both the get-code
 * button and the submit button.
 */
public class RegisteredActivity extends BaseViewBindingActivity<ActivityRegisteredLayoutBinding> implements View.OnClickListener {

    TextView titleView;
    EditText userName;
    EditText edCode;
    TextView tvGetCode;

    EditText edNewPassword;
    CheckBox cbNewPassSee;
    EditText edSurePassword;
    CheckBox cbSurePassSee;
    TextView registerServiceAgreement;
    CheckBox ckbOk;
    TextView text;

    //倒计时控制

    private final static int UPDATE_COUNTS_TEXTVIEW = 100;
    private final static int DELAY_TIME = 1000;//Timer首次执行前的延时
    private final static int PERIOD_TIME = 1000;
    /**
     * Seconds left in the countdown; updateTextView shows it before decrementing, and stopTimer
     * puts it back to 60.
     */
    private int mCount = 60;
    private Timer mTimer;
    private TimerTask mTimerTask;

    int fromType = 0;
    /**
     * Created as a field initializer, so it is bound to the looper of the thread that builds the
     * activity, the main thread; this lets the Timer thread change views only by posting
     * UPDATE_COUNTS_TEXTVIEW here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_COUNTS_TEXTVIEW) {
                updateTextView();
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // A fromType of 1 makes getUserInfo also report the login to UniappContext; a missing
        // extra gives 0.
        fromType = getIntent().getIntExtra("fromType",0);
        titleView.setText("注册");
        String registerServiceAgreementText;
        // Only under this one package name is the extra text view shown and the agreement sentence
        // extended with two further documents; every other package gets the two-link version.
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")){
            text.setVisibility(View.VISIBLE);
            registerServiceAgreementText = "我已经阅读并同意《用户协议》《隐私政策》《公交付款服务协议》《免密扣款服务协议》";
        }else {
            text.setVisibility(View.GONE);
            registerServiceAgreementText = "我已经阅读并同意《用户协议》《隐私政策》";
        }
        // All span ranges below are hard-coded character offsets into registerServiceAgreementText
        // (end exclusive), so any change to that text needs the offsets changed with it.
        SpannableStringBuilder registerServiceAgreementSP = new SpannableStringBuilder(registerServiceAgreementText);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.title_bar_color));
        registerServiceAgreementSP.setSpan(foregroundColorSpan1, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours everything from offset 8 to the end, which covers all the bracketed document
        // titles in either text.
        registerServiceAgreementSP.setSpan(foregroundColorSpan2, 8, registerServiceAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The empty updateDrawState stops ClickableSpan from applying its default link colour and
        // underline, so the colour set by the ForegroundColorSpan stays.
        registerServiceAgreementSP.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {

            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_agree_index);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        },  8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //需要点击的内容开始对应位置的索引值，结束对应位置的索引

        registerServiceAgreementSP.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {  //事件没下划线

            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_privacy_policy_service);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //需要点击的内容开始对应位置的索引值，结束对应位置的索引

        // These two spans use offsets 21 and 30, which only exist in the longer text chosen above,
        // so the same package check must guard them.
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")){
            registerServiceAgreementSP.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {  //事件没下划线

                }

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                    intent.putExtra("url", HttpUrl.url_pay_service);
                    intent.putExtra("title", "付款服务协议");
                    startActivity(intent);
                }
            }, 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //需要点击的内容开始对应位置的索引值，结束对应位置的索引

            registerServiceAgreementSP.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {  //事件没下划线

                }

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(RegisteredActivity.this, WebActivity.class);
                    intent.putExtra("url", HttpUrl.url_deduction_service);
                    intent.putExtra("title", "扣款服务协议");
                    startActivity(intent);
                }
            }, 30, registerServiceAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //需要点击的内容开始对应位置的索引值，结束对应位置的索引
        }
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans; the
        // transparent highlight hides the tap background.
        registerServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        registerServiceAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        registerServiceAgreement.setText(registerServiceAgreementSP);

        // Changing the transformation method can move the cursor, so each branch puts it back at
        // the end of the current text.
        cbNewPassSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //如果选中，显示密码
                edNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edNewPassword.setSelection(edNewPassword.getText().toString().length());
            } else {
                //否则隐藏密码
                edNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edNewPassword.setSelection(edNewPassword.getText().toString().length());
            }
        });
        cbSurePassSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //如果选中，显示密码
                edSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edSurePassword.setSelection(edSurePassword.getText().toString().length());
            } else {
                //否则隐藏密码
                edSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edSurePassword.setSelection(edSurePassword.getText().toString().length());
            }
        });

    }

    /**
     * Only two views get click handling here; both end up in onClick, which tells them apart by
     * id.
     */
    private void __bindClicks() {
        findViewById(com.belmedor.tmbus.R.id.tv_get_code).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.login_btn).setOnClickListener(this);
    }


    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        userName = findViewById(com.belmedor.tmbus.R.id.user_name);
        edCode = findViewById(com.belmedor.tmbus.R.id.ed_code);
        tvGetCode = findViewById(com.belmedor.tmbus.R.id.tv_get_code);
        edNewPassword = findViewById(com.belmedor.tmbus.R.id.ed_new_password);
        cbNewPassSee = findViewById(com.belmedor.tmbus.R.id.cb_new_pass_see);
        edSurePassword = findViewById(com.belmedor.tmbus.R.id.ed_sure_password);
        cbSurePassSee = findViewById(com.belmedor.tmbus.R.id.cb_sure_pass_see);
        registerServiceAgreement = findViewById(com.belmedor.tmbus.R.id.register_service_agreement);
        ckbOk = findViewById(com.belmedor.tmbus.R.id.ckb_ok);
        text = findViewById(com.belmedor.tmbus.R.id.text);

    }


    /**
     * Calls stopTimer first, so any running countdown is cancelled, mCount goes back to 60 and
     * both Timer and TimerTask are null; the button is then disabled until stopTimer runs again.
     */
    private void startTimer() {
        stopTimer();
        tvGetCode.setEnabled(false);
        if (mTimer == null) {
            mTimer = new Timer();
        }

        // A cancelled TimerTask cannot be scheduled again, which is why stopTimer nulls it and a
        // fresh one is built here.
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain(handler, UPDATE_COUNTS_TEXTVIEW);
                    handler.sendMessage(message);
                }

            };
        }
        if (mTimer != null && mTimerTask != null) {
            // The first tick comes after 1 s and then once per second: ticks 1 to 60 show 60 down
            // to 1, and the 61st tick, about 61 s in, finds mCount at 0 and calls stopTimer.
            mTimer.schedule(mTimerTask, DELAY_TIME, PERIOD_TIME);
        }
    }


    /**
     * 停止timer
     */
    private void stopTimer() {
        // Also called from onDestroy and from the end of the countdown, so it has to tolerate
        // timers that are already null.
        tvGetCode.setEnabled(true);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Drops ticks already queued by the Timer thread, so a late message cannot relabel the
        // button after the reset.
        handler.removeMessages(UPDATE_COUNTS_TEXTVIEW);
        mCount = 60;
        tvGetCode.setText("获取验证码");

    }

    /**
     * Runs on the main thread for each tick.
     */
    private void updateTextView() {
        if (mCount > 0) {
            if (mTimer != null && mTimerTask != null) {
                tvGetCode.setText(String.format("重新发送\n(" + mCount + "秒)"));
                mCount--;
            } else {
                tvGetCode.setText("获取验证码");
            }
        } else {
            stopTimer();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the Timer thread and pending messages so no tick reaches views after the
        // activity is gone.
        stopTimer();
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        // The base class handles the click first; the ids below then select this activity's own
        // actions.
        super.onClick(view);
        int id = view.getId();
        if (id == com.belmedor.tmbus.R.id.tv_get_code) {
            if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                ToastUtils.showCSToast("请输入手机号码！");
                return;
            }
            if (!StringUtils.isPhoneValidate(userName.getText().toString().trim())) {
                ToastUtils.showCSToast("请输入正确的手机号码！");
                return;
            }
            // The code is requested only after the trimmed number is non-empty and passes
            // StringUtils.isPhoneValidate; the countdown starts only on a successful response.
            requestVerificationCodeNew(userName.getText().toString().trim());
        } else if (id == com.belmedor.tmbus.R.id.login_btn) {
            //获取输入的手机号和密码
            String phoneNum = userName.getText().toString().trim();
            String newPassword = edNewPassword.getText().toString().trim();
            String surePassword = edSurePassword.getText().toString().trim();
            String code = edCode.getText().toString().trim();
            // The checks run in a fixed order and stop at the first failure, so the user sees one
            // toast at a time.
            if (StringUtils.isEmpty(phoneNum)) {
                ToastUtils.showCSToast("请输入手机号码！");
                return;
            }
            if (!StringUtils.isPhoneValidate(phoneNum)) {
                ToastUtils.showCSToast("请输入正确的手机号码！");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showCSToast("请输入验证码！");
                return;
            }
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtils.showCSToast("请输入密码！");
                return;
            }
            // Requires at least one digit, one ASCII letter and one of ~!@#$%^&*()_+?, allows only
            // those characters, and needs 6 or more of them: "abc12!" passes, while "abc123" (no
            // symbol) and "ab1!" (too short) fail.
            if (!newPassword.matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{6,}$")) {
                ToastUtils.showCSToast("密码至少6位，必须包含字母、数字、特殊字符");
                return;
            }
            if (TextUtils.isEmpty(surePassword)) {
                ToastUtils.showCSToast("请输入确认密码！");
                return;
            }
            if (!newPassword.equals(surePassword)) {
                ToastUtils.showCSToast("两次密码输入不一致！");
                return;
            }
            // The agreement box must be ticked as the last check, after every field is valid.
            if (!ckbOk.isChecked()) {
                ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能注册");
                return;
            }
            registered(phoneNum, newPassword, code);
        }
    }

    /**
     * 注册
     */
    private void registered(String phoneNum, String Password, String code) {
        showLoadingProgressBar("加载中...");
        // On success this flows straight into requestLogin, so the user is signed in without going
        // back to a login screen.
        HttpUtils.getSington().post(ServerAppURL.getRegisteredParams(phoneNum, Password, code), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onCommonError(ErrorResultModel arg0) {
                if (!TextUtils.isEmpty(arg0.getMessage())) {
                    ToastUtils.showCSToast("" + arg0.getMessage());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                String activeImageUrl = "";
                String activeContent = "";
                UserModel userModel = new Gson().fromJson(result, UserModel.class);
                // A non-zero total means coupons were issued; the image URL is built from the
                // first bus ticket's picture path under the marketing path of carcode_url_base,
                // and the dialog service is started.
                if (userModel.getTotalNum() != 0) {
                    activeImageUrl = UrlApi.carcode_url_base + "/marketing" + userModel.getBusTickets().get(0).getPicturePath();
                    activeContent = userModel.getTotalNum() + "张优惠券已放到您的卡包，请登录后前往我的优惠券中查看";
                    Intent intent = new Intent(RegisteredActivity.this, ShowDialogService.class);
                    startService(intent);
                }
                // Reads the phone and password again from the input fields rather than using this
                // method's arguments, then passes the coupon strings on, which stay empty when no
                // coupons were issued.
                requestLogin(userName.getText().toString().trim(), edNewPassword.getText().toString().trim(), activeImageUrl, activeContent);
            }


        });
    }


    /**
     * 登录
     */
    private void requestLogin(String phoneNum, String Password, String activeImageUrl, String activeContent) {
        showLoadingProgressBar("加载中...");
        // The phone number is sent with a "1:" prefix in the login parameters.
        HttpUtils.getSington().post(ServerAppURL.getLoginParams("1:" + phoneNum, Password), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onCommonError(ErrorResultModel arg0) {
                if (!TextUtils.isEmpty(arg0.getMessage())) {
                    ToastUtils.showCSToast("" + arg0.getMessage());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                AssessTokenAndRefreshTokenModel assessTokenAndRefreshTokenModel = new Gson().fromJson(result, AssessTokenAndRefreshTokenModel.class);
                // The expiry time is the current time in milliseconds plus getExpires(), stored as
                // a formatted date string next to the tokens.
                assessTokenAndRefreshTokenModel.setExpiresTime(DateTimeUitl.long2String(System.currentTimeMillis() + assessTokenAndRefreshTokenModel.getExpires(), "yyyy-MM-dd HH:mm:ss"));
                AppCacheUtil.saveLoginToken(new Gson().toJson(assessTokenAndRefreshTokenModel));
                AppCacheUtil.saveUserPhone(phoneNum);
                // The token and phone are saved before the profile is fetched, so later requests
                // made through getUserInfo can use the stored login.
                getUserInfo(activeImageUrl, activeContent);
            }


        });
    }


    /**
     * 获取验证码
     */
    private void requestVerificationCode(String phoneNum) {
        showLoadingProgressBar("加载中...");
        // GET variant that sends only the phone number and the registration code type; like the
        // POST variant it starts the countdown on success.
        HttpUtils.getSington().get(ServerAppURL.getCodeParams(phoneNum, Contects.REGISTEREDCODETYPE), new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onCommonError(ErrorResultModel arg0) {
                if (!TextUtils.isEmpty(arg0.getMessage())) {
                    ToastUtils.showCSToast(arg0.getMessage() + "");
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
            }

        });
    }
    /**
     * 获取验证码
     */
    private void requestVerificationCodeNew(String phoneNum) {
        showLoadingProgressBar("加载中...");
        // The phone number and the device IP address from SystemUtil are joined with ":" into one
        // parameter.
        HttpUtils.getSington().post(ServerAppURL.getCodeParamsNew(phoneNum+":"+ SystemUtil.getIPAddress(this), Contects.REGISTEREDCODETYPE), new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onCommonError(ErrorResultModel arg0) {
                if (!TextUtils.isEmpty(arg0.getMessage())) {
                    ToastUtils.showCSToast(arg0.getMessage() + "");
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                ToastUtils.showCSToast("验证码发送失败，请检查网络后重试");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
            }


        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String activeImageUrl, String activeContent) {
        // Last step of the register, login and profile chain.
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerAppURL.getUserInfo(), new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            // Errors here are shown as a toast, and the activity stays open even though the login
            // token is already saved.
            @Override
            public void onCommonError(ErrorResultModel arg0) {
                if (!TextUtils.isEmpty(arg0.getMessage())) {
                    ToastUtils.showCSToast("" + arg0.getMessage());
                } else {
                    ToastUtils.showCSToast("获取用户信息失败");
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                ToastUtils.showCSToast("获取用户信息失败");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                // The profile is cached and the push tag set before LoginTypeModel(true) is
                // posted, so subscribers see a populated user.
                AppCacheUtil.setUserModel(new Gson().fromJson(result, UserModel.class));
                AppCacheUtil.setJpushTag(RegisteredActivity.this);
                EventBus.getDefault().post(new LoginTypeModel(true));
                // Both strings are non-empty only when registration reported coupons, so the
                // "ACTIVE" broadcast is sent only in that case.
                if (!StringUtils.isEmpty(activeImageUrl) && !StringUtils.isEmpty(activeContent)) {
                    Intent intent = new Intent();
                    intent.setAction("ACTIVE");
                    intent.putExtra("activeImageUrl", activeImageUrl);
                    intent.putExtra("activeContent", activeContent);
                    sendBroadcast(intent);
                }
                if (fromType == 1){
                    UniappContext.getInstance(RegisteredActivity.this).loginSuccess();
                }

                // Closes the code-login screen and this screen through AppManager after a full
                // successful login.
                AppManager.getAppManager(RegisteredActivity.this).finishActivity(LoginByCodeActivity.class);
                AppManager.getAppManager(RegisteredActivity.this).finishActivity(RegisteredActivity.class);

            }

        });
    }

}
