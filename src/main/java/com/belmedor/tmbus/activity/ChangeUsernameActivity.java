/*
 * Lets the user edit their nickname. onCreate fills the field from the cached UserModel, onClick
 * validates the trimmed text, and changeUserName posts it. Only a response body of exactly "true"
 * counts as success; the cached model is then updated through AppCacheUtil and the screen
 * finishes.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityChangeUsernameBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class ChangeUsernameActivity extends BaseViewBindingActivity<ActivityChangeUsernameBinding> {
    TextView titleView;

    EditText edUserName;

    UserModel userModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        userModel = AppCacheUtil.getUserModel();
        titleView.setText("修改昵称");
        // Leaves the field empty when no user is cached or the cached nickname is empty.
        edUserName.setText(userModel != null && !StringUtils.isEmpty(userModel.getNickname())? userModel.getNickname():"");
    }

    private void __bindClicks() {
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        edUserName = (EditText) findViewById(R.id.ed_user_name);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.save_btn:
                final String nickName = edUserName.getText().toString().trim();
                if(StringUtils.isEmpty(nickName)){
                    ToastUtils.showCSToast("请输入昵称");
                    return;
                }
                // Length is counted in Java chars after trimming, so an 11-character name is
                // rejected, while "  abc  " passes and is sent as "abc".
                if(nickName.length()>10){
                    ToastUtils.showCSToast("昵称长度不能超过10个字符");
                    return;
                }
                changeUserName(nickName);
                break;
        }
    }

    private void changeUserName(final String nickName){
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.changeNickName(nickName), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Any other body, including "false", shows the failure toast and keeps the screen
                // open for another try.
                if(result.equals("true")){
                    // userModel is null when nothing was cached; the nickname has already been
                    // sent, but no cache write happens.
                    if (userModel != null) {
                        userModel.setNickname(nickName);
                        // Writes the changed model back so later reads of the cache carry the new
                        // nickname, and does this before the activity finishes.
                        AppCacheUtil.setUserModel(userModel);
                    }
                    ToastUtils.showCSToast("修改成功");
                    AppManager.getAppManager(ChangeUsernameActivity.this).finishActivity(ChangeUsernameActivity.class);
                }else {
                    ToastUtils.showCSToast("修改失败");
                }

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

            // Transport errors show no message here.
            @Override
            public void onError(Throwable e, boolean b) {

            }
        });
    }
}
