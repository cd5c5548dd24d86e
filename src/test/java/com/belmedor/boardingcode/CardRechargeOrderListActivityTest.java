package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.CardRechargeDetailActivity;
import com.belmedor.boardingcode.activity.CardRechargeOrderListActivity;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 70: the card recharge records, and a monthly pass still to be loaded opened in detail. */
@RunWith(RobolectricTestRunner.class)
public class CardRechargeOrderListActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void monthlyRecordOpensAsWaitingForItsLoad() throws Exception {
        BoardingCodeTestSupport.login("13900000004", "Card#1357");
        CardRechargeOrderListActivity activity = Robolectric.buildActivity(CardRechargeOrderListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.pull_refresh_listView);
        BoardingCodeTestSupport.idleUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 3);
        int monthly = list.getHeaderViewsCount() + 1;
        list.performItemClick(list.getAdapter().getView(monthly, null, list), monthly, monthly);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        CardRechargeDetailActivity shown = Robolectric.buildActivity(CardRechargeDetailActivity.class, detail).setup().get();
        assertEquals("月票充值", text(shown, R.id.order_type_view));
        assertEquals("待圈存", text(shown, R.id.recharge_status_view));
        assertEquals("¥ 60.00 元", text(shown, R.id.recharge_money));
    }
}
