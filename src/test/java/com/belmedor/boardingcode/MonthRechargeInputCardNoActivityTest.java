/*
 * Looks up a monthly-pass card by its typed number, then pays for next month from the account
 * balance on the recharge screen. Paying leaves the order waiting to be written to the card.
 * Reading the same card number again on a fresh lookup screen brings up a dialog that sends the
 * holder to a recharge point first. The wallet balance and order state live on StubServer, so the
 * second lookup sees the first payment.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.boardingcode.activity.MonthRechargeInputCardNoActivity;
import com.belmedor.boardingcode.activity.MonthlyToRechargeActivity;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * A monthly-pass card found by its typed number; next month's pass is paid from the
 * account balance and waits to be written, so the card asked again is sent to finish it first.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthRechargeInputCardNoActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any request is made.
        StubServer.start();
    }

    /**
     * Reads the message of the common alert dialog by its txt_msg view.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(com.belmedor.base.R.id.txt_msg)).getText().toString();
    }

    /**
     * Each call builds a new lookup screen and taps read. The answer arrives asynchronously, so
     * callers must wait for it.
     */
    private static MonthRechargeInputCardNoActivity read() {
        MonthRechargeInputCardNoActivity activity =
                Robolectric.buildActivity(MonthRechargeInputCardNoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_card_no_view)).setText("12000010006");
        activity.findViewById(R.id.to_read_btn).performClick();
        return activity;
    }

    @Test
    public void nextMonthPaidFromTheBalanceThenTheCardWaitsForItsLoad() throws Exception {
        BoardingCodeTestSupport.login("13900000004", "Card#1357");
        MonthRechargeInputCardNoActivity input = read();
        TextView type = input.findViewById(R.id.card_type_view);
        // The card type is filled in only when the lookup answer arrives.
        BoardingCodeTestSupport.idleUntil(() -> type.getText().length() > 0);
        assertEquals("月票卡（60次卡）", type.getText().toString());

        input.findViewById(R.id.to_recharge_btn).performClick();
        Intent next = shadowOf(input).getNextStartedActivity();
        MonthlyToRechargeActivity pay = Robolectric.buildActivity(MonthlyToRechargeActivity.class, next).setup().get();
        RadioButton balance = pay.findViewById(R.id.balance_pay_rb);
        // The balance radio button's label gains the amount only after the balance request
        // returns. Paying before that would have no balance to use.
        BoardingCodeTestSupport.idleUntil(() -> balance.getText().toString().contains("余额：¥"));
        GridView months = pay.findViewById(R.id.month_gridview);
        // The grid offers 13 month items to choose from.
        assertEquals(13, months.getAdapter().getCount());
        // Position 1 is next month, as checked at the end, and selecting it sets the amount to
        // 50.00.
        months.performItemClick(null, 1, 1);
        assertEquals("50.00元", ((TextView) pay.findViewById(R.id.recharge_money)).getText().toString());
        balance.setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        // idleFor also moves the main looper clock 200 ms each round, so tasks posted with a
        // delay, and not only pending ones, get to run before the dialog is checked.
        BoardingCodeTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.txt_msg) != null;
        });
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("充值成功"));

        // Keeps the payment dialog so the wait below can tell it apart from the one the second
        // lookup opens.
        Dialog paid = ShadowDialog.getLatestDialog();
        read();
        BoardingCodeTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != paid
                && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.txt_msg) != null);
        // The dialog shows the card number zero-padded to twelve digits, though eleven were typed.
        assertEquals("卡号：012000010006，该卡有一笔未完成的订单，请先到附近充值网点完成圈存！！！",
                message(ShadowDialog.getLatestDialog()));
        // Confirms that the item paid for, position 1, was next month in yyyy.MM form.
        assertEquals(YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy.MM")),
                ((com.belmedor.boardingcode.model.RechargeMonthlyModel) months.getAdapter().getItem(1)).getMonth());
    }
}
