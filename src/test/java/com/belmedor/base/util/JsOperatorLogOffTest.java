/*
 * Drives account deletion through the JsOperator bridge that WebActivity registers for the
 * deletion page, with StubServer started once for the class. Each test logs a user in through
 * ChargeTestSupport or clears the token, then calls logOff on the bridge. It then idles the main
 * looper until a dialog or toast appears. The eligible user gets a confirmation that deletes the
 * account and clears the login token. Without a token only a toast is shown. Deletion is then
 * proved by a direct login request that must end as a common error.
 */
package com.belmedor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.stubserver.StubServer;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Account deletion from the H5 page through JsInteraction.logOff(), against the stand-in
 * server (user 13900000024 has nothing left; 13900000001 has a balance).
 */
@RunWith(RobolectricTestRunner.class)
public class JsOperatorLogOffTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Shared by every call and reused between calls, so only one request may be in flight at a
     * time. Slot 0 holds which callback ran and slot 1 holds the body or error message.
     */
    private static final String[] result = new String[2];

    /** Sends params and waits for the answer: result[0] = "success"/"common"/"error", result[1] = body. */
    private static void call(RequestParams params, boolean post) throws Exception {
        // Only the outcome slot is cleared. If the next call ends in error or cancellation, the
        // body slot still holds the previous call's value.
        result[0] = null;
        HttpUtils.HttpCallback callback = new HttpUtils.HttpCallback() {
            public void onSuccess(String s) { result[1] = s; result[0] = "success"; }
            public void onError(Throwable t, boolean b) { result[0] = "error"; }
            public void onCommonError(ErrorResultModel e) { result[1] = e.getMessage(); result[0] = "common"; }
            public void onCancelled(Callback.CancelledException e) { result[0] = "cancelled"; }
            public void onFinished() { }
        };
        if (post) {
            HttpUtils.getSington().post(params, callback);
        } else {
            HttpUtils.getSington().get(params, callback);
        }
        // HttpUtils answers through callbacks, so the caller waits until one of them sets the
        // outcome.
        idleUntil(() -> result[0] != null);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 500 rounds of a 10 ms sleep plus a main-looper idle, about 5
        // seconds. It ends silently on timeout, so the caller's assertion is what fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Callbacks posted to the main thread run only when its looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // BigInteger with signum 1 reads the digest as unsigned, and %032x keeps leading zeros, so
        // the hex is always 32 characters.
        return String.format("%032x", new BigInteger(1, d));
    }

    private JsOperator bridgeOfDeletionPage() {
        Intent intent = new Intent().putExtra("url", HttpUrl.url_user_log_off_view).putExtra("title", "注销账户");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The bridge is taken from the WebView's registered interfaces, so the tests call the same
        // JsOperator instance the page would call.
        return (JsOperator) shadowOf(webView).getJavascriptInterface("JsInteraction");
    }

    /** The deletion page's conditions: an account with a balance left is refused. */
    @Test
    public void anAccountWithABalanceLeftIsRefused() throws Exception {
        // The login leaves a token in AppCacheUtil, which the bridge's login checks read.
        com.belmedor.charge.ChargeTestSupport.login("13900000001", "Bus@2024");
        bridgeOfDeletionPage().logOff();
        // The dialog appears only after the eligibility answer is handled, hence the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("该账户不符合注销条件,\n请仔细查看注销账户的说明", ((TextView) refused.findViewById(R.id.txt_msg)).getText().toString());
    }

    @Test
    public void loggedInUserConfirmsAndTheAccountIsDeleted() throws Exception {
        com.belmedor.charge.ChargeTestSupport.login("13900000024", "LogOff#2424");
        JsOperator bridge = bridgeOfDeletionPage();
        assertTrue(bridge.ifLogin());

        bridge.logOff();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("该账户满足注销条件,\n确认注销该账户吗？", ((TextView) confirm.findViewById(R.id.txt_msg)).getText().toString());
        // Confirming sends the deletion request, and its outcome shows up as a toast, which the
        // next wait watches for.
        confirm.findViewById(R.id.btn_pos).performClick();

        idleUntil(() -> "用户注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户注销成功", ShadowToast.getTextOfLatestToast());
        // Deletion also clears the stored login token, leaving an empty string.
        assertEquals("", AppCacheUtil.getLoginTokan());
        // the account is gone: its password no longer logs in
        Map<String, String> body = new LinkedHashMap<>();
        // The login body is built as the app's login sends it: the username is "1:" plus the phone
        // number, and the password is hashed twice with MD5. Both are encrypted with
        // Contects.publicKey.
        body.put("username", RSAUtil.encryptByPubKey("1:13900000024", Contects.publicKey));
        body.put("password", RSAUtil.encryptByPubKey(md5(md5("LogOff#2424")), Contects.publicKey));
        RequestParams params = new BaseRequestParams(UrlApi.user_base + UrlApi.user + "/login");
        params.setRequestBody(new StringBody(new Gson().toJson(body), "UTF-8"));
        call(params, true);
        // A common error rather than success means the server refused the deleted account's
        // credentials.
        assertEquals("common", result[0]);
    }

    @Test
    public void withoutLoginNothingIsAsked() {
        // Saving an empty token sets up the logged-out state, so logOff stops at the toast without
        // showing any dialog.
        AppCacheUtil.saveLoginToken("");
        JsOperator bridge = bridgeOfDeletionPage();
        bridge.logOff();
        assertEquals("当前未登录，无法注销账户", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
