/*
 * Exercises the account, payment, feedback and banner-count requests against the StubServer
 * through the app's HttpUtils, with no screen involved. Before each test, login posts the
 * RSA-encrypted phone and the double-MD5 password and saves the returned token with AppCacheUtil.
 * call sends one request, then sleeps and idles the main looper until a callback sets status,
 * leaving the reply in body. amount, pay and orderNo read that shared state, so each must follow
 * the call whose reply it parses. Amounts are in cents: 2000 is ¥20.00.
 */
package com.belmedor.tmbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The wallet and feedback rules the tmbus screens rest on, against the stand-in server. Requests
 * are built as ServerAppURL builds them (that class joins the build with tmbus): BaseRequestParams
 * on the HttpUrl address, JSON bodies from a map, form values with addParameter.
 * 13900000002 starts with ¥120.00; the ride-code deposit is ¥20.00.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {
    /**
     * status is "success", "error", "common" or "cancelled" once a callback has run, and null
     * while waiting; body holds the reply text or the error message.
     */
    private final Gson gson = new Gson();
    private String status;
    private String body;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void login() throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        // The username is "1:" followed by the phone, encrypted with the app's public key.
        map.put("username", RSAUtil.encryptByPubKey("1:13900000002", Contects.publicKey));
        // The password is hashed twice: MD5 of the first hash's hex string.
        map.put("password", RSAUtil.encryptByPubKey(md5(md5("Ride#5678")), Contects.publicKey));
        call("POST", json(new BaseRequestParams(HttpUrl.url_login), map));
        assertEquals("success", status);
        AppCacheUtil.saveLoginToken(body);
    }

    private static String md5(String text) throws Exception {
        // %032x pads to 32 hex digits, so a digest starting with byte 0x0a gives "0a…" rather than
        // "a…"; signum 1 keeps the number positive.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    private RequestParams json(RequestParams params, Map<String, String> map) throws Exception {
        // The map is sent as a JSON body; LinkedHashMap keeps the keys in insertion order.
        params.setRequestBody(new StringBody(gson.toJson(map), "UTF-8"));
        return params;
    }

    private void call(String method, RequestParams params) throws InterruptedException {
        // Cleared so the wait below ends only on this request's callback, not on the previous one.
        status = null;
        HttpUtils.HttpCallback callback = new HttpUtils.HttpCallback() {
            public void onSuccess(String s) { body = s; status = "success"; }
            public void onError(Throwable t, boolean b) { body = String.valueOf(t); status = "error"; }
            public void onCommonError(ErrorResultModel e) { body = e.getMessage(); status = "common"; }
            public void onCancelled(Callback.CancelledException e) { status = "cancelled"; }
            public void onFinished() { }
        };
        // Any method other than POST or PUT is sent as GET.
        if ("POST".equals(method)) {
            HttpUtils.getSington().post(params, callback);
        } else if ("PUT".equals(method)) {
            HttpUtils.getSington().put(params, callback);
        } else {
            HttpUtils.getSington().get(params, callback);
        }
        // Up to 500 rounds of 10 ms, about 5 s; if no callback runs, status stays null.
        for (int i = 0; i < 500 && status == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private AccountAmountModel amount() throws InterruptedException {
        call("GET", ServerBaseURL.getUserAccountAmount());
        return gson.fromJson(body, AccountAmountModel.class);
    }

    /** ServerAppURL.getAccountPayParams. */
    private PayModel pay(String orderNo, String serviceType, int payType, int tradeType) throws InterruptedException {
        RequestParams params = new BaseRequestParams(HttpUrl.url_account_pay);
        params.addParameter("orderNo", orderNo);
        params.addParameter("serviceType", serviceType);
        params.addParameter("payType", payType);
        params.addParameter("tradeType", tradeType);
        call("POST", params);
        // Returns null when the pay call did not succeed, leaving the server's message in body.
        return "success".equals(status) ? gson.fromJson(body, PayModel.class) : null;
    }

    private String orderNo() {
        // Reads orderNo from the latest reply, so it must directly follow the order request.
        return JsonParser.parseString(body).getAsJsonObject().get("orderNo").getAsString();
    }

    @Test
    public void depositFromBalanceThenRefundThenCashOutOfAllAndNoMore() throws Exception {
        long start = amount().getBalance();
        // A second amount call is made only to count the services.
        assertEquals(2, amount().getServices().size());

        // deposit of the ride code paid from the balance (FragmentMarginDetail, payType 3)
        Map<String, String> deposit = new LinkedHashMap<>();
        deposit.put("serviceType", "carcode");
        call("POST", json(new BaseRequestParams(HttpUrl.url_get_margin_orderid), deposit));
        // payType 3 pays from the balance; tradeType 4 goes with this deposit order.
        PayModel paid = pay(orderNo(), "carcode", 3, 4);
        assertTrue(paid.getPayReturn().isSuccess());
        AccountAmountModel after = amount();
        // The balance drops by the deposit; for example 12000 becomes 10000, and the deposit reads
        // 2000.
        assertEquals(start - 2000, after.getBalance());
        assertEquals(2000, after.getDeposit());
        // a second deposit of the same service is refused
        call("POST", json(new BaseRequestParams(HttpUrl.url_get_margin_orderid), deposit));
        assertEquals("common", status);
        assertEquals("已缴纳保证金", body);

        // its record, found with the 保证金缴纳 filter in this month's range
        RequestParams records = new BaseRequestParams(HttpUrl.url_get_record_list);
        // The date range is wide enough to take in any record date; type "4" is the deposit
        // filter.
        records.addParameter("start", "2000-01-01 00:00:00");
        records.addParameter("end", "2999-12-31 23:59:59");
        records.addParameter("type", "4");
        records.addParameter("number", 1);
        records.addParameter("pageSize", 10);
        call("GET", records);
        JsonArray list = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("list");
        assertEquals(1, list.size());
        assertEquals(2000, list.get(0).getAsJsonObject().get("amount").getAsLong());

        // refund: back into the balance
        call("GET", new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_return_margin, "carcode")));
        assertTrue(JsonParser.parseString(body).getAsJsonObject().get("success").getAsBoolean());
        assertEquals(start, amount().getBalance());
        assertEquals(0, amount().getDeposit());

        // cash-out takes the whole balance; with nothing left the next one is refused
        call("POST", new BaseRequestParams(HttpUrl.url_account_cashout));
        assertTrue(JsonParser.parseString(body).getAsJsonObject().get("success").getAsBoolean());
        // Cash-out empties the balance to 0, so the next cash-out has nothing to take.
        assertEquals(0, amount().getBalance());
        call("POST", new BaseRequestParams(HttpUrl.url_account_cashout));
        assertEquals("common", status);
        assertEquals("可提现余额不足", body);
        // and a deposit can no longer be paid from it
        call("POST", json(new BaseRequestParams(HttpUrl.url_get_margin_orderid), deposit));
        // A new order is made, but paying it from a zero balance fails inside payReturn rather
        // than as a common error.
        paid = pay(orderNo(), "carcode", 3, 4);
        assertFalse(paid.getPayReturn().isSuccess());
        assertEquals("余额不足", paid.getPayReturn().getMessage());
    }

    @Test
    public void topUpByAlipayGetsItsOrderInfoButMovesNoMoney() throws Exception {
        long start = amount().getBalance();
        Map<String, String> order = new LinkedHashMap<>();
        order.put("ruleId", "1");
        // The amount 2000 goes with rule 1; the order info below shows it as 20.00 in yuan.
        order.put("amount", "2000");
        call("POST", json(new BaseRequestParams(HttpUrl.url_get_recharge_orderid), order));
        String orderNo = orderNo();
        PayModel alipay = pay(orderNo, "account", 1, 1);
        assertTrue(alipay.getPayReturn().getOrderInfo().contains("total_amount=20.00"));
        // Getting the Alipay order info leaves the balance unchanged.
        assertEquals(start, amount().getBalance());
        // a top-up cannot be paid from the balance, and a preset's amount is its own
        assertEquals(null, pay(orderNo, "account", 3, 1));
        assertEquals("充值不支持余额支付", body);
        // The same rule with 2500 is refused, because the amount must match the rule's own.
        order.put("amount", "2500");
        call("POST", json(new BaseRequestParams(HttpUrl.url_get_recharge_orderid), order));
        assertEquals("充值规则不存在", body);
    }

    @Test
    public void feedbackSubmittedShowsInTheListWithItsThreadAndTakesReplies() throws Exception {
        call("GET", new BaseRequestParams(HttpUrl.url_get_feedback_type_list));
        // Uses the configValue of the third feedback type in the list.
        String type = JsonParser.parseString(body).getAsJsonArray().get(2).getAsJsonObject().get("configValue").getAsString();

        // ServerAppURL.getSendFeedBackInfoParams without a picture
        RequestParams send = new BaseRequestParams(HttpUrl.url_get_send_feedback_info);
        // Form fields sent as body parameters, with no picture attached.
        send.addBodyParameter("type", type);
        send.addBodyParameter("content", "充值后余额没有变化，请帮忙查看");
        call("POST", send);
        assertEquals("success", status);

        call("GET", new BaseRequestParams(HttpUrl.url_feedback_list));
        JsonObject mine = JsonParser.parseString(body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("充值后余额没有变化，请帮忙查看", mine.get("content").getAsString());
        // A new feedback has state 0, and its thread starts with an entry of userType 1 followed
        // by one of userType 0.
        assertEquals(0, mine.get("state").getAsInt());
        JsonArray thread = mine.getAsJsonArray("replyList");
        assertEquals(1, thread.get(0).getAsJsonObject().get("userType").getAsInt());
        assertEquals(0, thread.get(1).getAsJsonObject().get("userType").getAsInt());

        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("content", "订单号CZ001");
        // The reply is tied to the feedback by its id, and the detail URL takes the same id.
        reply.put("feedBackId", mine.get("id").getAsString());
        call("POST", json(new BaseRequestParams(HttpUrl.url_feedback_reply), reply));
        call("GET", new BaseRequestParams(MessageFormat.format(HttpUrl.url_feedback_detail, mine.get("id").getAsString())));
        thread = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("replyList");
        // The thread now has three entries, with the new reply last.
        assertEquals(3, thread.size());
        assertEquals("订单号CZ001", thread.get(2).getAsJsonObject().get("content").getAsString());

        // too short a text is refused
        send = new BaseRequestParams(HttpUrl.url_get_send_feedback_info);
        send.addBodyParameter("type", type);
        // Three characters, fewer than the ten the server asks for, so the submission is refused.
        send.addBodyParameter("content", "太慢了");
        call("POST", send);
        assertEquals("请输入不少于10字的描述", body);
    }

    @Test
    public void bannerClicksAreCountedPerBanner() throws Exception {
        // Each PUT for banner 2 raises its count by one; unknown banner 99 gets a common error.
        call("PUT", ServerBaseURL.saveBannerOnClickNum("2", HttpUrl.url_save_banner_onclick_num));
        int first = JsonParser.parseString(body).getAsJsonObject().get("clickNum").getAsInt();
        call("PUT", ServerBaseURL.saveBannerOnClickNum("2", HttpUrl.url_save_banner_onclick_num));
        assertEquals(first + 1, JsonParser.parseString(body).getAsJsonObject().get("clickNum").getAsInt());
        call("PUT", ServerBaseURL.saveBannerOnClickNum("99", HttpUrl.url_save_banner_onclick_num));
        assertEquals("common", status);
    }
}
