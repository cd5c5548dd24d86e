/*
 * Pays a card top-up from the wallet on ToRechargeActivity and waits for that screen to finish. It
 * then opens CardRechargeOrderListActivity, waits for exactly one record, taps it, and checks the
 * fields that CardRechargeDetailActivity shows for it.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.CardRechargeDetailActivity;
import com.belmedor.boardingcode.activity.CardRechargeOrderListActivity;
import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A card top-up paid from the wallet is listed in the card recharge records, waiting to be written. */
@RunWith(RobolectricTestRunner.class)
public class CardRechargeOrderListActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once per class, before any request.
        StubServer.start();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void walletTopUpIsListedAsWaitingForItsLoad() throws Exception {
        BoardingCodeTestSupport.login("13900000032", "Note#3691");
        // Starts the pay screen with a fromType of 1 and a card number. No amount is set in the
        // test, and the detail later shows ¥ 0.01.
        Intent scanned = new Intent().putExtra("fromType", 1).putExtra("cardNo", "3120000100000009");
        ToRechargeActivity pay = Robolectric.buildActivity(ToRechargeActivity.class, scanned).setup().get();
        ((RadioButton) pay.findViewById(R.id.balance_pay_rb)).setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        BoardingCodeTestSupport.idleUntil(() -> {
            // Moves the main-looper clock forward by 500 ms each round, so a delayed finish can
            // run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return pay.isFinishing();
        });

        CardRechargeOrderListActivity activity = Robolectric.buildActivity(CardRechargeOrderListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.pull_refresh_listView);
        // Waits for exactly one record row, with headers and footers left out of the count.
        BoardingCodeTestSupport.idleUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        int row = list.getHeaderViewsCount();
        // The row's position, headers included, is also passed as its id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        CardRechargeDetailActivity shown = Robolectric.buildActivity(CardRechargeDetailActivity.class, detail).setup().get();
        assertEquals("钱包充值", text(shown, R.id.order_type_view));
        // The top-up is paid but not yet loaded onto the card.
        assertEquals("待圈存", text(shown, R.id.recharge_status_view));
        assertEquals("钱包余额", text(shown, R.id.recharge_type));
        assertEquals("¥ 0.01 元", text(shown, R.id.recharge_money));
    }
}
