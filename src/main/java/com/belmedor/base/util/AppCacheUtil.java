/*
 * Keeps per-user state (the login token plus the date it was saved, the phone, location JSON and
 * the user object) in the app-wide CacheUtils store under keys from Contects. Each call fetches
 * the store from BaseApplication. The token also gates push setup. setJpushTag checks the notice
 * setting, then either registers the device alias with JPush or, once Contects.is_setjpush_tag is
 * true and a token exists, binds the device to the user over HTTP.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.belmedor.base.model.UserModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.tmkj.library_application.BaseApplication;

import org.xutils.common.Callback;

/**
 * Description: <应用缓存工具><br>
 */
public class AppCacheUtil {

    /**
     * 保存登录token
     *
     * @param token
     */
    public static void saveLoginToken(String token) {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        cache.put(Contects.LOGIN_ACCESSTOKEN_REFRESH_TOKEN_KEY, token);
        // Saving a token also stamps today's date under the token-date key. An empty or null token
        // writes an empty date, so clearing the login also clears when it was obtained.
        if (!StringUtils.isEmpty(token)) {
            saveTokenData(DateTimeUitl.getCurrentDate("yyyy-MM-dd"));
        } else {
            saveTokenData("");
        }
    }

    /**
     * 获取登录token
     *
     * @return
     */
    public static String getLoginTokan() {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        return cache.getAsString(Contects.LOGIN_ACCESSTOKEN_REFRESH_TOKEN_KEY);
    }


    /**
     * 保存获取token时间
     */
    public static void saveTokenData(String time) {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        cache.put(Contects.GET_ACCESSTOKEN_REFRESH_TOKEN_DATA_KEY, time);
    }

    /**
     * 获取token时间
     */
    public static String getTokenData() {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        return cache.getAsString(Contects.GET_ACCESSTOKEN_REFRESH_TOKEN_DATA_KEY);
    }

    /**
     * 保存登录手机号
     *
     * @param phone
     */
    public static void saveUserPhone(String phone) {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        cache.put(Contects.LOGIN_PHONE_KEY, phone);
    }

    /**
     * 获取登录手机号
     *
     * @return
     */
    public static String getUserPhone() {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        return cache.getAsString(Contects.LOGIN_PHONE_KEY);
    }


    /**
     * 保存定位实体
     *
     * @param locationJson
     */
    public static void saveLocation(String locationJson) {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        cache.put(Contects.LOCATION_MODEL, locationJson);
    }

    /**
     * 获取定位实体
     *
     * @return
     */
    public static String getLocation() {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        if (cache != null) {
            // A missing or empty entry falls through, so callers get an empty string rather than
            // null.
            if (!StringUtils.isEmpty(cache.getAsString(Contects.LOCATION_MODEL)))
                return cache.getAsString(Contects.LOCATION_MODEL);
        }
        return "";
    }

    /**
     * 获取用户实体
     *
     * @return
     */
    public static UserModel getUserModel() {
        // The cast relies on setUserModel having stored a UserModel under "user", so both methods
        // must keep that same key.
        return (UserModel) CacheUtils.get(BaseApplication.getInstance()).getAsObject("user");
    }

    public static void setUserModel(UserModel model) {
        CacheUtils.get(BaseApplication.getInstance()).put("user", model);
    }

    /**
     * 设置极光推送别名与绑定关系
     *
     * @param context
     */
    public static void setJpushTag(Context context) {
        // A value of 0 under ACCEPT_NOTICE_NEW skips every push step below.
        if (CacheUtils.get(BaseApplication.getInstance()).getAsInt(Contects.ACCEPT_NOTICE_NEW) == 0)
            return;
        // Locking on the class serializes the read of Contects.is_setjpush_tag with the push calls
        // it selects.
        synchronized (AppCacheUtil.class) {
            // resumePush re-enables delivery if push had been stopped, then the alias is set to
            // the device IMEI from ViewUtil with sequence 0.
            if (!Contects.is_setjpush_tag) {
                JPushInterface.resumePush(context);
                JPushInterface.setAlias(context, 0, ViewUtil.getImei(context));
            } else {
                if (!TextUtils.isEmpty(getLoginTokan())){
                    //绑定设备与用户关系
                    bindJpush(context);
                }
            }
        }
    }

    public static void bindJpush(final Context context) {
        // Posts bind parameters built from the IMEI. Every callback body is empty, so neither
        // success nor failure changes any flag or cache entry here.
        HttpUtils.getSington().post(ServerBaseURL.getBindJpushParams(ViewUtil.getImei(context)),new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }
        });
    }

}
