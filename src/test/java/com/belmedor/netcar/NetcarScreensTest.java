/*
 * Drives two netcar screens under Robolectric against the server that NetcarServer.start brings up
 * once per class, with a new login before each test so the screens' requests carry a cached token.
 * Each test builds its activity and lets the app's own requests run. It then polls with waitFor
 * until the screen shows the expected state. The assertion after each wait repeats the condition,
 * because waitFor returns quietly on timeout. The order-detail test first creates its order
 * through NetcarServer.call, so the screen has a paid order to load.
 */
package com.belmedor.netcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.util.Contects;
import com.belmedor.netcar.activity.CarpoolOrderDetailActivity;
import com.belmedor.netcar.activity.SelectHomeAndCompanyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A place searched and set as home, and a paid order's detail, from their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetcarScreensTest {

    /**
     * Runs once for the class, because NetcarServer.start has to run before the app's URL settings
     * load.
     */
    @BeforeClass
    public static void startServer() {
        NetcarServer.start();
    }

    /**
     * Login needs the application to be up, which Robolectric gives per test, so it runs before
     * every test and caches the token the screens send.
     */
    @Before
    public void logIn() throws Exception {
        NetcarServer.login();
    }

    /**
     * Polls up to 500 times, 10 ms apart, and runs pending main-looper tasks after each sleep so
     * HttpUtils callbacks posted to the main thread are delivered; it never throws on timeout,
     * leaving the failure to the caller's assertion.
     */
    private static void waitFor(java.util.function.BooleanSupplier ready) throws InterruptedException {
        for (int i = 0; i < 500 && !ready.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchAPlaceAndSetItAsHome() throws Exception {
        Intent intent = new Intent().putExtra("type", Contects.SET_HOME_ADDRESS_FLAG);
        SelectHomeAndCompanyActivity activity = Robolectric.buildActivity(SelectHomeAndCompanyActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.keyword_view)).setText("公园");
        ListView results = activity.findViewById(R.id.search_result_listView);
        // Typing the keyword starts the search; a count of 2 marks the server's results as loaded.
        waitFor(() -> results.getAdapter().getCount() == 2);
        assertEquals(2, results.getAdapter().getCount());

        // Clicking the first result picks it; the activity then finishes with the set-home result
        // code and the place serialized under "model".
        shadowOf(results).performItemClick(0);
        waitFor(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Contects.RESULT_SET_HOMEA_AND_COMPANY, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra("model").contains("人民公园"));
    }

    /** An order paid from the balance shows as paid on its detail screen. */
    @Test
    public void orderDetailShowsAPaidOrder() throws Exception {
        com.belmedor.netcar.model.JoinCarpoolRequestModel request = new com.belmedor.netcar.model.JoinCarpoolRequestModel();
        // The request takes stations 0 and 3 of line L1 as the server returns them, so it carries
        // station objects the server knows.
        com.belmedor.netcar.model.ResponseLineDetailsModel line = new com.google.gson.Gson().fromJson(NetcarServer.call("GET",
                com.belmedor.netcar.utils.ServerNetCarURL.getCarpoolDetail(com.belmedor.base.url.HttpUrl.url_get_line_details, "L1")),
                com.belmedor.netcar.model.ResponseLineDetailsModel.class);
        request.setTripId("L1");
        request.setTicketCount(1);
        // Pay type 3 is the balance payment named in the method comment, so the order comes back
        // already paid.
        request.setPayType(3);
        request.setStations(java.util.Arrays.asList(line.getStations().get(0), line.getStations().get(3)));
        // The pay id holds the order id before its first "/", and split keeps only that part for
        // the detail screen.
        String orderId = new com.google.gson.Gson().fromJson(NetcarServer.call("POST",
                com.belmedor.netcar.utils.ServerNetCarURL.carpoolJoin(request)), com.belmedor.base.model.PayModel.class).getOrderPayId().split("/")[0];

        CarpoolOrderDetailActivity activity = Robolectric.buildActivity(CarpoolOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        TextView status = activity.findViewById(R.id.tv_order_status);
        waitFor(() -> "已支付".contentEquals(status.getText()));
        assertEquals("已支付", status.getText().toString());
    }
}
