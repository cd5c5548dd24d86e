package com.belmedor.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A charge session through the stand-in server's endpoints: the scan answer by terminal kind, the
 * refusals, the session stopped into an unpaid order that blocks the next start, and its payment
 * with points and balance. Run in Robolectric's sandbox, where the other tests start the server
 * (the key library loads in one class loader only).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeSessionTest {
    private final StubServer server = StubServer.start();
    private final String token = (String) server.store.login(server.store.user("13900000002")).get("accessToken");

    private int status;

    private String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void sessionBecomesAnOrderThatIsPaidWithPointsAndBalance() throws Exception {
        // prepaid terminal: pick an amount (type 1); postpaid terminal: pick a target (type 0)
        assertEquals(1, json(call("POST", "/appapi/sweepcharging", "{\"qrCode\":\"QR150201\"}")).get("type").getAsInt());
        JsonObject scan = json(call("POST", "/appapi/sweepcharging", "{\"qrCode\":\"QR150101\"}"));
        assertEquals(0, scan.get("type").getAsInt());
        // an offline terminal is refused
        assertTrue(call("POST", "/appapi/sweepcharging", "{\"qrCode\":\"QR150103\"}").contains("终端离线"));
        assertEquals(400, status);

        JsonObject start = json(call("POST", "/appapi/sweepcharging/otherway",
                "{\"branchSno\":\"150101\",\"type\":1,\"value\":\"30\"}"));
        assertEquals(10, start.get("type").getAsInt());
        String orderNo = start.get("orderNo").getAsString();
        assertEquals(0, json(call("GET", "/appapi/sweepcharging/statue/charger/" + orderNo, null)).get("status").getAsInt());
        // the terminal now shows as charging (3) and can't be started again
        assertEquals(3, json(call("GET", "/public/appapi/station/getBranchDetailById/B150101", null)).get("branchStatus").getAsInt());
        call("POST", "/appapi/sweepcharging/otherway", "{\"branchSno\":\"150102\",\"type\":0}");
        assertEquals(400, status);

        // ten minutes of charging after the start-up (60 kW: 10 kWh), still short of its 30 minutes
        ChargeApi.running.state.account(server.store.user("13900000002")).session.startedAt -= 10 * 60_000L + ChargeApi.STARTING_MS;
        assertEquals(4, json(call("GET", "/appapi/sweepcharging/statue/charger/" + orderNo, null)).get("status").getAsInt());
        assertEquals("10.00", json(call("GET", "/appapi/sweepcharging/150101", null)).get("chargerValue").getAsString());

        JsonObject order = json(call("POST", "/appapi/sweepcharging/stop/" + orderNo, null));
        assertEquals(ChargeState.UNPAID, order.get("status").getAsInt());
        assertEquals(order.get("elecPrice").getAsLong() + order.get("serviceFee").getAsLong(), order.get("price").getAsLong());
        assertTrue(json(call("GET", "/usercenter/notpayorders", null)).get("result").getAsBoolean());
        assertTrue(call("POST", "/appapi/sweepcharging", "{\"qrCode\":\"QR150101\"}").contains("未支付"));

        // the coupon 满20减5 is refused on an order under 20 yuan (10 kWh at 1.70 yuan at most)
        String code = json(call("GET", "/marketing/ticket/page2/1/size/10", null)).getAsJsonArray("list").get(0).getAsJsonObject().get("ticketCode").getAsString();
        assertTrue(call("POST", "/appapi/pay", "{\"orderId\":\"" + orderNo + "\",\"payType\":\"3\",\"couponsNo\":\"" + code + "\"}").contains("满20元可用"));
        assertEquals(400, status);
        // points beyond the user's 40 are refused; 30 points come off (factor 1 cent) before the balance
        call("POST", "/appapi/pay", "{\"orderId\":\"" + orderNo + "\",\"payType\":\"3\",\"integral\":41}");
        assertEquals(400, status);
        call("POST", "/appapi/pay", "{\"orderId\":\"" + orderNo + "\",\"payType\":\"3\",\"integral\":30}");
        assertEquals(200, status);
        JsonObject paid = json(call("GET", "/appapi/order/info/" + orderNo, null));
        assertEquals(ChargeState.PAID, paid.get("status").getAsInt());
        assertEquals(order.get("price").getAsLong() - 30, paid.get("payAmount").getAsLong());
        assertTrue(!json(call("GET", "/usercenter/notpayorders", null)).get("result").getAsBoolean());
    }
}
