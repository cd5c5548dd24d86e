/*
 * Runs the NFC top-up screens under Robolectric, with IsoDep replaced by a shadow that answers
 * card commands from static fields, so reading the card yields its number and balance and a load
 * changes that balance. The large-balance test only reads the card. The top-up test reads it, pays
 * through ToRechargeActivity, hands that screen's result back to NFCMainActivity, checks the
 * written load, then opens the recharge records. The Card fields are static and shared by both
 * tests, so the large-balance test restores the balance it changes, and the top-up test relies on
 * starting at 1250 fen.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.tech.IsoDep;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.NFCMainActivity;
import com.belmedor.boardingcode.activity.NFCRechargeRecordActivity;
import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowIsoDep;

import java.time.Duration;

/**
 * A card is read over NFC, topped up by 0.01 yuan from the account balance, and the server's
 * load commands are written onto it; the card's purse answers as a JT e-purse does. Its 充值记录 lists the load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NFCMainActivityTest.Card.class)
public class NFCMainActivityTest {

    /** The card the test hands in: card number, purse balance (fen), and the load it was set up for. */
    @Implements(IsoDep.class)
    public static class Card extends ShadowIsoDep {
        /**
         * Returned with the status appended, so it must stay an even number of hex digits for
         * bytes() to parse.
         */
        static String number = "3120000100000001";
        /**
         * Purse balance in fen: 1250 shows as 12.50元; a credit adds the amount that the init
         * command parsed.
         */
        static int balance = 1250;
        /**
         * Returned as four hex digits in the init answer and raised by one on each credit command.
         */
        static int counter = 7;
        /**
         * Set by the init command and used by the credit command, so a credit only adds the right
         * amount when an init came before it.
         */
        static int loading;
        static String lastCredit;

        @Implementation
        @Override
        protected byte[] transceive(byte[] command) {
            // Commands are matched as uppercase hex text; anything no branch recognises falls
            // through to the final status.
            String c = hex(command);
            if (c.startsWith("00A40400")) {
                // Of the commands with this prefix, only this one exact command gets the first
                // status; every other one gets the second.
                return bytes(c.equals("00A4040008A000000632010105") ? "9000" : "6A82");
            } else if (c.equals("00B0950C08")) {
                return bytes(number + "9000");
            } else if (c.equals("805C000204")) {
                // %08X writes the balance as eight hex digits, e.g. 1250 → 000004E2, followed by
                // the status.
                return bytes(String.format("%08X9000", balance));
            } else if (c.startsWith("805000020B01")) {
                // Hex characters 12 to 19 hold the amount to load; for the 0.01 yuan top-up this
                // parses to 1 fen.
                loading = Integer.parseInt(c.substring(12, 20), 16);
                // The answer carries the balance before the load and the current counter, then
                // fixed filler and the status.
                return bytes(String.format("%08X%04X0100%s%s9000", balance, counter, "1A2B3C4D", "00000000"));
            } else if (c.startsWith("805200000B")) {
                // The full credit command is kept so the test can check its length afterwards.
                lastCredit = c;
                balance += loading;
                counter++;
                return bytes("A1B2C3D49000");
            }
            return bytes("6D00");
        }

        /**
         * Formats each byte as two uppercase hex digits; a negative byte prints in unsigned form,
         * e.g. -112 → 90.
         */
        static String hex(byte[] b) {
            StringBuilder s = new StringBuilder();
            for (byte x : b) {
                s.append(String.format("%02X", x));
            }
            return s.toString();
        }

        static byte[] bytes(String hex) {
            byte[] out = new byte[hex.length() / 2];
            for (int i = 0; i < out.length; i++) {
                // Parses each pair of hex digits; values above 7F wrap on the cast, e.g. 90 →
                // -112, which hex() turns back into 90.
                out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return out;
        }
    }

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void readsABalanceAboveOneThousandYuan() throws Exception {
        BoardingCodeTestSupport.login("13900000002", "Ride#5678");
        // The old balance is saved so the finally block can put it back for the other test.
        int before = Card.balance;
        // 150000 fen is 1500.00元, which is above a thousand yuan.
        Card.balance = 150000;
        try {
            ActivityController<NFCMainActivity> controller = Robolectric.buildActivity(NFCMainActivity.class).setup();
            NFCMainActivity nfc = controller.get();
            BoardingCodeTestSupport.holdCard(controller, new byte[] {1, 2, 3, 4});
            // The card is read asynchronously, and the recharge button becoming clickable is what
            // shows the read has finished.
            BoardingCodeTestSupport.idleUntil(() -> nfc.findViewById(R.id.to_recharge_btn).isClickable());
            assertEquals("1500.00元", text(nfc, R.id.amount_balance_view));
        } finally {
            Card.balance = before;
        }
    }

    @Test
    public void readsTheCardPaysFromTheBalanceWritesTheLoadAndListsIt() throws Exception {
        BoardingCodeTestSupport.login("13900000002", "Ride#5678");
        ActivityController<NFCMainActivity> controller = Robolectric.buildActivity(NFCMainActivity.class).setup();
        NFCMainActivity nfc = controller.get();

        BoardingCodeTestSupport.holdCard(controller, new byte[] {1, 2, 3, 4});
        BoardingCodeTestSupport.idleUntil(() -> nfc.findViewById(R.id.to_recharge_btn).isClickable());
        assertEquals("3120000100000001", text(nfc, R.id.card_no_view));
        assertEquals("普通卡", text(nfc, R.id.card_type_view));
        assertEquals("12.50元", text(nfc, R.id.amount_balance_view));

        nfc.findViewById(R.id.to_recharge_btn).performClick();
        Intent toRecharge = shadowOf(nfc).getNextStartedActivity();
        assertEquals(ToRechargeActivity.class.getName(), toRecharge.getComponent().getClassName());
        // Built from the intent NFCMainActivity started, so the payment screen receives the extras
        // it was sent.
        ToRechargeActivity pay = Robolectric.buildActivity(ToRechargeActivity.class, toRecharge).setup().get();
        // the balance and the amounts come from the server: pay once they are there
        BoardingCodeTestSupport.idleUntil(() -> text(pay, R.id.balance_pay_rb).contains("余额：¥")
                && ((android.widget.GridView) pay.findViewById(R.id.gridview)).getCount() > 0);
        ((android.widget.RadioButton) pay.findViewById(R.id.balance_pay_rb)).setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        // Each pass moves the main looper's clock on by 500 ms, so delayed steps after payment run
        // until the screen finishes.
        BoardingCodeTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return pay.isFinishing();
        });
        assertTrue(pay.isFinishing());

        // The two activities were built separately, so the payment screen's result code and intent
        // are handed to NFCMainActivity by hand, as the result of the intent it started.
        shadowOf(nfc).receiveResult(toRecharge, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        BoardingCodeTestSupport.idleUntil(() -> text(nfc, R.id.recharge_status_view).equals("充值成功"));
        assertEquals("0.01元", text(nfc, R.id.recharge_money_view));
        assertEquals("12.51元", text(nfc, R.id.recharge_balance_after_view));
        // 1250 + 1: the credit command added the single fen that the init command parsed.
        assertEquals(1251, Card.balance);
        // 34 hex characters, i.e. 17 bytes: the 10-character prefix, 22 more, and a final 2.
        assertTrue(Card.lastCredit.length() == 10 + 22 + 2);

        // 充值记录: the card held to the phone lists the load. Frames come as the clock moves: the two
        // screens' endlessly swinging cards would never let an idle end
        ShadowChoreographer.setPaused(true);
        // The title bar's right button opens the records screen, whose intent is then taken from
        // the activities NFCMainActivity started.
        nfc.findViewById(com.belmedor.base.R.id.right_btn).performClick();
        ActivityController<NFCRechargeRecordActivity> records =
                Robolectric.buildActivity(NFCRechargeRecordActivity.class, shadowOf(nfc).getNextStartedActivity()).setup();
        // The records screen needs the card held to it too before it lists any loads.
        BoardingCodeTestSupport.holdCard(records, new byte[] {1, 2, 3, 4});
        ListView list = records.get().findViewById(R.id.pull_refresh_listView);
        BoardingCodeTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The list counts its header and footer views, so only rows beyond them are records;
            // the clock moves 10 ms per pass so paused frames still run.
            return list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
        });
        // Exactly one record: the single load made earlier in this test.
        assertEquals(1, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
