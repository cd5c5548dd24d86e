/*
 * Builds the settings screen, which offers feedback, about, privacy and agreement pages, notice
 * settings, logout, a shake toggle and the switch to the elder layout. onCreate binds views before
 * clicks and shows the logout button only while a login token is saved. Taps go to onClick, whose
 * feedback items send logged-out users to AppHelp.ToLogin(0) instead; the new-feedback path first
 * fetches the type list and passes the raw response on to FeedBackActivity. Both checkboxes take
 * their state from mCache before their listeners are attached and write back to it on change, and
 * the elder-version switch confirms through a dialog and restarts the app.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivitySettingBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

/**
 * 设置界面
 */
public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {
    TextView titleView;
    TextView outLoginBtn;
    CheckBox cbOldVersion;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("设置");
        // Decided once at creation; if the login state changes without the activity being
        // recreated, the earlier visibility stays.
        if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            outLoginBtn.setVisibility(View.GONE);
        } else {
            outLoginBtn.setVisibility(View.VISIBLE);
        }
        // The old-version row keeps its layout default unless the package name contains this
        // string.
        if (getPackageName().contains("com.belmedor.tmbus.benxi")) {
            findViewById(com.belmedor.tmbus.R.id.old_version_layout).setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        // The my-feedback list requires a login, using the same empty-token check as onCreate.
        case com.belmedor.tmbus.R.id.tv_my_feed_back: {
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
            }
            else {
                startActivity(new Intent(this,
                        MyFeedBackListActivity.class));
            }
        }
            break;
        case com.belmedor.tmbus.R.id.tv_feed_back: {
            // 跳转到意见反馈页面
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
            }
            else {
                // The feedback form opens only after the type list loads; see getFeedBackTypeList.
                getFeedBackTypeList();
            }
        }
            break;
        case com.belmedor.tmbus.R.id.tv_about_us: {
            startActivity(new Intent(this, AboutUsActivity.class));
        }
            break;
        case com.belmedor.tmbus.R.id.out_login_btn: {
            // Logout clears state in this order: push is stopped and its tag flag reset, the saved
            // token and phone are overwritten, and the cached "user" is removed; only then is the
            // toast shown and this screen closed.
            JPushInterface.stopPush(this);
            Contects.is_setjpush_tag = false;
            AppCacheUtil.saveLoginToken("");
            AppCacheUtil.saveUserPhone("");
            mCache.remove("user");
            ToastUtils.showCSToast("退出登录成功");
            AppManager.getAppManager(this).finishActivity(this);
        }
            break;
        case com.belmedor.tmbus.R.id.tv_privacy_policy: {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", HttpUrl.url_privacy_policy_service);
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        }
            break;
        case com.belmedor.tmbus.R.id.tv_user_agreement: {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", HttpUrl.url_agree_index);
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        }
            break;
        case com.belmedor.tmbus.R.id.tv_user_notice:{
            startActivity(new Intent(this, NoticeSetActivity.class));
        }
            break;
        }
    }
    
    private void __bindViews() {
        // titleView must be assigned here, before onCreate sets the title text.
        titleView = mViewBind.mainTitleLayout.titleView;
        outLoginBtn = findViewById(com.belmedor.tmbus.R.id.out_login_btn);
    }
    private void __bindClicks() {
        findViewById(com.belmedor.tmbus.R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.tv_privacy_policy).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.tv_feed_back).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.tv_my_feed_back).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.tv_about_us).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.out_login_btn).setOnClickListener(this);
        findViewById(com.belmedor.tmbus.R.id.tv_user_notice).setOnClickListener(this);

        cbOldVersion = mViewBind.cbOldVersion;
        // State is restored before the listener is attached on the next line, so this setChecked
        // does not open the restart dialog.
        cbOldVersion.setChecked(mCache.getAsBoolean(Contects.OLD_AGE));
        cbOldVersion.setOnCheckedChangeListener(checkChange);
        // A stored -100 or 1 turns shake on, and any other value turns it off; the toggle below
        // stores "1" or "0".
        if (mCache.getAsInt(Contects.BUS_DETAIL_SENSOR) == -100
                || mCache.getAsInt(Contects.BUS_DETAIL_SENSOR) == 1) {
            mViewBind.cbShake.setChecked(true);
        }
        else {
            mViewBind.cbShake.setChecked(false);
        }
        mViewBind.cbShake
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                            boolean isChecked) {
                        if (isChecked) {
                            mCache.put(Contects.BUS_DETAIL_SENSOR, "1");
                        }
                        else {
                            mCache.put(Contects.BUS_DETAIL_SENSOR, "0");
                        }
                    }
                });
    }

    /**
     * Asks before switching the elder version, since the dialog text says the choice takes effect
     * only after a restart.
     */
    CompoundButton.OnCheckedChangeListener checkChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {
            String msg = "切换长辈版需要重启应用才能生效?";
            if (!isChecked) {
                msg = "退出长辈版需要重启应用才能生效?";
            }
            new AlertDialog(SettingActivity.this).builder().setTitle("提示")
                    .setMsg(msg).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel reverses the change: textsizeFloat goes back to 1 when the
                            // box had just been checked and to 1.5 when it had just been
                            // unchecked.
                            if (isChecked) {
                                mCache.put("textsizeFloat", 1);
                            }else {
                                mCache.put("textsizeFloat", 1.5);
                            }
                            // The listener is detached while reverting; otherwise setChecked would
                            // fire checkChange again and reopen the dialog for the undo.
                            cbOldVersion.setOnCheckedChangeListener(null);
                            cbOldVersion.setChecked(!isChecked);
                            cbOldVersion.setOnCheckedChangeListener(checkChange);
                        }
                    }).setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OLD_AGE is written before any screen is finished or relaunched
                            // below.
                            mCache.put(Contects.OLD_AGE, isChecked);
                            startActivity(LoadingActivity.class);
                            // Finishes this screen and both main-screen variants so none of them
                            // stays on the back stack behind the relaunch.
                            AppManager.getAppManager(SettingActivity.this).finishActivity(SettingActivity.class);
                            AppManager.getAppManager(SettingActivity.this).finishActivity(MainActivity.class);
                            AppManager.getAppManager(SettingActivity.this).finishActivity(MainOldAgeActivity.class);
                            if (isChecked) {
                                mCache.put("textsizeFloat", 1.5);
                            }else {
                                mCache.put("textsizeFloat", 1);
                            }
                            // With FLAG_ACTIVITY_CLEAR_TOP, if the launcher activity is still in
                            // the task, the activities above it are closed instead of a new copy
                            // being stacked on top.
                            Intent intent = getPackageManager().getLaunchIntentForPackage(
                                    getApplication().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }).show();
        }
    };
            

    /**
     * 意见反馈类型列表获取接口
     */
    private void getFeedBackTypeList() {
        // The progress bar shown here is closed in onFinished, which xUtils calls after success
        // and failure alike.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getFeedBackTypeListParams(),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The response is not parsed here; FeedBackActivity receives it as the raw
                        // "FeedBackType" string.
                        Intent intent = new Intent();
                        intent.putExtra("FeedBackType", result);
                        intent.setClass(SettingActivity.this,
                                FeedBackActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel ex) {
                        // Appending "" turns a null message into the text "null" instead of
                        // passing null to the toast.
                        ToastUtils.showCSToast(ex.getMessage() + "");
                    }
                });
    }

}
