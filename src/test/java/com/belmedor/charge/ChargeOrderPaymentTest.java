/*
 * Pays charge and parking-fee orders for one test user, then checks what the detail screens show
 * and how far the wallet balance falls. ChargeTestSupport.balance is compared in hundredths of a
 * yuan, the same unit in which 2000 shows as 20.00元. The parking-fee order is reached by tapping
 * the first data row of the fragment's pull-to-refresh list. The charge order is seeded through
 * ChargeSessions and opened by its orderNo extra, with the coupon and points chosen on their own
 * screens and handed back through returnResult before paying. Two tests switch on Robolectric's
 * receiver export-flag check around opening each detail screen and clear it again in finally.
 */
package com.belmedor.charge;

import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.charge.activity.ChargeOrderDetailActivity;
import com.belmedor.charge.activity.ChargePlaceholderOrderDetailActivity;
import com.belmedor.charge.activity.CheckJiFenActivity;
import com.belmedor.charge.activity.CheckSelectChargeCouponActivity;
import com.belmedor.stubserver.ChargeSessions;
import com.belmedor.charge.fragment.FragmentChargePlaceholderOrder;
import com.belmedor.chargenew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A charge order paid less a coupon and points picked from it; a parking-fee order paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ChargeOrderPaymentTest {
    @After
    public void leave() {
        // Runs after every test method, whether the test passed or failed.
        ChargeTestSupport.destroyAll();
    }

    @Test
    public void parkingFeePaidFromTheWallet() throws Exception {
        ChargeTestSupport.login("13900000021", "Car#2121");
        Application app = RuntimeEnvironment.getApplication();
        Activity host = ChargeTestSupport.fragment(FragmentChargePlaceholderOrder.class, "占位费");
        ListView list = host.findViewById(R.id.pull_refresh_listView);
        // Waits until the adapter holds more items than there are header views, which means at
        // least one data row has loaded.
        ChargeTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        // Item positions include the header views, so passing getHeaderViewsCount() clicks the
        // first data row.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Activity order = next(host);
        assertTrue(order instanceof ChargePlaceholderOrderDetailActivity);
        assertEquals("3.00元", ((TextView) order.findViewById(R.id.tv_order_money)).getText().toString());
        assertEquals("45分钟", ((TextView) order.findViewById(R.id.tv_order_timelength)).getText().toString());

        // The balance is read just before paying, so the asserted drop is this payment alone: 300
        // hundredths, the 3.00元 shown.
        long before = ChargeTestSupport.balance();
        click(order.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(com.belmedor.base.R.id.balance_pay_rb)).setChecked(true);
        click(pay.findViewById(com.belmedor.base.R.id.pay_btn));
        // Moves the main looper's clock 3 seconds ahead so that messages posted with delays up to
        // that run before settle and the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ChargeTestSupport.settle();
        // Once the order is paid, its detail screen hides the pay button.
        assertEquals(View.GONE, order.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(before - 300, ChargeTestSupport.balance());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void orderPaidLessAPickedCouponAndPoints() throws Exception {
        ChargeTestSupport.login("13900000021", "Car#2121");
        String id = ChargeSessions.unpaidOrder("13900000021", "火车站快充站", 2000);
        Application app = RuntimeEnvironment.getApplication();
        // The order is opened by the id that unpaidOrder returned, passed in the orderNo extra.
        Activity order = start(ChargeOrderDetailActivity.class, new Intent(app, ChargeOrderDetailActivity.class).putExtra("orderNo", id));
        assertEquals("20.00元", text(order, R.id.tv_true_pay_money));

        // the coupon 充电满20减5, then 100 of the user's 200 points
        click(order.findViewById(R.id.dk_layout));
        Activity coupons = next(order);
        assertTrue(coupons instanceof CheckSelectChargeCouponActivity);
        ListView list = coupons.findViewById(R.id.coupon_listview);
        // Waits for more than one adapter item so that position 1 exists before it is clicked.
        ChargeTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(list).performItemClick(1);
        // The chosen coupon is carried back to the order screen through returnResult before the
        // points screen is opened.
        ChargeTestSupport.returnResult(coupons, order);
        click(order.findViewById(R.id.jf_layout));
        Activity points = next(order);
        assertTrue(points instanceof CheckJiFenActivity);
        ((EditText) points.findViewById(R.id.ed_jifen)).setText("100");
        click(points.findViewById(R.id.btn_sure));
        ChargeTestSupport.returnResult(points, order);
        // 20.00 less 5.00 for the coupon and 1.00 for 100 points leaves 14.00, so 100 points are
        // worth 1.00 yuan here.
        assertEquals("￥14.00元", text(order, R.id.tv_true_pay_money));

        long before = ChargeTestSupport.balance();
        click(order.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(com.belmedor.base.R.id.balance_pay_rb)).setChecked(true);
        click(pay.findViewById(com.belmedor.base.R.id.pay_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ChargeTestSupport.settle();
        assertEquals("已支付", text(order, R.id.tv_order_type));
        // The balance falls by 1400, the discounted 14.00, not by the order's 2000.
        assertEquals(before - 1400, ChargeTestSupport.balance());
        // the detail shows what came off
        assertEquals("已抵扣￥5.00元", text(order, R.id.tv_dk_type));
        assertEquals("已抵扣￥1.00元", text(order, R.id.tv_jf_type));
    }

    /** Android 14 and up refuse a receiver of the app's own broadcasts registered without an export flag; a parking-fee order's detail still opens. */
    @Test
    public void parkingFeeOrderOpensWhereReceiversMustBeMarkedNotExported() throws Exception {
        ChargeTestSupport.login("13900000021", "Car#2121");
        Activity host = ChargeTestSupport.fragment(FragmentChargePlaceholderOrder.class, "占位费");
        ListView list = host.findViewById(R.id.pull_refresh_listView);
        ChargeTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        // Robolectric checks the flag as the platform does only when asked to.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            // The detail screen must still be open right after it starts; this fails if the screen
            // finished itself at once.
            assertFalse(next(host).isFinishing());
        } finally {
            // Cleared in finally so that the stricter check does not carry into later tests in the
            // same JVM, even when the assertion fails.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /** Android 14 and up refuse a receiver of the app's own broadcasts registered without an export flag; a charge order's detail still opens. */
    @Test
    public void chargeOrderOpensWhereReceiversMustBeMarkedNotExported() throws Exception {
        ChargeTestSupport.login("13900000021", "Car#2121");
        String id = ChargeSessions.unpaidOrder("13900000021", "火车站快充站", 2000);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric checks the flag as the platform does only when asked to.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            // The detail opens by the seeded order's id while the check is on, and it must not be
            // finishing once started.
            assertFalse(start(ChargeOrderDetailActivity.class, new Intent(app, ChargeOrderDetailActivity.class).putExtra("orderNo", id)).isFinishing());
        } finally {
            // Cleared in finally so that later tests run without the check even if the assertion
            // fails.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }
}
