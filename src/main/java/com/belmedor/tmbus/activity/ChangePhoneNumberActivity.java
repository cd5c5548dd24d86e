/*
 * Lets the signed-in user replace their phone number. It shows the cached number, requests an SMS
 * code with a 60-second resend countdown, then posts the new number together with the code. Clicks
 * reach onClick, which validates input before calling requestVerificationCodeNew or
 * changeUserPhone, and a successful code request calls startTimer. A java.util.Timer posts a
 * message every second to handler; on the main thread the handler decrements mCount and calls
 * updateTextView. When the count reaches zero, stopTimer cancels the timer, resets the count to 60
 * and re-enables the code button; onDestroy also calls it so no ticks arrive after the screen is
 * gone.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityChangePhoneNumberBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneNumberActivity extends BaseViewBindingActivity<ActivityChangePhoneNumberBinding> {
    /**
     * DELAY_TIME and PERIOD_TIME are both in milliseconds, so the first decrement lands one second
     * after startTimer and each later one a second apart.
     */
    private static final int DELAY_TIME = 1000;

    private static final int    PERIOD_TIME          = 1000;
    /**
     * Message `what` value that the timer task sends, handleMessage matches, and stopTimer and
     * onDestroy remove from the queue.
     */
    private static final int    UPDATE_COUNTS_TEXTVIEW    = 100;
    //计时器
    private              Timer  mTimer;
    private              TimerTask  mTimerTask;
    //剩余时间
    private              int    mCount         = 60;
    TextView titleView;
    TextView tvOldPhoneNum;
    EditText edNewPhoneNum;
    EditText edPhoneCode;
    TextView verificationCodeView;
    UserModel userModel;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it is bound to the main Looper and handleMessage may safely touch views.
     */
    private              Handler    handler         = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_COUNTS_TEXTVIEW) {
                mCount--;
                updateTextView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("更换手机号");
        // Read from AppCacheUtil once here; onClick later takes its username for the code request.
        userModel = AppCacheUtil.getUserModel();
        tvOldPhoneNum.setText(userModel.getMobile());
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer before super.onDestroy keeps the Timer thread from posting more ticks
        // into the handler, and any ticks already queued are dropped.
        stopTimer();
        handler.removeMessages(UPDATE_COUNTS_TEXTVIEW);
        super.onDestroy();
    }

    private void __bindClicks() {
        findViewById(R.id.verification_code_view).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvOldPhoneNum = (TextView) findViewById(R.id.tv_old_phone_num);
        edNewPhoneNum = (EditText) findViewById(R.id.ed_new_phone_num);
        edPhoneCode = (EditText) findViewById(R.id.ed_phone_code);
        verificationCodeView = (TextView) findViewById(R.id.verification_code_view);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.verification_code_view:
                // Both checks use the trimmed new-number field; the first one that fails shows a
                // toast and returns without any request.
                if (TextUtils.isEmpty(edNewPhoneNum.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入手机号码！");
                    return;
                }
                if (!StringUtils.isPhoneValidate(edNewPhoneNum.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return;
                }

                // The code request is keyed by the cached user's username, not by the number typed
                // in, and requestVerificationCodeNew appends ':' and the device IP to it.
                requestVerificationCodeNew(userModel.getUsername());
                break;
            case R.id.save_btn:
                // Checks run in order (number present, number format, code present), and the
                // change request is sent with the trimmed values only when all three pass.
                String phone = edNewPhoneNum.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showCSToast("请输手机号码");
                    return;
                }

                if (!StringUtils.isPhoneValidate(phone)) {
                    ToastUtils.showCSToast("请输入正确的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(edPhoneCode.getText().toString().trim())) {
                    ToastUtils.showCSToast("请输入验证码！");
                    return;
                }
                changeUserPhone(phone, edPhoneCode.getText().toString().trim());

                break;
        }
    }

    /**
     * Calls stopTimer first, which cancels and nulls both objects, so a fresh Timer and TimerTask
     * are built on every call. This matters because a cancelled Timer cannot be scheduled again
     * and a TimerTask cannot be scheduled twice. stopTimer re-enables the button and the next line
     * disables it again, so it stays disabled for the whole countdown.
     */
    private void startTimer() {
        stopTimer();
        verificationCodeView.setEnabled(false);
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread: it only posts to the handler, which decrements the
                    // count.
                    Message message = Message.obtain(handler, UPDATE_COUNTS_TEXTVIEW);
                    handler.sendMessage(message);
                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, DELAY_TIME, PERIOD_TIME);
        }
    }

    /**
     * Also serves as the end of the countdown: it re-enables the button, drops any queued tick,
     * restores mCount to 60 and puts back the initial label.
     */
    private void stopTimer() {
        verificationCodeView.setEnabled(true);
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
        verificationCodeView.setText("获取验证码");
    }

    /**
     * Example: the first tick takes mCount from 60 to 59 and shows a 59-second resend label; the
     * 60th tick takes it to 0, which goes to stopTimer. The inner else covers a tick handled after
     * the timer objects were cleared.
     */
    private void updateTextView() {
        if (mCount > 0) {
            if (mTimer != null && mTimerTask != null) {
                verificationCodeView.setText(String.format("重新发送\n" + "(" + mCount + "秒)"));
            } else {
                verificationCodeView.setText("获取验证码");
            }
        } else {
            stopTimer();
        }
    }

    /**
     * Sends a GET with the given value and the change-phone code type; on success it shows a toast
     * and starts the countdown.
     */
    private void requestVerificationCode(String phone) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getCodeParams(phone, Contects.CHANGEPHONECODETYPE), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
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
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable e, boolean b) {

            }
        });
    }

    /**
     * Follows the same flow as requestVerificationCode, but POSTs the value joined with ':' and
     * SystemUtil.getIPAddress, and shows a network toast on transport errors.
     */
    private void requestVerificationCodeNew(String phone) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.getCodeParamsNew(phone+":"+ SystemUtil.getIPAddress(this), Contects.CHANGEPHONECODETYPE), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("验证码发送成功");
                startTimer();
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
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable e, boolean b) {
                ToastUtils.showCSToast("验证码发送失败，请检查网络后重试");
            }
        });
    }

    /**
     * On success it shows a toast and finishes this activity through AppManager. Server-reported
     * errors show the server message when it is non-empty, and transport errors show a network
     * toast.
     */
    private void changeUserPhone(String phone, String code) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.changeUserPone(phone, code), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("修改成功");
                AppManager.getAppManager(ChangePhoneNumberActivity.this).finishActivity(ChangePhoneNumberActivity.class);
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
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable e, boolean b) {
                ToastUtils.showCSToast("修改失败，请检查网络后重试");
            }
        });
    }
}
