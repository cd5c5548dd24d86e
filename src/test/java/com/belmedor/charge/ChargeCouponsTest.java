/*
 * Logs in one user and opens, in turn, the unused-coupon list, the lapsed-coupon list, the points
 * screen and the discover fragment, checking the counts and texts each one shows. The rows helper
 * measures a list by its adapter size less header and footer views, so pull-to-refresh headers are
 * not counted as rows. After the discover page switches tabs, the test polls with idleUntil until
 * the list reaches its expected size, and only then asserts it.
 */
package com.belmedor.charge;

import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.charge.activity.ChargeCouponActivity;
import com.belmedor.charge.activity.ChargeExpiredCouponActivity;
import com.belmedor.charge.activity.IntegralCommercialCastleActivity;
import com.belmedor.charge.fragment.FragmentChargeFind;
import com.belmedor.chargenew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's charging coupons and points, and the discover page's activities. */
@RunWith(RobolectricTestRunner.class)
public class ChargeCouponsTest {
    @org.junit.After
    public void leave() {
        // Runs after every test method, whether the test passed or failed.
        ChargeTestSupport.destroyAll();
    }

    /**
     * JUnit builds a new instance for each test method, so each test reads the application afresh.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static int rows(ListView list) {
        // A null adapter counts as 0 rows; otherwise, for example, an adapter of 4 items with one
        // header and one footer gives 2 data rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void couponsPointsAndDiscover() throws Exception {
        ChargeTestSupport.login("13900000002", "Ride#5678");
        // two kinds of unused coupons, 2 + 1 of them
        Activity coupons = start(ChargeCouponActivity.class, new Intent(app, ChargeCouponActivity.class));
        assertEquals("未使用3", text(coupons, R.id.charge_find_activity));
        ListView couponList = coupons.findViewById(R.id.coupon_listview);
        assertEquals(2, rows(couponList));
        // none has been used or has lapsed yet
        Activity expired = start(ChargeExpiredCouponActivity.class, new Intent(app, ChargeExpiredCouponActivity.class));
        assertEquals(0, rows(expired.findViewById(R.id.coupon_listview)));

        Activity points = start(IntegralCommercialCastleActivity.class, new Intent(app, IntegralCommercialCastleActivity.class));
        assertEquals("40", text(points, R.id.tv_integral));

        Activity find = ChargeTestSupport.fragment(FragmentChargeFind.class, "发现");
        ListView found = find.findViewById(R.id.advisory_listview);
        assertEquals(2, rows(found));
        // getChildAt(0) is the first laid-out child view, so this reads the first row's title only
        // when no header view sits above it.
        assertEquals("冬季充电送券", ((TextView) found.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // the news tab: the bus news of the message centre
        ((RadioButton) find.findViewById(R.id.charge_find_advisory)).setChecked(true);
        // Checking the radio button fires its change listener; the new contents are polled for
        // rather than read at once.
        ChargeTestSupport.idleUntil(() -> rows(found) == 3);
        assertEquals(3, rows(found));
    }
}
