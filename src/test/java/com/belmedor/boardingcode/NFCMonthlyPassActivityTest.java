/*
 * Tests the NFC monthly-pass flow end to end under Robolectric. The first test reads a card whose
 * pass ended last month and pays for next month from the account balance. It then checks the new
 * begin and end dates written to the card and the success screen. PassCard answers the reader's
 * commands from static fields that the card's write commands overwrite, so the test can compare
 * what was written. The second test ticks a common line on the all-lines screen, saves it, and
 * reopens the screen to confirm that only that line is still ticked.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.tech.IsoDep;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.AllLinesActivity;
import com.belmedor.boardingcode.activity.MonthlyToRechargeActivity;
import com.belmedor.boardingcode.activity.NFCMonthlyPassActivity;
import com.belmedor.boardingcode.activity.NFCRechargeSuccessActivity;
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
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * A monthly pass over NFC: a monthly-pass card whose pass ran out last month is read, next month's pass is
 * paid from the account balance and written onto the card's pass file; and the common lines a
 * monthly pass is used on are chosen from all lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NFCMonthlyPassActivityTest.PassCard.class)
public class NFCMonthlyPassActivityTest {
    /**
     * Dates on the card's pass file are eight digits with no separators, so this pattern both
     * builds the card's answers and parses what the app writes back.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** A monthly-pass card: its pass file holds begin and end dates (bytes 4-11) and the load date (15-18). */
    @Implements(IsoDep.class)
    public static class PassCard extends ShadowIsoDep {
        /**
         * The three static fields are the card's pass-file contents. The write commands in
         * transceive replace them, so a test can read back what the app stored, and the values
         * carry over to later tests in the same JVM.
         */
        static String begin = "20240101";
        /**
         * The pass ends on the last day of the previous month, so the card reads as expired and
         * the app offers a recharge.
         */
        static String end = YearMonth.now().minusMonths(1).atEndOfMonth().format(DAY);
        static String loaded = "20240101";

        @Implementation
        @Override
        protected byte[] transceive(byte[] command) {
            // Each command is turned into a hex string and matched against the literal commands
            // below. The answer is built as hex and converted back to bytes.
            String c = NFCMainActivityTest.Card.hex(command);
            // Any command not matched below gets this status word, the ISO 7816 code for an
            // unsupported instruction. Only the listed commands succeed with 9000.
            String answer = "6D00";
            if (c.equals("00A4040008A000000632010105") || c.equals("00A40400085041592E59502E05")) {
                answer = "9000";
            } else if (c.equals("00B0851F04")) {
                // This read answers a date one year ahead of today, followed by the success
                // status.
                answer = LocalDate.now().plusYears(1).format(DAY) + "9000";
            } else if (c.equals("00B0950C08")) {
                // The card number returned here is the one the test expects in card_no_view.
                answer = "3120000100000008" + "9000";
            } else if (c.equals("00B0950000")) {
                // Eight zero digits (4 bytes), begin and end (bytes 4-11), six zero digits (3
                // bytes), then the load date (bytes 15-18), as the class comment lays out.
                answer = "00000000" + begin + end + "000000" + loaded + "9000";
            } else if (c.equals("805C000204")) {
                answer = "0000003C9000";
            } else if (c.startsWith("00D6950408") && c.length() == 26) {
                begin = c.substring(10, 18);
                end = c.substring(18, 26);
                answer = "9000";
            } else if (c.startsWith("00D6950F04") && c.length() == 18) {
                loaded = c.substring(10);
                answer = "9000";
            }
            return NFCMainActivityTest.Card.bytes(answer);
        }
    }

    @BeforeClass
    public static void startServer() {
        // The server starts once for the whole class, before any test logs in or opens a screen.
        StubServer.start();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void nextMonthPaidFromTheBalanceIsWrittenOntoThePass() throws Exception {
        BoardingCodeTestSupport.login("13900000031", "Pass#2580");
        ActivityController<NFCMonthlyPassActivity> controller = Robolectric.buildActivity(NFCMonthlyPassActivity.class).setup();
        NFCMonthlyPassActivity nfc = controller.get();
        BoardingCodeTestSupport.holdCard(controller, new byte[] {8, 8, 8, 8});
        // The recharge button becomes clickable only after the card has been read, so waiting on
        // it also waits for every read command above.
        BoardingCodeTestSupport.idleUntil(() -> nfc.findViewById(R.id.to_recharge_btn).isClickable());
        assertEquals("3120000100000008", text(nfc, R.id.card_no_view));
        // The count-balance view shows zero rides for this card.
        assertEquals("0次", text(nfc, R.id.count_balance_view));

        nfc.findViewById(R.id.to_recharge_btn).performClick();
        // The recharge screen is started for a result, and its intent is reused to build that
        // screen as a separate activity.
        Intent toPay = shadowOf(nfc).getNextStartedActivityForResult().intent;
        MonthlyToRechargeActivity pay = Robolectric.buildActivity(MonthlyToRechargeActivity.class, toPay).setup().get();
        RadioButton balance = pay.findViewById(R.id.balance_pay_rb);
        // The balance radio button gets its "余额：¥" text only once the account balance has loaded,
        // so paying before then would not be a balance payment.
        BoardingCodeTestSupport.idleUntil(() -> balance.getText().toString().contains("余额：¥"));
        ((GridView) pay.findViewById(R.id.month_gridview)).performItemClick(null, 1, 1);
        balance.setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        BoardingCodeTestSupport.idleUntil(pay::isFinishing);

        // The pay screen was built as its own activity, so its result code and intent are passed
        // to the NFC screen by hand. That screen then writes the new pass to the card.
        shadowOf(nfc).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        BoardingCodeTestSupport.idleUntil(nfc::isFinishing);
        YearMonth next = YearMonth.now().plusMonths(1);
        assertEquals("充值成功", text(nfc, R.id.recharge_status_view));
        // The write command must have stored the first and last day of next month. For a 30-day
        // month this is the digits of day 1 followed by the digits of day 30.
        assertEquals(next.atDay(1).format(DAY) + next.atEndOfMonth().format(DAY), PassCard.begin + PassCard.end);
        // The same period is shown in the dotted yyyy.MM.dd format with "至" between the two dates.
        assertEquals(next.format(DateTimeFormatter.ofPattern("yyyy.MM.01")) + " 至 "
                + next.atEndOfMonth().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")),
                text(nfc, R.id.recharge_effective_after_view));
        assertEquals(NFCRechargeSuccessActivity.class.getName(),
                shadowOf(nfc).getNextStartedActivity().getComponent().getClassName());
        // The controller is torn down after the checks so the NFC screen's pause and stop code
        // also runs.
        controller.pause().stop().destroy();
    }

    @Test
    public void commonLinesChosenFromAllLinesAreKept() throws Exception {
        BoardingCodeTestSupport.login("13900000031", "Pass#2580");
        AllLinesActivity lines = Robolectric.buildActivity(AllLinesActivity.class).setup().get();
        ListView list = lines.findViewById(R.id.mylistview);
        // The adapter count includes header and footer rows, so these are subtracted to wait for
        // at least two real lines.
        BoardingCodeTestSupport.idleUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
        // The first data row sits just after the headers, at the header count.
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        first.findViewById(R.id.check_common_line).performClick();
        // The title bar's right button saves the ticked lines. The screen closes once the save
        // succeeds, which is then confirmed by the toast.
        lines.findViewById(com.belmedor.base.R.id.right_btn).performClick();
        BoardingCodeTestSupport.idleUntil(lines::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功！"));

        // A fresh screen loads the saved lines again. Its first row's box is ticked only after
        // that load, so the wait also covers it.
        AllLinesActivity again = Robolectric.buildActivity(AllLinesActivity.class).setup().get();
        ListView kept = again.findViewById(R.id.mylistview);
        BoardingCodeTestSupport.idleUntil(() -> kept.getAdapter() != null
                && kept.getAdapter().getCount() - kept.getHeaderViewsCount() - kept.getFooterViewsCount() >= 2
                && ((CheckBox) kept.getAdapter().getView(kept.getHeaderViewsCount(), null, kept)
                .findViewById(R.id.check_common_line)).isChecked());
        assertTrue(((CheckBox) kept.getAdapter().getView(kept.getHeaderViewsCount(), null, kept)
                .findViewById(R.id.check_common_line)).isChecked());
        // The second line was never ticked, so it must come back unticked: only the chosen line
        // was saved.
        assertEquals(false, ((CheckBox) kept.getAdapter().getView(kept.getHeaderViewsCount() + 1, null, kept)
                .findViewById(R.id.check_common_line)).isChecked());
    }
}
