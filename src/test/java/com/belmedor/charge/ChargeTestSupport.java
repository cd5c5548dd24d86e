package com.belmedor.charge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.stubserver.StubServer;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Login, waiting and calls for the charging screens' tests against the stand-in server. */
public final class ChargeTestSupport {
    private ChargeTestSupport() {
    }

    /** Lets posted work and the server's answers arrive until done (at most 5 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, d));
    }

    /** Starts the server, logs in as the app does and caches the token and user. */
    public static void login(String mobile, String password) throws Exception {
        StubServer.start();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("username", RSAUtil.encryptByPubKey("1:" + mobile, Contects.publicKey));
        body.put("password", RSAUtil.encryptByPubKey(md5(md5(password)), Contects.publicKey));
        RequestParams params = new BaseRequestParams(UrlApi.user_base + UrlApi.user + "/login");
        params.setRequestBody(new StringBody(new Gson().toJson(body), "UTF-8"));
        String token = call(params, true);
        AppCacheUtil.saveLoginToken(token);
        AppCacheUtil.setUserModel(new Gson().fromJson(call(ServerAppURL.getUserInfo(), false), UserModel.class));
        // the city's services and their pay types, as the main screen caches them
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.CITY_MODEL_KEY, call(ServerAppURL.getCitiesConfig(), false));
    }

    /** The body of a request the app's way (HttpUtils); "" on an error answer. */
    public static String call(RequestParams params, boolean post) throws InterruptedException {
        final String[] answer = new String[1];
        HttpUtils.HttpCallback cb = new HttpUtils.HttpCallback() {
            @Override public void onSuccess(String result) { answer[0] = result; }
            @Override public void onCommonError(ErrorResultModel e) { answer[0] = ""; }
            @Override public void onError(Throwable ex, boolean isOnCallback) { answer[0] = ""; }
            @Override public void onCancelled(Callback.CancelledException cex) { }
            @Override public void onFinished() { }
        };
        if (post) HttpUtils.getSington().post(params, cb); else HttpUtils.getSington().get(params, cb);
        idleUntil(() -> answer[0] != null);
        assertTrue("no answer from " + params.getUri(), answer[0] != null);
        return answer[0];
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) throws InterruptedException {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(c);
        settle();
        return c.get();
    }

    private static final java.util.List<ActivityController<?>> STARTED = new java.util.ArrayList<>();

    /** Ends the screens a test started (their timers stop with them), as leaving the app would. */
    public static void destroyAll() {
        for (ActivityController<?> c : STARTED) {
            c.pause().stop().destroy();
        }
        STARTED.clear();
    }

    /** Comes back to a screen a test started (as after the screen it opened finishes). */
    public static void resume(Activity a) throws InterruptedException {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == a) c.pause().resume();
        }
        settle();
    }

    /** Hands a finished screen's result back to the screen that started it for one. */
    public static void returnResult(Activity from, Activity to) throws InterruptedException {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /** The activity the screen started last, started (with its intent). */
    /** A fragment of the charge part in the toolbar container, as the app's entries open it. */
    public static Activity fragment(Class<?> fragment, String title) throws InterruptedException {
        return start(com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar.class,
                new Intent(RuntimeEnvironment.getApplication(), com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar.class)
                        .putExtra("className", fragment.getName()).putExtra("titleName", title));
    }

    /** The logged-in user's wallet balance (fen), as the server keeps it. */
    public static long balance() throws InterruptedException {
        return new Gson().fromJson(call(com.belmedor.base.util.ServerBaseURL.getUserAccountAmount(), false),
                com.belmedor.base.model.AccountAmountModel.class).getBalance();
    }

    public static Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from.getClass().getSimpleName(), i != null);
        return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    public static void click(View v) throws InterruptedException {
        assertTrue(v != null);
        v.performClick();
        settle();
    }
}
