/*
 * Loads shared settings when the service is created, through three asynchronous requests whose
 * callbacks write into static or cached state. The fast-model list goes to Contects.fastModel,
 * which PushMessageReceiver searches for mini-program modules. Carpool system parameters go into
 * Contects integer fields, requested only when the carpooling or specialcar module is enabled. A
 * stored login token is refreshed, or cleared if the server rejects it. The static isStart flag,
 * set in onStart and cleared in onDestroy, lets start and stop skip redundant service calls.
 */
package com.belmedor.tmbus.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.model.FastModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.netcar.model.CarpoolSystemModel;
import com.belmedor.tmbus.AppContext;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.List;

import org.xutils.common.Callback;

public class InitService extends Service {
    /**
     * Parsed from the saved token JSON in onCreate and read only by refreshToken, which runs only
     * when that token is non-empty.
     */
    AssessTokenAndRefreshTokenModel model;
    private static boolean isStart;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("【初始化全局变量和accesstoken校验跟新的服务启动】");
        getfastModel();
        if (ViewUtil.getModuleType(Contects.carpooling) || ViewUtil.getModuleType(Contects.specialcar)) {
            getCarPoolSet();
        }
        String loginTokan = AppCacheUtil.getLoginTokan();
        if (!StringUtils.isEmpty(loginTokan)) {
            model = new Gson().fromJson(loginTokan, AssessTokenAndRefreshTokenModel.class);
            refreshToken();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStart=false;
        System.out.println("【初始化全局变量和accesstoken校验跟新的服务关闭】");
    }

    /**
     * The default onStartCommand calls this deprecated callback, so isStart becomes true only once
     * the system delivers the start, not in onCreate; a start call made before then still sends
     * another startService.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        isStart=true;
    }

    public static void start(Context context){
        if(!isStart){
            context.startService(new Intent(context,InitService.class));
        }
    }
    public static void stop(Context context){
        if(isStart){
            context.stopService(new Intent(context,InitService.class));
        }
    }


    //accesstoken校验跟新
    private void refreshToken() {
        // Sends the current access and refresh tokens. On success the reply replaces the stored
        // token with an expiry stamp added: getExpires is added to currentTimeMillis, so it is
        // read as milliseconds, and 7200000 would give a time two hours ahead, written as
        // "yyyy-MM-dd HH:mm:ss".
        HttpUtils.getSington().post(ServerAppURL.getRefreshTokenParams(model.getAccessToken(), model.getRefreshToken()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String success) {
                AssessTokenAndRefreshTokenModel m = new Gson().fromJson(success, AssessTokenAndRefreshTokenModel.class);
                m.setExpiresTime(DateTimeUitl.long2String(System.currentTimeMillis() + m.getExpires(), "yyyy-MM-dd HH:mm:ss"));//记录过期日期
                AppCacheUtil.saveLoginToken(new Gson().toJson(m));
            }

            // Network failures and cancellation leave the stored token unchanged.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // A server-side rejection logs the user out locally, with the same cleanup as the push
            // logout, but opens no screen.
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                JPushInterface.stopPush(AppContext.getInstance());
                AppCacheUtil.saveLoginToken("");
                AppCacheUtil.saveUserPhone("");
                CacheUtils.get(InitService.this).remove("user");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /***
     * 获取系统参数配置(得到必要的参数)
     */
    private void getCarPoolSet() {
        HttpUtils.getSington().get(ServerBaseURL.getCarpoolSystem("1"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String success) {
                Gson gson = new Gson();
                List<CarpoolSystemModel> lm = gson.fromJson(success, new TypeToken<List<CarpoolSystemModel>>() {
                }.getType());
                // Gson returns null for an empty or "null" body, which leaves every parameter as
                // it was.
                if (lm == null) {
                    return;
                }
                // Each known parameter code sets one Contects field from its value parsed with
                // Integer.parseInt; unknown codes are ignored, and a code absent from the list
                // keeps its field's previous value.
                for (CarpoolSystemModel model : lm) {
                    switch (model.getParameterCode()) {
                        case "LINE_TIME_DISPATCH":
                            Contects.LINE_TIME_DISPATCH = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_TIME_BEFORE_START":
                            Contects.LINE_TIME_BEFORE_START = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_TIME_TOSTART":
                            Contects.LINE_TIME_TOSTART = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_COUNT_MAX_NOTDISPATCH":
                            Contects.LINE_COUNT_MAX_NOTDISPATCH = Integer.parseInt(model.getParameterVal());
                            break;
                        case "ORDER_TICKET_MAX_ONCE":
                            Contects.ORDER_TICKET_MAX_ONCE = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_COUNT_MIN":
                            Contects.LINE_COUNT_MIN = Integer.parseInt(model.getParameterVal());
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel c) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取快捷方式
     */
    private void getfastModel() {
        HttpUtils.getSington().get(ServerBusURL.getFastModelList(""), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String success) {
                // An empty body, like every failure callback below, leaves Contects.fastModel as
                // it was, null if no request has succeeded yet.
                if (!StringUtils.isEmpty(success)) {
                    Gson gson = new Gson();
                    Contects.fastModel = gson.fromJson(success, FastModel.class);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel c) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
