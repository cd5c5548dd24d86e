/*
 * Lets the signed-in user set a new password in one of two modes, chosen by comparing the app's
 * package name to one fixed value. In that package the user gives the old password; in every other
 * package the user gives an SMS verification code and an ID card number. Tapping the code label
 * requests a code, and on success a Timer posts ticks to a main-thread Handler that count 60
 * seconds down on the label, with stopTimer resetting it. Tapping submit checks the fields in
 * order and posts the change. On success the activity logs in again with the new password, stores
 * the token and phone, and finishes itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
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
import com.belmedor.tmbus.databinding.ActivityChangePassLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.text.ParseException;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ChangePassActivity extends BaseViewBindingActivity<ActivityChangePassLayoutBinding> {

    TextView titleView;
    TextView userPhone;
    LinearLayout phoneLayout;
    EditText edCode;
    TextView tvGetCode;
    LinearLayout phoneCodeLayout;
    EditText edUserCard;
    CheckBox cbUserCardSee;
    LinearLayout card_layout;
    EditText edNewPassword;
    CheckBox cbNewPassSee;
    EditText edSurePassword;
    CheckBox cbSurePassSee;
    EditText edOldPassword;
    CheckBox cbOldPassSee;
    LinearLayout oldPasLayout;


    UserModel userModel;

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left in the verification code countdown. The handler lowers it by one per tick and
     * stopTimer puts it back to 60.
     */
    private int mCount = 60;
    /**
     * Interval between countdown ticks, in milliseconds.
     */
    private static final int PERIOD_TIME = 1000;
    /**
     * Wait before the first countdown tick, in milliseconds.
     */
    private static final int DELAY_TIME = 1000;
    /**
     * Message code the timer posts and the handler matches to run one tick.
     */
    private static final int UPDATE_COUNTS_TEXTVIEW = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("修改密码");
        // The same package check is repeated in onClick and changePass, so the visible fields, the
        // validation and the request always follow the same mode.
        if(getPackageName().equals("com.belmedor.tmbus.zhuzhou")){
            phoneLayout.setVisibility(View.GONE);
            phoneCodeLayout.setVisibility(View.GONE);
            card_layout.setVisibility(View.GONE);
            oldPasLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.VISIBLE);
            phoneCodeLayout.setVisibility(View.VISIBLE);
            card_layout.setVisibility(View.VISIBLE);
            oldPasLayout.setVisibility(View.GONE);
        }
        userModel = AppCacheUtil.getUserModel();
        // The phone label is filled only when the cached user has a mobile number; otherwise it
        // keeps its layout text.
        if (userModel != null && !StringUtils.isEmpty(userModel.getMobile())) {
            userPhone.setText(userModel.getMobile());
        }
        // Checked shows the text in plain form and unchecked masks it. Each branch then moves the
        // cursor to the end so typing continues after the last character. The three listeners
        // below do the same for their own fields.
        cbUserCardSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                edUserCard.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edUserCard.setSelection(edUserCard.getText().toString().length());
            } else {
                edUserCard.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edUserCard.setSelection(edUserCard.getText().toString().length());
            }
        });
        cbNewPassSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                edNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edNewPassword.setSelection(edNewPassword.getText().toString().length());
            } else {
                edNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edNewPassword.setSelection(edNewPassword.getText().toString().length());
            }
        });
        cbSurePassSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                edSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edSurePassword.setSelection(edSurePassword.getText().toString().length());
            } else {
                edSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edSurePassword.setSelection(edSurePassword.getText().toString().length());
            }
        });
        cbOldPassSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                edOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edOldPassword.setSelection(edOldPassword.getText().toString().length());
            } else {
                edOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edOldPassword.setSelection(edOldPassword.getText().toString().length());
            }
        });
    }

    private void __bindClicks() {
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        userPhone = findViewById(R.id.user_phone);
        phoneLayout = findViewById(R.id.phone_layout);
        edCode = findViewById(R.id.ed_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        phoneCodeLayout = findViewById(R.id.phone_code_layout);
        edUserCard = findViewById(R.id.ed_user_card);
        cbUserCardSee = findViewById(R.id.cb_user_card_see);
        card_layout = findViewById(R.id.card_layout);
        edNewPassword = findViewById(R.id.ed_new_password);
        cbNewPassSee = findViewById(R.id.cb_new_pass_see);
        edSurePassword = findViewById(R.id.ed_sure_password);
        cbSurePassSee = findViewById(R.id.cb_sure_pass_see);
        edOldPassword = findViewById(R.id.ed_old_password);
        cbOldPassSee = findViewById(R.id.cb_old_pass_see);
        oldPasLayout = findViewById(R.id.old_pas_layout);
    }

    private void startTimer() {
        // Cancelling first means two timers never tick at once, so a second successful code
        // request restarts the countdown at 60 instead of counting down twice as fast.
        stopTimer();
        // stopTimer has just re-enabled the label, so it is disabled again here. A disabled view
        // gets no clicks, so no new code can be requested during the countdown.
        tvGetCode.setEnabled(false);
        // stopTimer leaves both references null, so a fresh Timer and TimerTask are always built
        // here; a cancelled Timer cannot schedule again.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's background thread, where views must
                    // not be touched. It only posts a message, and the handler updates the label
                    // on the main thread.
                    Message message = Message.obtain(handler, UPDATE_COUNTS_TEXTVIEW);
                    handler.sendMessage(message);
                }
            };
        }
        if (null != mTimer && null != mTimerTask) {
            // The first tick comes after DELAY_TIME and then one every PERIOD_TIME, both 1000 ms.
            mTimer.schedule(mTimerTask, DELAY_TIME, PERIOD_TIME);
        }
    }

    private void stopTimer() {
        tvGetCode.setEnabled(true);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Drops ticks that are already queued, so none of them lowers the count after it is reset
        // to 60.
        handler.removeMessages(UPDATE_COUNTS_TEXTVIEW);
        mCount = 60;
        tvGetCode.setText("获取验证码");
    }

    private void updateTextView() {
        // For example, when mCount is 59 the label reads "重新发送" with "(59秒)" on a second line. The
        // tick that brings it to 0 calls stopTimer, which restores "获取验证码" and re-enables the
        // label.
        if (mCount > 0) {
            // Ticks queued before stopTimer are removed by it, and a late one finds the timers null,
            // so the label stays at its initial text and no countdown is
            // shown.
            if(mTimer != null && mTimerTask != null){
                tvGetCode.setText(String.format("重新发送\n(" + mCount + "秒)"));
            } else {
                tvGetCode.setText("获取验证码");
            }
        } else {
            stopTimer();
        }
    }

    /**
     * The handler is created as a field, so it is built when the activity is constructed on the
     * main thread, and handleMessage runs there and can update tvGetCode.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPDATE_COUNTS_TEXTVIEW:
                    // With a 1000 ms delay and a 1000 ms period, mCount falls by one about every
                    // second. It reaches 0 after 60 ticks, and then stopTimer runs.
                    mCount--;
                    updateTextView();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the timer and then clears every queued message for this handler, so no tick
        // reaches the views after the activity is destroyed.
        stopTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Checks run in order and the first failure shows a toast and returns, so at most one
        // message appears per tap.
        if (id == R.id.login_btn) {
            if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
                if (TextUtils.isEmpty(edOldPassword.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入旧密码！");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入验证码！");
                    return;
                }
                if (TextUtils.isEmpty(edUserCard.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入身份证号！");
                    return;
                }
                try {
                    // The ID number check can throw ParseException. That case is treated as an
                    // invalid number, with the same toast as a failed check.
                    if (!StringUtils.isIDCardValidate(edUserCard.getText().toString().trim())) {
                        ToastUtils.showCSToast("请输入正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.showCSToast("请输入正确的身份证号");
                    return;
                }
            }
            if (TextUtils.isEmpty(edNewPassword.getText().toString().trim())) {
                ToastUtils.showCSToast("请输入密码！");
                return;
            }
            // Needs at least 6 characters, at least one digit, one letter and one of
            // ~!@#$%^&*()_+?, and no other characters. For example, "abc12!" passes, "abc123"
            // fails for lack of a symbol, and "ab 1!cd" fails because a space is not allowed. The
            // untrimmed text is matched here, so leading or trailing spaces fail.
            if (!edNewPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{6,}$")) {
                ToastUtils.showCSToast("新密码至少6位，必须包含字母、数字、特殊字符");
                return;
            }
            if (TextUtils.isEmpty(edSurePassword.getText().toString().trim())) {
                ToastUtils.showCSToast("请输入确认密码！");
                return;
            }
            // The two entries are compared after trimming. Because the new password already passed
            // the regex untrimmed, a matching confirm password holds the same characters.
            if (!edNewPassword.getText().toString().trim().equals(edSurePassword.getText().toString().trim())) {
                ToastUtils.showCSToast("两次密码输入不一致！");
                return;
            }
            // The username is the account key for both the change request and the login that
            // follows, so nothing is sent without it.
            if (userModel == null || StringUtils.isEmpty(userModel.getUsername())) {
                ToastUtils.showCSToast("手机号错误");
            } else {
                changePass();
            }
        } else if (id == R.id.tv_get_code) {
            if (userModel == null || StringUtils.isEmpty(userModel.getUsername())) {
                ToastUtils.showCSToast("手机号错误");
            } else {
                // The code is requested for the cached username, not for the mobile number shown
                // on screen.
                requestVerificationCodeNew(userModel.getUsername());
            }
        }
    }

    private void changePass() {
        showLoadingProgressBar("加载中...");
        RequestParams params;
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            // Both modes send the confirm field as the new password, which the click checks have
            // made equal to the new password field.
            params = ServerAppURL.updatePassword(userModel.getUsername(), edOldPassword.getText().toString().trim(),edSurePassword.getText().toString().trim());
        } else {
            // This mode sends the username, new password, SMS code and ID number, all trimmed.
            params = ServerAppURL.getchangePassParams(userModel.getUsername(), edSurePassword.getText().toString().trim(),  edCode.getText().toString().trim(), edUserCard.getText().toString().trim());
        }
        HttpUtils.getSington().post(params, new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("密码修改成功");
                // The new password is used at once to log in again, so the stored token matches
                // the changed credentials.
                requestLogin(userModel.getUsername(), edSurePassword.getText().toString().trim());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络异常，密码修改失败，请稍后重试");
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

    private void requestLogin(String phone, String password) {
        // The login name is sent as "1:" followed by the phone value passed in.
        RequestParams params = ServerAppURL.getLoginParams("1:" + phone, password);
        HttpUtils.getSington().post(params, new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                AssessTokenAndRefreshTokenModel tokenModel = new Gson().fromJson(result, AssessTokenAndRefreshTokenModel.class);
                // The expiry is stored as an absolute time: getExpires is added to the current
                // time in milliseconds. For example, a value of 3600000 gives a time one hour
                // ahead, formatted as yyyy-MM-dd HH:mm:ss.
                String expireTime = DateTimeUitl.long2String(System.currentTimeMillis() + tokenModel.getExpires(), "yyyy-MM-dd HH:mm:ss");
                tokenModel.setExpiresTime(expireTime);
                AppCacheUtil.saveLoginToken(new Gson().toJson(tokenModel));
                AppCacheUtil.saveUserPhone(phone);
                // Finishes this screen through AppManager only after the token and phone are
                // saved, so a failed login leaves the user on this screen.
                AppManager.getAppManager(ChangePassActivity.this).finishActivity(ChangePassActivity.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // When this runs, the password has already been changed on the server; only the
                // automatic login failed, so the user is told to log in again by hand.
                ToastUtils.showCSToast("网络异常，自动登录失败，请重新登录");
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

    private void requestVerificationCode(String phone) {
        showLoadingProgressBar("加载中...");
        RequestParams params = ServerAppURL.getCodeParams(phone, Contects.FORGETPASSCODETYPE);
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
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


    /**
     * 获取验证码接口
     *
     * @param phone 用户手机号
     */
    private void requestVerificationCodeNew(String phone) {
        showLoadingProgressBar("加载中...");
        // The phone and the device IP address are joined with ":" into one value, sent with the
        // same code type constant as the other request method.
        RequestParams paramsNew = ServerAppURL.getCodeParamsNew(phone + ":" + SystemUtil.getIPAddress(this), Contects.FORGETPASSCODETYPE);
        HttpUtils.getSington().post(paramsNew, new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                // The countdown starts only after the server confirms sending. A failed request
                // leaves the label enabled so the user can try again.
                startTimer();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("验证码发送失败，请检查网络后重试");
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
