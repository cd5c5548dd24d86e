/*
 * Extends the xUtils RequestParams so every request starts with the app's fixed headers and, when
 * a login token is cached, an Authorization bearer header. The no-argument constructor adds the
 * shorter header set, with appVersion fixed at 1. The URI constructor also adds the real version
 * name, a device info header and an x-authorized-token built by getMsg.
 */
package com.belmedor.base.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.library.util.utils.AppUtil;
import com.tmkj.library_application.BaseApplication;

import org.xutils.http.RequestParams;

public class BaseRequestParams extends RequestParams {

    public BaseRequestParams() {
        super();
        addHeader("User-Agent", "BusXing/Android");
        addHeader("x-requested-with", "XMLHttpRequest");
        addHeader("Accept-Language", "zh-cn,zh;q=0.5");
        addHeader("content-type", "application/json");
        addHeader("channel", "1");
        addHeader("appVersion", "1");
        addHeader("X-User-Security", "true");
        // The cached login token is a JSON string, and its accessToken becomes "Bearer
        // <accessToken>"; when no token is cached the header is left out.
        String authorizationToken= AppCacheUtil.getLoginTokan();
        if(!TextUtils.isEmpty(authorizationToken)){
            Gson gson=new Gson();
            AssessTokenAndRefreshTokenModel authModel=gson.fromJson(AppCacheUtil.getLoginTokan(), AssessTokenAndRefreshTokenModel.class);
            String bearerToken="Bearer " +authModel.getAccessToken();
            addHeader("Authorization", bearerToken);
        }

    }

    public BaseRequestParams(String uri) {
        super(uri, null, null, null);

        addHeader("User-Agent", "BusXing/Android");
        addHeader("x-requested-with", "XMLHttpRequest");
        addHeader("Accept-Language", "zh-cn,zh;q=0.5");
        addHeader("content-type", "application/json");
        addHeader("Accept-Language", "zh-CN");
        addHeader("channel", "1");
        addHeader("appVersion", AppUtil.getVersionName(BaseApplication.getInstance()));
        // Brand, model and system version joined with |; brand X, model Y and version 11 give
        // X|Y|11.
        String phoneInfoStr=SystemUtil.getDeviceBrand()+"|"+SystemUtil.getSystemModel()+"|"+SystemUtil.getSystemVersion();
        addHeader("phoneInfo",phoneInfoStr);
        addHeader("x-authorized-token", getMsg());
        addHeader("X-User-Security", "true");

        String authorizationToken= AppCacheUtil.getLoginTokan();
        if(!TextUtils.isEmpty(authorizationToken)){
            Gson gson=new Gson();
            AssessTokenAndRefreshTokenModel authModel=gson.fromJson(AppCacheUtil.getLoginTokan(), AssessTokenAndRefreshTokenModel.class);
            String bearerToken="Bearer " +authModel.getAccessToken();
            addHeader("Authorization", bearerToken);
        }
    }

    /**
     * Returns "Simple <plain>:<cipher>", where plain is a fixed prefix, a colon and the current
     * time in milliseconds, and cipher is plain encrypted with Contects.publicKey; at time 1000,
     * plain ends in ":1000". If encryption throws, the stack trace is printed and the cipher part
     * is the text null.
     */
    public String getMsg() {
        long time = System.currentTimeMillis();
        String str = "t123456:" + time;
        String tokenRSA=null;
        try {
            tokenRSA = RSAUtil.encryptByPubKey(str, Contects.publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Simple " + str + ":" + tokenRSA;
    }
}
