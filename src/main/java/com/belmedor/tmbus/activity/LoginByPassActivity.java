/*
 * Signs a user in with phone number and password, then loads their profile before closing the
 * login screens. onCreate reads the caller's fromType and sets up the views and the agreement
 * text. A login-button tap runs local checks and then requestLogin. On success, requestLogin
 * caches the token and phone and chains into getUserInfo. getUserInfo caches the profile,
 * broadcasts the login on EventBus, notifies the uniapp context when fromType is 1, and finishes
 * both login activities.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.databinding.ActivityLoginByPassLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

/**
 * 密码登录
 */
public class LoginByPassActivity extends BaseViewBindingActivity<ActivityLoginByPassLayoutBinding> {

    TextView titleView;
    EditText userName;
    EditText password;
    CheckBox checkBox;
    TextView tvServiceAgreement;
    /**
     * Forwarded unchanged to the forget-password, code-login and registration screens, so they
     * know which caller to return to.
     */
    int fromType = 0;//0主界面 1小程序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // Missing extras default to 0.
        fromType = getIntent().getIntExtra("fromType", 0);
        titleView.setText("密码登录");
        initView();
    }

    /**
     * Every registered click lands in onClick below, which switches on the view id.
     */
    private void __bindClicks() {
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        findViewById(R.id.tv_registered).setOnClickListener(this);
        findViewById(R.id.tv_login_by_code).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title comes from view binding; the other views are looked up by id from the same
        // inflated layout.
        titleView = mViewBind.mainTitleLayout.titleView;
        userName = (EditText) findViewById(R.id.user_name);
        password = (EditText) findViewById(R.id.password);
        checkBox = (CheckBox) findViewById(R.id.ckb_ok);
        tvServiceAgreement = (TextView) findViewById(R.id.tv_service_agreement);
    }

    /**
     * Colors and links parts of the layout's agreement sentence using fixed character offsets, so
     * the spans only line up while that text keeps its current wording. A text shorter than 20
     * characters makes setSpan throw IndexOutOfBoundsException.
     */
    private void initView() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tvServiceAgreement.getText().toString());
        ForegroundColorSpan grayForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
        ForegroundColorSpan hyperlinkForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
        // Offsets 1 to 7 are gray; everything from offset 8 to the end takes the title-bar color.
        spannableString.setSpan(grayForegroundColorSpan, 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(hyperlinkForegroundColorSpan, 8, tvServiceAgreement.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // First link, offsets 8 to 13, opens the user agreement page in WebActivity.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginByPassActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_agree_index);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            // Left empty so the link gets no default underline or link color, and the foreground
            // color spans set above stay visible.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second link, offsets 14 to 20, opens the privacy policy page the same way.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginByPassActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_privacy_policy_service);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());//记得让ClickableSpan 生效
        // A transparent highlight stops the tapped link from flashing a background color.
        tvServiceAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvServiceAgreement.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Checks run in order and stop at the first failure. Phone must be non-empty and pass
            // isPhoneValidate. The trimmed password must be 6 to 20 characters, so 5 or 21
            // characters both show "密码错误". The agreement box must be ticked. Only then is a
            // request sent.
            case R.id.login_btn:
                if (StringUtils.isEmpty(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                } else if (!StringUtils.isPhoneValidate(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                } else if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入密码！");
                } else if (password.getText().toString().trim().length() < 6) {
                    ToastUtils.showCSToast("密码错误");
                } else if (password.getText().toString().trim().length() > 20) {
                    ToastUtils.showCSToast("密码错误");
                } else {
                    if (!checkBox.isChecked()) {
                        ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能登录");
                    } else {
                        requestLogin(userName.getText().toString().trim(), password.getText().toString().trim());
                    }
                }
                break;
            case R.id.tv_forget_password:
                Bundle bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                startActivity(ForgetPassActivity.class, bundle);
                break;
            case R.id.tv_login_by_code:
                Bundle bundle_code = new Bundle();
                bundle_code.putInt("fromType", fromType);
                startActivity(LoginByCodeActivity.class, bundle_code);
                break;
            case R.id.tv_registered:
                Bundle bundle_registered = new Bundle();
                bundle_registered.putInt("fromType", fromType);
                startActivity(RegisteredActivity.class, bundle_registered);
                break;
        }
    }

    /**
     * Sends the login request with the phone prefixed by "1:" as the account field. The loading
     * bar opened here is closed in onFinished, whatever the outcome.
     */
    private void requestLogin(String tel, String pwd) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.getLoginParams("1:" + tel, pwd), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                AssessTokenAndRefreshTokenModel model = new Gson().fromJson(result, AssessTokenAndRefreshTokenModel.class);
                // The expires value is added straight to the current epoch milliseconds before
                // formatting. For example, now = 1,000,000 and expires = 7,200,000 gives the time
                // for 8,200,000 ms.
                model.setExpiresTime(DateTimeUitl.long2String(System.currentTimeMillis() + model.getExpires(), "yyyy-MM-dd HH:mm:ss"));
                // Token and phone are cached before getUserInfo runs, so the profile request only
                // happens after a successful login.
                AppCacheUtil.saveLoginToken(new Gson().toJson(model));
                AppCacheUtil.saveUserPhone(tel);
                getUserInfo();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A blank message shows no toast. The server's wrong-password-or-code message is
                // reworded to "账号或密码错误"; any other message is shown as-is.
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    if (errorResultModel.getMessage().equals("密码或验证码不正确")) {
                        ToastUtils.showCSToast("账号或密码错误");
                    } else
                        ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Loads the signed-in user's profile and finishes the login flow. It opens its own loading bar
     * because requestLogin's bar is closed in that request's onFinished.
     */
    private void getUserInfo() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerAppURL.getUserInfo(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                UserModel userModel = new Gson().fromJson(result, UserModel.class);
                AppCacheUtil.setUserModel(userModel);
                AppCacheUtil.setJpushTag(LoginByPassActivity.this);
                // Other screens subscribed to LoginTypeModel learn that a login happened.
                EventBus.getDefault().post(new LoginTypeModel(true));
                if (fromType == 1) {
                    UniappContext.getInstance(LoginByPassActivity.this).loginSuccess();
                }
                // Both login activities are finished, whichever of them started this flow, so the
                // user goes back to the screen that opened login.
                AppManager.getAppManager(LoginByPassActivity.this).finishActivity(LoginByCodeActivity.class);
                AppManager.getAppManager(LoginByPassActivity.this).finishActivity(LoginByPassActivity.class);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }
}
