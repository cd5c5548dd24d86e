/*
 * Tests the ride-code service lifecycle. The post and call helpers send single requests through
 * the app's HttpUtils and wait for the answer. They let the test pay deposits and read the deposit
 * state directly. The screens cover the refusal dialog and opening the service. After the deposit
 * is paid, ten codes are cached for the user and the first one is drawn. Closing the service
 * returns the deposit, and paying again makes codes available again.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.activity.OpenAndCloseServiceActivity;
import com.belmedor.boardingcode.activity.ScanCodeRideActivity;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.stubserver.StubServer;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

import java.time.Duration;

/**
 * Without the ride service the code is refused with 700002 and the dialog leads to opening
 * it; once opened and its deposit paid from the balance, ten codes come and the first is drawn;
 * after closing, a deposit paid again brings the codes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeRideActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Sends a JSON body to a path under the account base URL as a POST and returns the answer
     * text.
     */
    private static String post(String path, String json) throws Exception {
        RequestParams params = new BaseRequestParams(UrlApi.account_base + path);
        params.setRequestBody(new StringBody(json, "UTF-8"));
        return call(true, params);
    }

    private static String call(boolean post, RequestParams params) throws Exception {
        // A one-element array lets the callback store the answer. It stays null until the callback
        // runs, and a failed request stores an empty string so the wait still ends.
        final String[] answer = new String[1];
        BaseHttpCallBack callback = new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isOk, String result) {
                answer[0] = isOk ? result : "";
            }
        };
        if (post) {
            HttpUtils.getSington().post(params, callback);
        } else {
            HttpUtils.getSington().get(params, callback);
        }
        BoardingCodeTestSupport.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void refusedUntilTheServiceIsOpenThenTheCodeIsDrawn() throws Exception {
        BoardingCodeTestSupport.login("13900000003", "Code#2468");
        UserModel user = AppCacheUtil.getUserModel();
        // The user id is set to 3, which shows up both in the cache key "qrcode3" and in the
        // expected code prefix.
        user.setId("3");
        AppCacheUtil.setUserModel(user);

        ScanCodeRideActivity refused = Robolectric.buildActivity(ScanCodeRideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wait lasts until the latest dialog has its message view, so a dialog that exists but
        // has no content yet is not read.
        BoardingCodeTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.txt_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("使用乘车码需先开通服务并缴纳保证金", ((TextView) dialog.findViewById(com.belmedor.base.R.id.txt_msg)).getText().toString());
        assertEquals("缴纳保证金", ((TextView) dialog.findViewById(com.belmedor.base.R.id.btn_pos)).getText().toString());
        dialog.findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        Intent open = shadowOf(refused).getNextStartedActivity();
        assertEquals(OpenAndCloseServiceActivity.class.getName(), open.getComponent().getClassName());
        // Type 1 opens the service screen in its open mode. The closing screen later uses type 2.
        assertEquals(1, open.getIntExtra("type", 0));

        OpenAndCloseServiceActivity service = Robolectric.buildActivity(OpenAndCloseServiceActivity.class, open).setup().get();
        // The deposit text appears only after the amount has loaded from the server.
        BoardingCodeTestSupport.idleUntil(() -> ((TextView) service.findViewById(R.id.tv_money)).getText().length() > 0);
        assertEquals("需缴纳20.00元保证金", ((TextView) service.findViewById(R.id.tv_money)).getText().toString());
        service.findViewById(R.id.btn_open_service).performClick();
        // the deposit itself is paid on the wallet's margin screen: its order, paid from the balance
        String order = JsonParser.parseString(post("/account/order/deposit", "{\"serviceType\":\"carcode\"}"))
                .getAsJsonObject().get("orderNo").getAsString();
        post("/account/pay", "{\"orderNo\":\"" + order + "\",\"payType\":3}");

        ScanCodeRideActivity ride = Robolectric.buildActivity(ScanCodeRideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageView code = ride.findViewById(R.id.iv_qr_code);
        // the first answer is kept and fetched once more (the fetch time is read before it is stored)
        for (int i = 0; i < 100 && code.getDrawable() == null; i++) {
            // The short sleep gives the request's background thread time to finish before the main
            // looper runs its callbacks.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertNotNull(code.getDrawable());
        // The codes are cached under "qrcode" plus the user id, and ten are expected.
        String codes = CacheUtils.get(RuntimeEnvironment.getApplication()).getAsString("qrcode3");
        assertEquals(10, JsonParser.parseString(codes).getAsJsonArray().size());
        assertTrue(codes.contains("\"Code\":\"TL00000003"));

        // closing the service gives the deposit back
        OpenAndCloseServiceActivity close = Robolectric.buildActivity(OpenAndCloseServiceActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        close.findViewById(R.id.btn_close_service).performClick();
        // Closing asks for confirmation, and the positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        String deposit = "";
        // The refund lands after the request returns, so the deposit detail is polled up to 50
        // times until its amount reads 0.
        for (int i = 0; i < 50 && !deposit.equals("{\"amount\":0}"); i++) {
            deposit = call(false, ServerCarcodeURL.getDepositServiceDetail("carcode"));
        }
        assertEquals("{\"amount\":0}", deposit);

        // the service is open while a deposit is held, as the app reads it: paid again, the code comes
        order = JsonParser.parseString(post("/account/order/deposit", "{\"serviceType\":\"carcode\"}"))
                .getAsJsonObject().get("orderNo").getAsString();
        post("/account/pay", "{\"orderNo\":\"" + order + "\",\"payType\":3}");
        // The available-code request is called directly; its answer again holds codes with this
        // user's prefix.
        assertTrue(call(false, ServerCarcodeURL.getQrcodeAvailable()).contains("\"Code\":\"TL00000003"));
    }
}
