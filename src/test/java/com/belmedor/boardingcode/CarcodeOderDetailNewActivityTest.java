/*
 * Opens MyOrderListActivity for a logged-in user, waits in one tab's fragment for exactly two
 * orders, taps a row and checks the detail screen. In the 乘车码 tab, the tap opens
 * CarcodeOderDetailActivity, and next returns that screen. From the carpool tab, the tap starts
 * CarcodeOderDetailNewActivity from the application; the test starts that screen itself from the
 * intent and waits for its data to load.
 */
package com.belmedor.boardingcode;

import static com.belmedor.charge.ChargeTestSupport.idleUntil;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belmedor.boardingcode.activity.CarcodeOderDetailActivity;
import com.belmedor.boardingcode.activity.CarcodeOderDetailNewActivity;
import com.belmedor.boardingcode.fragment.FragmentCarcodeOrder;
import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.netcar.fragment.FragmentCarpoolOrder;
import com.belmedor.stubserver.StubServer;
import com.belmedor.tmbus.TmbusTests;
import com.belmedor.tmbus.activity.MyOrderListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的订单 lists the user's own ride-code orders (13900000002 has two), in the 乘车码
 * tab and as ride-code rows of the order list, and a row opens its detail, the amounts in yuan from
 * the server's fen.
 */
@RunWith(RobolectricTestRunner.class)
public class CarcodeOderDetailNewActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once per class, before any request.
        StubServer.start();
    }

    @After
    public void end() {
        // Runs after each test so that screens started by one test are gone before the next.
        ChargeTestSupport.destroyAll();
    }

    /** Taps the row at index of the orders tab that this fragment fills, once it shows the user's two orders. */
    private static void tap(MyOrderListActivity orders, Class<? extends Fragment> tab, int index) throws InterruptedException {
        // The tab's fragment is found by class among the attached fragments; get() throws if no
        // such fragment is attached.
        Fragment fragment = orders.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        ListView list = fragment.getView().findViewById(R.id.pull_refresh_listView);
        // Headers and footers are subtracted, so only order rows are counted.
        idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // performItemClick and getView take the position counted from the top, headers included.
        int row = list.getHeaderViewsCount() + index;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void carcodeTabListsTheUsersRidesAndOneOpensItsTrade() throws Exception {
        BoardingCodeTestSupport.login("13900000002", "Ride#5678");
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent());
        // Index 1 is the second of the user's two orders.
        tap(orders, FragmentCarcodeOrder.class, 1);
        Activity trade = next(orders);
        assertEquals(CarcodeOderDetailActivity.class, trade.getClass());
        assertEquals("¥1.80", text(trade, R.id.pay_money));
        assertEquals("2025-03-01 08:01:12", text(trade, R.id.get_on_time));
        assertEquals("蒙G10011", text(trade, R.id.get_on_bus_no));
    }

    @Test
    public void aRideRowOfTheOrderListOpensItsDetail() throws Exception {
        BoardingCodeTestSupport.login("13900000002", "Ride#5678");
        TmbusTests.routeFromThisApp();
        // With this fromType extra, the list is expected to hold a FragmentCarpoolOrder tab.
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent().putExtra("fromType", "carpooling"));
        tap(orders, FragmentCarpoolOrder.class, 1);
        // The row's click starts the detail screen through the application, so the intent is read
        // from the application's shadow.
        Intent intent = shadowOf(orders.getApplication()).getNextStartedActivity();
        assertEquals(CarcodeOderDetailNewActivity.class.getName(), intent.getComponent().getClassName());
        CarcodeOderDetailNewActivity detail = start(CarcodeOderDetailNewActivity.class, intent);
        // The detail fills its fields only after its own request returns.
        idleUntil(() -> text(detail, R.id.pay_money).length() > 0);
        assertEquals("¥1.80", text(detail, R.id.pay_money));
        assertEquals("¥2.00", text(detail, R.id.order_money));
        // 2.00 order amount minus 0.20 free amount gives the 1.80 paid.
        assertEquals("¥0.20", text(detail, R.id.free_money));
        assertEquals("已支付", text(detail, R.id.pay_status));
    }
}
