/*
 * Lets JavaScript in a WebView call into the app: it can check whether a login token exists, read
 * that token, open the login screen, broadcast a close action, and start account deletion.
 * Deletion takes two requests. logOff requires a cached token, and getUserInfo then asks the
 * server whether the account qualifies. Only the confirm button of the resulting dialog calls
 * userLogOff, which clears the cached login data. The Activity passed to the constructor is the
 * context for broadcasts, resources and dialogs.
 */
package com.belmedor.base.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.belmedor.base.R;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.UserModel;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

/**
 * @Description 用于调用本类中的方法
 */
public class JsOperator {

    /**
     * Used for sending the broadcast, reading colour resources, building dialogs and finding the
     * activity manager.
     */
    private Activity mContext;

    public JsOperator(Activity activity){
        this.mContext = activity;
    };

    @JavascriptInterface
    public void goBackToList(){
        // The broadcast carries only an action and no extras, so whichever receivers are
        // registered for that action decide what closes.
        Intent goBackbIntent = new Intent();
        goBackbIntent.setAction(Contects.DZGJGOBACKCLOSE);
        mContext.sendBroadcast(goBackbIntent);
    }

    @JavascriptInterface
    public void logOff(){
        // A null or empty token counts as logged out, so no eligibility request is sent and only a
        // toast is shown.
        if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())){
            getUserInfo();
        }else{
            ToastUtils.showCSToast("当前未登录，无法注销账户");
        }
    }

    /**
     * @Description 检测用户是否满足注销条件
     */
    private void getUserInfo(){
        // A success response means the account qualifies and leads to a confirmation dialog. A
        // common error from the server means it does not qualify and leads to an explanation
        // dialog. A transport error shows only a retry toast.
        HttpUtils.getSington().get(ServerBaseURL.getLogOffInfo(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                //弹出确定弹窗
                new AlertDialog(mContext).builder().setTitle("提示").setMsg("该账户满足注销条件,\n确认注销该账户吗？")
                        .setNegativeButton("取消", mContext.getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The deletion request is sent only from this confirm button,
                                // never directly from the eligibility check.
                                userLogOff();
                            }
                        }).show();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("检测注销条件失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                //弹出不满足弹窗
                new AlertDialog(mContext).builder().setTitle("提示").setMsg("该账户不符合注销条件,\n请仔细查看注销账户的说明")
                        .setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        });
    }

    /**
     * @Description 注销用户方法
     */
    private void userLogOff(){
        HttpUtils.getSington().get(ServerBaseURL.userLogOff(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Clearing the token makes ifLogin return false and getLoginToken return an empty
                // string afterwards. Resetting to a fresh UserModel drops the cached profile.
                AppCacheUtil.saveLoginToken("");
                AppCacheUtil.saveUserPhone("");
                AppCacheUtil.setUserModel(new UserModel());
                ToastUtils.showCSToast("用户注销成功");
                // Closes the WebActivity and then posts a plain string event so that EventBus
                // subscribers can react to the deletion.
                AppManager.getAppManager(mContext).finishActivity(WebActivity.class);
                EventBus.getDefault().post("zhuxiaosuccess");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("用户注销失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A server-side rejection shows the same message as a transport error.
                ToastUtils.showCSToast("用户注销失败");
            }
        });
    }

    //用于判断用户是否登录
    @JavascriptInterface
    public boolean ifLogin() {
        // JavaScript receives true only when a non-empty token is cached.
        return !StringUtils.isEmpty(AppCacheUtil.getLoginTokan());
    }

    // 去登录
    @JavascriptInterface
    public void toLogin(){
        if(StringUtils.isEmpty(AppCacheUtil.getLoginTokan())){
            // Opens login only when no token exists; if the user is already logged in, the call
            // does nothing.
            AppHelp.ToLogin(0);
        }
    }

    // 获取用户的登录token的方法
    @JavascriptInterface
    public String getLoginToken(){
        // Returns an empty string instead of null when there is no token, so page scripts always
        // receive a string.
        if (!StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            return AppCacheUtil.getLoginTokan();
        }
        return "";
    }
}
