/*
 * Login screen that signs in with a phone number and an SMS code. Requesting a code validates the
 * number and posts requestVerificationCodeNew; success starts a 60-second countdown in which a
 * Timer ticks every second and posts a message to handler, which decrements mCount on the main
 * thread and updates the button until stopTimer resets it. Login validates the inputs, posts the
 * credentials, stores the token with a computed expiry time, then getUserInfo caches the user,
 * posts a LoginTypeModel event and closes both login screens. fromType comes from the launching
 * intent, is passed on to the registration and password-login screens, and when it is 1 also
 * triggers UniappContext.loginSuccess.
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
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.databinding.ActivityLoginByCodeLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class LoginByCodeActivity extends BaseViewBindingActivity<ActivityLoginByCodeLayoutBinding> implements View.OnClickListener {

    private ImageView back_view;
    private EditText user_name;
    private EditText password;
    private TextView verification_code_view;
    private CheckBox ckb_ok;
    private TextView register_service_agreement;
    private TextView login_btn;

    /**
     * Message code shared by the timer task, handler and stopTimer's removeMessages.
     */
    private static final int UPDATE_COUNTS_TEXTVIEW = 100;
    /**
     * The first tick arrives 1 s after scheduling, then one every second.
     */
    private static final int DELAY_TIME = 1 * 1000;
    private static final int PERIOD_TIME = 1 * 1000;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left in the countdown; decremented only in handler and set back to 60 by stopTimer.
     */
    private int mCount = 60;
     /**
      * Launch source read from the "fromType" extra, 0 when absent.
      */
     int fromType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        fromType = getIntent().getIntExtra("fromType",0);
    }

    private void initView() {
        back_view = (ImageView) findViewById(R.id.back_view);
        back_view.setOnClickListener(this);
        user_name = (EditText) findViewById(R.id.user_name);
        password = (EditText) findViewById(R.id.password);
        verification_code_view = (TextView) findViewById(R.id.verification_code_view);
        verification_code_view.setOnClickListener(this);
        ckb_ok = (CheckBox) findViewById(R.id.ckb_ok);
        register_service_agreement = (TextView) findViewById(R.id.register_service_agreement);
        login_btn = (TextView) findViewById(R.id.login_btn);

        findViewById(R.id.tv_login_by_password).setOnClickListener(this);
        findViewById(R.id.tv_registered).setOnClickListener(this);
        login_btn.setOnClickListener(this);

        // Span ranges are fixed character offsets into the layout's text: 1 to 7 grey, 8 to the
        // end in the title-bar color, 8 to 13 opening the user agreement and 14 to 20 opening the
        // privacy policy. The text must be at least 20 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(register_service_agreement.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
        spannableStringBuilder.setSpan(foregroundColorSpan, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan1, 8, register_service_agreement.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            // The empty override skips ClickableSpan's default link color and underline, so the
            // foreground colors set above stay visible.
            @Override
            public void updateDrawState(TextPaint ds) {

            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginByCodeActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_agree_index);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginByCodeActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_privacy_policy_service);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
        // highlight stops the tapped range from flashing.
        register_service_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        register_service_agreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        register_service_agreement.setText(spannableStringBuilder);
    }

    /**
     * stopTimer runs first and nulls both Timer and task, so a fresh pair is always created here
     * and the countdown restarts from 60 even if one was running.
     */
    private void startTimer() {
        stopTimer();
        verification_code_view.setEnabled(false);
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {

                @Override
                public void run() {
                    // Runs on the Timer thread. The tick is posted to the main thread through
                    // handler, where mCount is decremented.
                    Message msg = Message.obtain(handler, UPDATE_COUNTS_TEXTVIEW);
                    handler.sendMessage(msg);
                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, DELAY_TIME, PERIOD_TIME);
        }
    }

    /**
     * Removing queued messages ensures a tick posted just before cancellation cannot decrement the
     * freshly reset count.
     */
    private void stopTimer() {
        verification_code_view.setEnabled(true);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        handler.removeMessages(UPDATE_COUNTS_TEXTVIEW);
        mCount = 60;
        verification_code_view.setText("获取验证码");
    }

    /**
     * Worked example: the first tick turns 60 into 59 and shows "重新发送\n(59秒)"; the sixtieth tick
     * brings mCount to 0 and calls stopTimer, which re-enables the button.
     */
    private void updateTextView() {
        if (mCount > 0) {
            if (mTimer != null && mTimerTask != null) {
                verification_code_view.setText(String.format("重新发送\n(" + mCount + "秒)"));
            } else {
                verification_code_view.setText("获取验证码");
            }
        } else {
            stopTimer();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and its ticks may touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_COUNTS_TEXTVIEW) {
                --mCount;
                updateTextView();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stopping the Timer first keeps its thread from posting ticks that would update views of
        // a destroyed activity.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.verification_code_view:
                // The number is trimmed, must be non-empty, and must pass isPhoneValidate before
                // any request is sent.
                if (TextUtils.isEmpty(user_name.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                    return;
                } else if (!StringUtils.isPhoneValidate(user_name.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return;
                }
                requestVerificationCodeNew(user_name.getText().toString().trim());
                break;
            case R.id.login_btn:
                if (TextUtils.isEmpty(user_name.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                    return;
                } else if (!StringUtils.isPhoneValidate(user_name.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return;
                } else if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入验证码！");
                    return;
                } else if (!ckb_ok.isChecked()) {
                    ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能登录");
                    return;
                }
                requestLogin(user_name.getText().toString().trim(), password.getText().toString().trim());
                break;
            case R.id.register_service_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_agree_index);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_registered:
                Bundle bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                // fromType is forwarded so the registration screen can report back to the same
                // caller.
                startActivity(RegisteredActivity.class, bundle);
                break;
            case R.id.tv_login_by_password:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("fromType", fromType);
                startActivity(LoginByPassActivity.class, bundle1);
                break;
        }
    }

    private void requestLogin(String user_name, String password) {
        showLoadingProgressBar("加载中...");
        // The expiry returned by the server is added directly to currentTimeMillis, so it is
        // counted in milliseconds: for example 3600000 gives a time one hour ahead, stored as
        // "yyyy-MM-dd HH:mm:ss" inside the saved token JSON.
        HttpUtils.getSington().post(ServerAppURL.getLoginParams("0:" + user_name, password), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AssessTokenAndRefreshTokenModel resultModel = new Gson().fromJson(result, AssessTokenAndRefreshTokenModel.class);
                resultModel.setExpiresTime(DateTimeUitl.long2String(System.currentTimeMillis() + resultModel.getExpires(), "yyyy-MM-dd HH:mm:ss"));
                AppCacheUtil.saveLoginToken(new Gson().toJson(resultModel));
                // user_name here is the trimmed phone parameter, not the EditText field it
                // shadows.
                AppCacheUtil.saveUserPhone(user_name);

                // User info is requested only after the token has been saved.
                getUserInfo();
            }

            // Network errors show nothing; onFinished closes the progress bar on every outcome.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast("" + model.getMessage());
                }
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

    /**
     * GET variant that sends only the number; it behaves like requestVerificationCodeNew except
     * that a network error gives no toast.
     */
    private void requestVerificationCode(String user_name) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getCodeParams(user_name, Contects.LOGINCODETYPE), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast("" + model.getMessage());
                }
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

    /**
     * The number is joined to the device IP address with ":" and posted; only a successful
     * response starts the countdown, so a failed request leaves the button enabled.
     */
    private void requestVerificationCodeNew(String user_name) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.getCodeParamsNew(user_name + ":" + SystemUtil.getIPAddress(this), Contects.LOGINCODETYPE), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("验证码发送失败，请检查网络后重试");
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast("" + model.getMessage());
                }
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

    /**
     * On success the user model is cached, the push tag set and a logged-in LoginTypeModel event
     * posted. A failure only shows a toast, the saved token and phone remain, and this screen
     * stays open.
     */
    private void getUserInfo() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerAppURL.getUserInfo(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                UserModel userModel = new Gson().fromJson(result, UserModel.class);
                AppCacheUtil.setUserModel(userModel);
                AppCacheUtil.setJpushTag(LoginByCodeActivity.this);
                EventBus.getDefault().post(new LoginTypeModel(true));
                if(fromType==1){
                    UniappContext.getInstance(LoginByCodeActivity.this).loginSuccess();
                }
                // Both login screens are closed through AppManager, so going back does not return
                // to a login form.
                AppManager.getAppManager(LoginByCodeActivity.this).finishActivity(LoginByPassActivity.class);
                AppManager.getAppManager(LoginByCodeActivity.this).finishActivity(LoginByCodeActivity.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("获取用户信息失败");
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast("" + model.getMessage());
                }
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
}
