/*
 * Password-recovery screen: it checks a phone number, SMS code, ID card number and a new password
 * typed twice, then posts the change, logs in with the new password, caches the token and user,
 * and closes the login screens. Getting a code starts a 60-second countdown on the code button: a
 * java.util.Timer ticks every second on a background thread, its task only posts a message to the
 * handler, and the handler decrements mCount on the main thread and redraws the button until
 * stopTimer resets it. The server calls chain through their onSuccess callbacks: changePass, then
 * requestLogin, then getUserInfo. fromType, read from the launching intent, decides whether login
 * success is also reported to UniappContext.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.UserModel;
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
import com.belmedor.tmbus.databinding.ActivityForgetPassLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.text.ParseException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class ForgetPassActivity extends BaseViewBindingActivity<ActivityForgetPassLayoutBinding> {

    TextView titleView;
    EditText userName;
    EditText edCode;
    TextView tvGetCode;
    EditText edNewPassword;
    CheckBox cbNewPassSee;
    EditText edSurePassword;
    CheckBox cbSurePassSee;
    EditText edUserCard;

    CheckBox cbUserCardSee;

    private static final int UPDATE_COUNTS_TEXTVIEW = 100;//更新倒计时textview的消息
    private static final int PERIOD_TIME = 1000;//重复时间间隔
    private static final int DELAY_TIME = 1000;//首次延时
    /**
     * Counts down from 60; stopTimer puts it back to 60, so every new countdown starts full.
     */
    private int mCount = 60;//倒计时秒数

    //计时器
    private Timer mTimer;
    /**
     * mTimer and mTimerTask are both non-null only while a countdown runs; updateTextView reads
     * this to pick the label.
     */
    private TimerTask mTimerTask;
    /**
     * Defaults to 0 when the intent has no "fromType" extra; only the value 1 makes getUserInfo
     * call UniappContext.loginSuccess.
     */
    int fromType =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the checkbox listeners below are attached, because the
        // listeners use these fields.
        __bindViews();
        __bindClicks();
        fromType = getIntent().getIntExtra("fromType",0);
        titleView.setText("密码找回");

        // Checking the box shows the password as plain text and unchecking masks it again; after
        // each switch the cursor is put back at the end of the text.
        cbNewPassSee.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                edNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edNewPassword.setSelection(edNewPassword.getText().toString().length());//将光标移至字符串末尾
            } else {
                edNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edNewPassword.setSelection(edNewPassword.getText().toString().length());
            }
        });
        // Same show/hide toggle for the confirmation password field.
        cbSurePassSee.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                edSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edSurePassword.setSelection(edSurePassword.getText().toString().length());//将光标移至字符串末尾
            } else {
                edSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edSurePassword.setSelection(edSurePassword.getText().toString().length());
            }
        });
        // Same show/hide toggle for the ID card number field.
        cbUserCardSee.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                edUserCard.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edUserCard.setSelection(edUserCard.getText().toString().length());//将光标移至字符串末尾
            } else {
                edUserCard.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edUserCard.setSelection(edUserCard.getText().toString().length());
            }
        });
    }

    /**
     * Both clicks are handled by this activity's onClick, which picks the action by view id.
     */
    private void __bindClicks() {
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title view comes from the included title layout in the view binding; the other views
        // are looked up by id.
        titleView = mViewBind.mainTitleLayout.titleView;
        userName = findViewById(R.id.user_name);
        edCode = findViewById(R.id.ed_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        edNewPassword = findViewById(R.id.ed_new_password);
        cbNewPassSee = findViewById(R.id.cb_new_pass_see);
        edSurePassword = findViewById(R.id.ed_sure_password);
        cbSurePassSee = findViewById(R.id.cb_sure_pass_see);
        edUserCard = findViewById(R.id.ed_user_card);
        cbUserCardSee = findViewById(R.id.cb_user_card_see);
    }

    /**
     * 开始计时器
     */
    private void startTimer() {
        // stopTimer cancels any running countdown and resets mCount to 60; it also re-enables the
        // button, so the button is disabled only after this call.
        stopTimer();
        tvGetCode.setEnabled(false);  //开始计时之后设置为不可点击

        // After stopTimer both fields are null, so a new Timer and task are made each time; a
        // cancelled Timer or TimerTask cannot be scheduled again.
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's own thread, so it touches no views and only
                    // sends a message to the handler.
                    Message mMessage = Message.obtain(handler, UPDATE_COUNTS_TEXTVIEW);
                    handler.sendMessage(mMessage);
                }
            };
        }

        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, DELAY_TIME, PERIOD_TIME);
    }

    /** 停止计时器 */
    private void stopTimer() {
        //停止计时之后设置为可点击
        tvGetCode.setEnabled(true);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Resetting here means a later startTimer always counts a full 60 seconds.
        mCount = 60;
        tvGetCode.setText("获取验证码");
    }

    /** 更新界面 */
    private void updateTextView() {
        //根据剩余时间更新
        if (mCount > 0) {
            // A tick already queued when stopTimer ran can still arrive; stopTimer has reset
            // mCount, so this tick only lowers it to 59, and with the timer gone the idle label is
            // shown instead of a countdown.
            if (mTimer != null && mTimerTask != null)
                tvGetCode.setText(String.format("重新发送\n(" + mCount + "秒)"));
            else
                tvGetCode.setText("获取验证码");
        } else {
            // The 60th tick, about 60 seconds after the start, brings mCount to 0; stopTimer then
            // re-enables the button and restores its label.
            stopTimer();
        }
    }

    /** 通过一个handler来刷新界面 */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_COUNTS_TEXTVIEW: {
                    //计数几秒自减一
                    mCount--;
                    updateTextView();
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling the timer and dropping queued messages keeps ticks from touching views after
        // the activity is destroyed.
        stopTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each branch runs its checks in order; the first one that fails shows a toast and returns
        // without any request.
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                    return;
                }
                if (!StringUtils.isPhoneValidate(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return;
                }
                // The code is requested only for a non-empty phone that passes
                // StringUtils.isPhoneValidate.
                requestVerificationCodeNew(userName.getText().toString().trim());
                break;
            case R.id.login_btn:
                if (StringUtils.isEmpty(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                    return;
                }
                if (!StringUtils.isPhoneValidate(userName.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入验证码！");
                    return;
                }
                if (TextUtils.isEmpty(edUserCard.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入身份证号！");
                    return;
                }
                try {
                    // A ParseException from the ID check is treated the same as an invalid ID
                    // number.
                    if (!StringUtils.isIDCardValidate(edUserCard.getText().toString().trim())) {
                        ToastUtils.showCSToast("请输入正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.showCSToast("请输入正确的身份证号");
                    return;
                }
                if (TextUtils.isEmpty(edNewPassword.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入密码！");
                    return;
                }
                // The new password must be at least 6 characters from digits, letters and the
                // listed symbols, with at least one of each kind: "abc12!" passes, "abc123" fails
                // for lack of a symbol. Unlike the other checks the untrimmed text is matched, so
                // leading or trailing spaces fail here.
                if (!edNewPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{6,}$")){
                    ToastUtils.showCSToast("新密码至少6位，必须包含字母、数字、特殊字符");
                    return;
                }
                if (TextUtils.isEmpty(edSurePassword.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入确认密码！");
                    return;
                }
                // The two passwords are compared after trimming.
                if (!edNewPassword.getText().toString().trim().equals(edSurePassword.getText().toString().trim())) {
                    ToastUtils.showCSToast("两次密码输入不一致！");
                    return;
                }
                // Every value is trimmed before it is sent.
                changePass(userName.getText().toString().trim(), edNewPassword.getText().toString().trim(), edCode.getText().toString().trim(), edUserCard.getText().toString().trim());
                break;
        }
    }

    /**
     * 更新密码
     * @param phone
     * @param pass
     * @param code
     * @param userCard
     */
    private void changePass(final String phone, final String pass, String code, String userCard) {
        // The loading bar is closed in onFinished whatever the outcome.
        showLoadingProgressBar("加载中...");
        // Only a successful password change goes on to log in. Common errors show the server
        // message, other errors a toast, and cancellation is silent.
        HttpUtils.getSington().post(ServerAppURL.getchangePassParams(phone, pass, code, userCard), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                //登录获取token
                requestLogin(phone, pass);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络异常，密码修改失败，请稍后重试");
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }
        });
    }

    /**
     * 更新密码后，登录
     * @param phone
     * @param pass
     */
    private void requestLogin(final String phone, String pass) {
        // The account is sent as the phone number with "1:" in front, together with the new
        // password.
        HttpUtils.getSington().post(ServerAppURL.getLoginParams( "1:" + phone, pass), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AssessTokenAndRefreshTokenModel tokenModel = new Gson().fromJson(result, AssessTokenAndRefreshTokenModel.class);
                // getExpires is added to the current time in milliseconds, so a value of 3600000
                // stores a time one hour ahead, formatted as yyyy-MM-dd HH:mm:ss.
                tokenModel.setExpiresTime(DateTimeUitl.long2String(System.currentTimeMillis()+tokenModel.getExpires(),"yyyy-MM-dd HH:mm:ss"));
                // The token and phone are cached before getUserInfo starts.
                AppCacheUtil.saveLoginToken(new Gson().toJson(tokenModel));
                AppCacheUtil.saveUserPhone(phone);
                //登录成功后获取用户信息
                getUserInfo();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络异常，自动登录失败，请重新登录");
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }
        });
    }

    /** 发验证码*/
    private void requestVerificationCode(String phone) {
        // GET request for a forgot-password code by phone alone; success shows a toast and starts
        // the countdown, network errors show nothing.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getCodeParams( phone, Contects.FORGETPASSCODETYPE), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }
        });
    }

    /** 发验证码添加了ip地址 */
    private void requestVerificationCodeNew(String phone) {
        showLoadingProgressBar("加载中...");
        // The phone and the device IP address are joined with a colon and posted with the
        // forgot-password code type. The countdown starts only on success, so after an error the
        // button stays enabled for another try.
        HttpUtils.getSington().post(ServerAppURL.getCodeParamsNew( phone + ":" + SystemUtil.getIPAddress(this), Contects.FORGETPASSCODETYPE), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("验证码发送失败，请检查网络后重试");
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }
        });
    }

    /**
     * Runs only after a successful login. It caches the user, sets the push tag, broadcasts the
     * logged-in state and then closes both login screens and this one. Errors here show a toast.
     */
    private void getUserInfo() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerAppURL.getUserInfo(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                UserModel model = new Gson().fromJson(result, UserModel.class);
                AppCacheUtil.setUserModel(model);
                AppCacheUtil.setJpushTag(ForgetPassActivity.this);
                EventBus.getDefault().post(new LoginTypeModel(true));
                // Only screens opened with fromType 1 report the login to UniappContext.
                if(fromType ==1){
                    UniappContext.getInstance(ForgetPassActivity.this).loginSuccess();
                }
                // Finishes both login activities and this one through AppManager, closing the
                // whole login flow in one go.
                AppManager.getAppManager(ForgetPassActivity.this).finishActivity(LoginByPassActivity.class);
                AppManager.getAppManager(ForgetPassActivity.this).finishActivity(LoginByCodeActivity.class);
                AppManager.getAppManager(ForgetPassActivity.this).finishActivity(ForgetPassActivity.class);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("获取用户信息失败");
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                } else {
                    ToastUtils.showCSToast("获取用户信息失败");
                }
            }
        });
    }
}
