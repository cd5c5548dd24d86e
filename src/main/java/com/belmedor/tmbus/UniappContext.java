/*
 * Wraps the uni mini-program SDK in one process-wide object. It initializes the SDK, gets a
 * mini-program package onto the device, opens it, and answers the events the running mini-program
 * sends to native code. Opening starts at appLetOnClick, which compares the local version code
 * with the server's. It then either opens the installed copy or downloads the .wgt file, releases
 * it into the SDK's run path and opens it. Every incoming event overwrites the shared mCallback
 * and mEvent, so callBack and loginSuccess reply to the most recent event. The model of the last
 * applet opened is kept for upAppLet and for the app id that geCode sends.
 */
package com.belmedor.tmbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.LoadingDialogUtil;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.FileUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.activity.AppLetPayActivity;
import com.belmedor.tmbus.activity.ShareAppActivity;
import com.belmedor.tmbus.activity.VerifiedActivity;
import com.belmedor.tmbus.model.AppLetCodeModel;
import com.belmedor.tmbus.model.UniCallBackBean;
import com.belmedor.tmbus.model.UniUserBean;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UniappContext {
    String TAG = "---------uniapp-------";
    /**
     * Context stored by the first getInstance call and used for every SDK call, activity start and
     * dialog here.
     */
    private static Context mContext;
    /**
     * volatile so the double-checked creation in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile UniappContext mInstance;
    /**
     * JS callback of the last event received; every event overwrites it, and callBack sends
     * nothing while it is null.
     */
    DCUniMPJSCallback mCallback;
    /**
     * Name of the last event, read by loginSuccess to choose between returning a login code and
     * returning user info.
     */
    String mEvent;

    /**
     * Set only by orderPay and passed on to the pay screen together with the callback.
     */
    String payEvent;


    /**
     * The context is stored only when the instance is first created, so the contexts of later
     * callers are ignored.
     */
    public static UniappContext getInstance(Context context) {
        if (mInstance == null)
            synchronized (UniappContext.class) {
                if (mInstance == null) {
                    mContext = context;
                    mInstance = new UniappContext();
                }
            }
        return mInstance;
    }

    /**
     * Builds the SDK config, starts the asynchronous initialization, then registers the
     * menu-button handler and the event handler.
     */
    public void initUniapp() {
        // Action key "gy" is the one matched in the menu click handler below.
        MenuActionSheetItem item = new MenuActionSheetItem("关于", "gy");
        ArrayList<MenuActionSheetItem> sheetItems = new ArrayList<>();
        sheetItems.add(item);


        Log.i("unimp", "onCreate----");

        DCSDKInitConfig config = new DCSDKInitConfig.Builder()

                //是否显示胶囊窗口
                .setCapsule(false)
                //菜单默认字体大小，单位px
                .setMenuDefFontSize("16px")
                //菜单默认字体颜色
                .setMenuDefFontColor("#ffffff")
                //菜单默认字体粗细
                .setMenuDefFontWeight("normal")
                //是否允许背景半透明
                .setEnableBackground(false)

                .build();

        DCUniMPSDK.getInstance().initialize(mContext, config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess) {
                // Set whatever isSuccess is, so once any init has completed, appLetOnClick no
                // longer calls initUniapp.
                appLetInitFinish = true;
                Log.d("unimpaa", "onInitFinished----" + isSuccess);
            }
        });
        //菜单按钮点击回调
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(new IMenuButtonClickCallBack() {
            @Override
            public void onClick(String appId, String action) {
                switch (action) {
                    case "gy":
                        Log.e("unimp", "点击了关于" + appId);
                        JSONObject args = new JSONObject();
                        try {
                            // The cache holds only the applet opened last by openAppLet, so a
                            // click coming from any other app id sends nothing.
                            IUniMP iUniMP = mUniMPCaches.get(appId);
                            if (iUniMP != null) {
                                args.put("sj", "点击了关于");
                                //通过调用 sendUniMPEvent 传递数据给开发者 js
                                iUniMP.sendUniMPEvent("gy", args);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        });

        //小程序事件回调
        IOnUniMPEventCallBack callback = new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {
                Log.i(TAG, "onUniMPEventReceive    event=" + event + "==msg:" + data);
                // Stored before dispatching so that later asynchronous replies, such as geCode's,
                // answer this event's callback.
                mCallback = dcUniMPJSCallback;
                mEvent = event;
                switch (event) {
                    case "showAlter"://弹出对话框
                        try {
                            // Only the msg field is shown. A missing msg throws JSONException,
                            // which is caught, and no reply goes back for this event.
                            if (!StringUtils.isEmpty(data.toString())) {
                                JSONObject jsonObject = new JSONObject(data.toString());
                                if (!StringUtils.isEmpty(jsonObject.getString("msg"))) {
                                    ToastUtils.showCSToast(jsonObject.getString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "goIdentify"://认证
                        // Without a login token the user is sent to log in. An unverified user
                        // (identity state 0) opens VerifiedActivity; anyone else gets a 200 reply
                        // at once.
                        if (StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                            AppHelp.ToLogin(0);
                        } else {
                            UserModel userModel = AppCacheUtil.getUserModel();
                            // 未认证用户
                            if (userModel.getIdentityState() == 0) {
                                Intent intent2 = new Intent(mContext, VerifiedActivity.class);
                                mContext.startActivity(intent2);
                            } else {
                                callBack(200, "请求成功", "");
                            }
                        }
                        break;

                    case "login"://登录
                        // With a token already present, loginSuccess answers right away, and for
                        // this event it fetches a code through geCode.
                        if (StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                            AppHelp.ToLogin(1);
                        } else {
                            loginSuccess();
                        }
                        break;
                    case "getUserInfo"://获取用户信息
                        // Same token check as login; when logged in, loginSuccess replies with
                        // fields of the cached user model.
                        if (StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                            AppHelp.ToLogin(0);
                        } else {
                            loginSuccess();
                        }
                        break;

                    case "orderPay"://支付
                        // The pay data must sit in a params field. The JS callback goes in the
                        // bundle as a Parcelable so the pay screen can answer the mini-program. A
                        // payload that is not valid JSON is rethrown as a RuntimeException.
                        payEvent = event;
                        TMLogUtil.e(TAG, "支付参数" + data.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(data.toString());
                            if (jsonObject.has("params")) {
                                PayModel payModel = JSON.parseObject(jsonObject.getString("params"), PayModel.class);
                                Intent intent2 = new Intent(mContext, AppLetPayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("payEvent", payEvent);
                                bundle.putParcelable("payCallBack", mCallback);
                                bundle.putSerializable("payModel", payModel);
                                intent2.putExtras(bundle);
                                mContext.startActivity(intent2);
                            } else {
                                ToastUtils.showCSToast("支付失败");
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                        break;
                    case "share"://分享活动
                        // Without WeChat installed, a toast is shown and the handler returns with
                        // no reply. Otherwise the raw payload is handed to ShareAppActivity
                        // unchanged.
                        if (!AMapUtil.isWeixinAvilible(mContext)) {
                            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
                            return;
                        }
                        Intent intent2 = new Intent(mContext, ShareAppActivity.class);
                        intent2.putExtra("data", data.toString());
                        // NEW_TASK allows the start from a context that is not an Activity;
                        // CLEAR_TOP removes activities above an existing ShareAppActivity in the
                        // task.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent2);
                        break;

                    case "openH5"://h5窗口打开
                        try {
                            JSONObject jsonObject = new JSONObject(data.toString());
                            // A url is required and the title defaults to an empty string. The
                            // reply is 200 once the web screen starts, and 500 when url is missing
                            // or the payload is not JSON.
                            if (jsonObject.has("url")) {
                                Intent intent = new Intent(mContext, WebActivity.class);
                                intent.putExtra("url", jsonObject.getString("url"));
                                intent.putExtra("title", jsonObject.has("title") ? jsonObject.getString("title") : "");
                                mContext.startActivity(intent);
                                callBack(200, "请求成功", "");
                            } else {
                                callBack(500, "请求失败", "");
                            }
                        } catch (JSONException e) {
                            callBack(500, "请求失败", "");
                            e.printStackTrace();
                        }
                        break;

                }
            }
        };
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(callback);


    }

    /**
     * Returns the live map, not a copy; openAppLet clears and refills it through this getter.
     */
    public HashMap<String, IUniMP> getmUniMPCaches() {
        return mUniMPCaches;
    }

    /**
     * Maps an app id to the handle of the running applet.
     */
    HashMap<String, IUniMP> mUniMPCaches = new HashMap<>();

    /**
     * Last model passed to appLetOnClick, reused by upAppLet and by geCode for its app id.
     */
    HomeGvModelNew homeGvModelNew;

    /**
     * Runs the version check and open again for the last applet; does nothing before the first
     * appLetOnClick.
     */
    public void upAppLet() {
        if (homeGvModelNew == null) {
            return;
        }
        appLetOnClick(homeGvModelNew);
    }

    boolean appLetInitFinish = false;

    /**
     * Entry point for opening an applet. The model is stored before the version check so that
     * upAppLet and geCode can use it.
     */
    public void appLetOnClick(HomeGvModelNew homeGvModel) {
        if (!appLetInitFinish) {
            TMLogUtil.e(TAG, "未初始化，开始初始化");
            initUniapp();
        }
        homeGvModelNew = homeGvModel;
        JSONObject object = DCUniMPSDK.getInstance().getAppVersionInfo(homeGvModel.getVersionApplet().getFileName());
        // A null result, or one without a code field, goes straight to a fresh download.
        if (object != null && object.has("code")) {
            //获取本地版本号，根据比对决定是否跟新本地小程序版本号
            try {
                //需要对比当前服务器的版本号
                if (object.getInt("code") < homeGvModel.getVersionApplet().getVersionCode()) {
                    TMLogUtil.e(TAG, "本地有小程序需要升级，开始下载");
                    downAppLet(true, homeGvModel);
                } else {
                    TMLogUtil.e(TAG, "本地有小程序需要不升级，直接打开");
                    openAppLet(homeGvModel);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            TMLogUtil.e(TAG, "开始下载");
            downAppLet(true, homeGvModel);
        }
    }

    /**
     * With true, it deletes the released copy under the SDK base path and starts a download. With
     * false, called after a download succeeds, it opens the applet if the SDK reports it present,
     * or else releases the saved .wgt first.
     */
    private void downAppLet(boolean needDownAppLet, HomeGvModelNew homeGvModel) {
        if (needDownAppLet) {
            TMLogUtil.e(TAG, "开始下载小程序");
            //先删除本地的，然后重新下载
            FileUtil.deleteFile(new File(DCUniMPSDK.getInstance().getAppBasePath(mContext) + "/" + homeGvModel.getVersionApplet().getFileName()));
            //下载小程序
            downAppLet(homeGvModel);
        } else {
            //下载完成本释放到本地
            String appLetPathFile = mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + homeGvModel.getVersionApplet().getFileName() + ".wgt";
            TMLogUtil.e(TAG, "获取本地小程序路径" + appLetPathFile);
            if (DCUniMPSDK.getInstance().isExistsApp(homeGvModel.getVersionApplet().getFileName())) {
                TMLogUtil.e(TAG, "本地小程序已经释放，开始打开");
                openAppLet(homeGvModel);
            } else {
                TMLogUtil.e(TAG, "本地小程序还没有释放，开始释放小程序");
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(homeGvModel.getVersionApplet().getFileName(), appLetPathFile, new ICallBack() {
                    @Override
                    public Object onCallBack(int code, Object result) {
                        // Only code 1 counts as a successful release; any other code shows a
                        // failure toast and opens nothing.
                        if (code == 1) {
                            TMLogUtil.e(TAG, "本地小程序已经释放，开始打开小程序");
                            openAppLet(homeGvModel);
                        } else {
                            TMLogUtil.e(TAG, "本地小程序释放失败，提示打开失败code==" + code);
                            ToastUtils.showCSToast("打开失败");
                        }
                        return null;
                    }
                });
            }
        }
    }

    /**
     * When moduleLinks is set, it becomes the start path and moduleMark is sent as extraData
     * arguments; otherwise extraData stays an empty JSON object.
     */
    private void openAppLet(HomeGvModelNew hgmn) {
        try {
            TMLogUtil.e(TAG, "本地有小程序开始打开小程序" + new Gson().toJson(hgmn));
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            JSONObject extraData = new JSONObject();
            if (!StringUtils.isEmpty(hgmn.getModuleLinks())) {
                configuration.path = hgmn.getModuleLinks();
                extraData.put("arguments", hgmn.getModuleMark());
            }
            configuration.extraData = extraData;
            IUniMP iUniMP = DCUniMPSDK.getInstance().openUniMP(mContext, hgmn.getVersionApplet().getFileName(), configuration);
            // The cache is cleared first so it keeps one entry, for the applet opened last. Any
            // exception here, including a null handle, ends in a failure toast.
            getInstance(mContext).getmUniMPCaches().clear();
            getInstance(mContext).getmUniMPCaches().put(iUniMP.getAppid(), iUniMP);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCSToast("打开失败");
        }
    }

    /**
     * Downloads the .wgt with xUtils into the app's external files directory, resuming partial
     * downloads. A loading dialog stays up until onFinished closes it.
     */
    private void downAppLet(HomeGvModelNew homeGvModel) {
        LoadingDialogUtil.getInstance(mContext).showLoadingProgressBar("加载中...");
        String appLetPathFile = mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + homeGvModel.getVersionApplet().getFileName() + ".wgt";
        RequestParams requestParams = new RequestParams(homeGvModel.getVersionApplet().getFileUrl());
        requestParams.setAutoResume(true);//断点续传
        requestParams.setAutoRename(true);//是否自动根据业务逻辑重命名
        requestParams.setSaveFilePath(appLetPathFile);
        x.http().get(requestParams, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                TMLogUtil.e(TAG, "本地小程序下载完成" + appLetPathFile);
                // Calls the two-argument downAppLet with false so the saved file is released and
                // opened.
                downAppLet(false, homeGvModel);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TMLogUtil.e(TAG, "本地小程序下载失败" + ex);
                // A failed download only shows a toast; nothing is retried and no reply goes back
                // to the mini-program.
                ToastUtils.showCSToast("打开失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                LoadingDialogUtil.getInstance(mContext).closeLoadingProgressBar();
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }
        });
    }

    /**
     * login answers through geCode; getUserInfo answers with the cached user's real name, avatar
     * and nickname. Any other event name gets no reply.
     */
    public void loginSuccess() {
        switch (mEvent) {
            case "login"://到入小程序，携带登录信息

                geCode();

                break;
            case "getUserInfo"://获取用户信息

                UserModel userModel = AppCacheUtil.getUserModel();
                UniUserBean uniUserBean = new UniUserBean();
                uniUserBean.setUserName(userModel.getRealName());
                uniUserBean.setAvatar(userModel.getImgUrl());
                uniUserBean.setNickName(userModel.getNickname());
                callBack(200, "请求成功", uniUserBean);

                break;
        }
    }

    /**
     * Fetches a code for the current applet's app id and replies with it. An empty response
     * replies 500, and a parsed response with no code falls back to the login token.
     * Server-reported errors pass on their own status and message, while the other failure
     * callbacks send nothing.
     */
    public void geCode() {
        HttpUtils.getSington().get(ServerBaseURL.getUniappCode(homeGvModelNew.getAppId()), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                if (StringUtils.isEmpty(result)) {
                    callBack(500, "请求失败", "");
                    return;
                }
                AppLetCodeModel appLetCodeModel = new Gson().fromJson(result, AppLetCodeModel.class);

                if (appLetCodeModel == null || TextUtils.isEmpty(appLetCodeModel.getCode())) {
                    callBack(200, "请求成功", AppCacheUtil.getLoginTokan());
                } else {
                    //获取到了用户信息
                    callBack(200, "请求成功", appLetCodeModel.getCode());
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                callBack(ex.getStatus(), ex.getMessage(), "");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Puts status, message and data into a UniCallBackBean, turns it into a JSON string with
     * fastjson and passes it to the latest event's callback. Before any event has arrived, nothing
     * is sent.
     */
    public void callBack(int status, String msg, Object data) {
        if (mCallback != null) {
            UniCallBackBean uniCallBackBean = new UniCallBackBean();
            uniCallBackBean.setStatus(status);
            uniCallBackBean.setMsg(msg);
            uniCallBackBean.setData(data);
            mCallback.invoke(JSON.toJSON(uniCallBackBean).toString());
        }
    }


}
