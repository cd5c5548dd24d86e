package com.belmedor.netcar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.stubserver.StubServer;
import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test support: the stand-in server at a fixed time ("belmedor.netcar.now"), a logged-in user,
 * and one request of the app through HttpUtils: the body, or "common <message>" for an error.
 */
public final class NetcarServer {
    /** The car-pool user (its own wallet of ¥150.00: less than a charter, enough for the pools). */
    static final String USER = "13900000041", PASSWORD = "Pool#3579";

    private NetcarServer() {
    }

    /** Today (+days) at hh:mm, as the server's clock. */
    static void at(int days, String time) {
        System.setProperty("belmedor.netcar.now", LocalDate.now().plusDays(days) + " " + time);
    }

    /** Starts the server (before UrlApi loads); call from @BeforeClass. */
    static void start() {
        at(0, "08:00");
        StubServer.start();
    }

    static void idle(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String call(String method, RequestParams params) throws InterruptedException {
        final String[] result = new String[1];
        final boolean[] done = new boolean[1];
        HttpUtils.HttpCallback callback = new HttpUtils.HttpCallback() {
            public void onSuccess(String s) { result[0] = s; }
            public void onError(Throwable t, boolean b) { result[0] = "error " + t; }
            public void onCommonError(ErrorResultModel e) { result[0] = "common " + e.getMessage(); }
            public void onCancelled(Callback.CancelledException e) { }
            public void onFinished() { done[0] = true; }
        };
        if ("POST".equals(method)) {
            HttpUtils.getSington().post(params, callback);
        } else if ("PUT".equals(method)) {
            HttpUtils.getSington().put(params, callback);
        } else {
            HttpUtils.getSington().get(params, callback);
        }
        idle(done);
        return result[0];
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    /** Logs in as the app does (once the application is up: from @Before) and caches the token. */
    static void login() throws Exception {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("username", RSAUtil.encryptByPubKey("1:" + USER, Contects.publicKey));
        body.put("password", RSAUtil.encryptByPubKey(md5(md5(PASSWORD)), Contects.publicKey));
        RequestParams params = new BaseRequestParams(UrlApi.user_base + UrlApi.user + "/login");
        params.setRequestBody(new StringBody(new Gson().toJson(body), "UTF-8"));
        AppCacheUtil.saveLoginToken(call("POST", params));
    }
}
