package com.belmedor.charge;

import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.settle;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.stubserver.ChargeSessions;
import com.belmedor.charge.activity.ChargeMessageActivity;
import com.belmedor.charge.activity.ChargeOrderDetailActivity;
import com.belmedor.charge.activity.MonthlyBillActivity;
import com.belmedor.charge.activity.ChargingDetailsNewActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.charge.scan.QRChargeNewActivity;
import com.belmedor.charge.scan.QrNewManager;
import com.belmedor.chargenew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Scan to charge from the charging map, live charging, stop, and the order paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ChargeSessionFlowTest {
    @org.junit.After
    public void leave() {
        ChargeTestSupport.destroyAll();
    }

    @Test
    public void typedTerminalCodeChargesStopsAndIsPaidFromTheWallet() throws Exception {
        ChargeTestSupport.login("13900000001", "Bus@2024");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity host = ChargeTestSupport.fragment(FragmentChargeNew.class, "充电");
        click(host.findViewById(R.id.charge_btn));
        // no car yet: the prompt offers to add one; cancelling goes on to the scanner
        click(ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.btn_neg));
        Activity scanner = next(host);
        assertTrue(scanner instanceof QRChargeNewActivity);
        // the code printed on the terminal, as the scanner hands it over
        QrNewManager.getInstance().getResultCallback().onScanSuccess("QR150101");
        settle();
        // a postpaid terminal: pick a target (first: until full) and start
        Dialog target = ShadowDialog.getLatestDialog();
        click(target.findViewById(R.id.pay_btn));
        // the terminal starts up (2 s on the server), the screen asks again every 5 s
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        Activity charging = next(host);
        assertTrue(charging instanceof ChargingDetailsNewActivity);
        assertEquals("充电中", text(charging, R.id.tv_charge_type));

        // ten minutes at 60 kW later the user stops: the session becomes an unpaid order
        ChargeSessions.chargedFor("13900000001", 10);
        click(charging.findViewById(R.id.tv_stop_charge));
        click(ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.btn_pos));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        Activity order = next(charging);
        assertTrue(order instanceof ChargeOrderDetailActivity);
        assertEquals("未支付", text(order, R.id.tv_order_type));
        assertEquals("10.0kwh", text(order, R.id.tv_power_number));
        // the price depends on the time-of-day slots charged in (ChargeRulesTest); nothing deducted yet
        String due = text(order, R.id.tv_true_pay_money).replace("元", "");
        assertEquals(due + "元", text(order, R.id.tv_pay_money));
        long dueFen = Math.round(Double.parseDouble(due) * 100);
        assertTrue(dueFen > 0);

        // paid from the wallet's balance
        long before = ChargeTestSupport.balance();
        click(order.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(com.belmedor.base.R.id.balance_pay_rb)).setChecked(true);
        click(pay.findViewById(com.belmedor.base.R.id.pay_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertEquals("已支付", text(order, R.id.tv_order_type));
        assertEquals(before - dueFen, ChargeTestSupport.balance());

        // the finished charge is a charging message; the monthly bill lists the payment
        Activity messages = start(ChargeMessageActivity.class, new Intent(app, ChargeMessageActivity.class));
        assertEquals("充电完成", text(messages, R.id.tv_message_title));
        Activity bill = start(MonthlyBillActivity.class, new Intent(app, MonthlyBillActivity.class));
        assertEquals("科尔沁区中心充电站", text(bill, R.id.tv_title));
        assertEquals("¥" + due, text(bill, R.id.tv_price));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
