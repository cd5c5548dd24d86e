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
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.util.LocationUtil;
import com.belmedor.charge.activity.ChargeRechargeActivity;
import com.belmedor.charge.activity.ChargingDetailsNewActivity;
import com.belmedor.charge.activity.CheckJiFenActivity;
import com.belmedor.charge.activity.CheckSelectChargeCouponActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.charge.scan.QrNewManager;
import com.belmedor.chargenew.R;
import com.belmedor.stubserver.ChargeSessions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The prepaid path of scan to charge: a prepaid terminal scanned, a preset amount less a coupon and
 * points (from the coupon and points pickers) paid at the start, the charge stopped and settled from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargePrepaidTest {
    @After
    public void leave() {
        ChargeTestSupport.destroyAll();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void prepaidAmountLessCouponAndPointsStartsCharging() throws Exception {
        ChargeTestSupport.login("13900000022", "Prepay#2222");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity host = ChargeTestSupport.fragment(FragmentChargeNew.class, "充电");
        click(host.findViewById(R.id.charge_btn));
        click(ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.btn_neg));
        next(host);
        // a prepaid terminal: the amount is paid from the balance before charging
        QrNewManager.getInstance().getResultCallback().onScanSuccess("QR150201");
        settle();
        Activity prepaid = next(host);
        assertTrue(prepaid instanceof ChargeRechargeActivity);
        assertEquals("￥80.00元", text(prepaid, R.id.tv_my_money));

        // the coupon 充电满20减5 (the list's first row, after its pull header)
        click(prepaid.findViewById(R.id.dk_layout));
        Activity coupons = next(prepaid);
        assertTrue(coupons instanceof CheckSelectChargeCouponActivity);
        ListView list = coupons.findViewById(R.id.coupon_listview);
        ChargeTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(list).performItemClick(1);
        ChargeTestSupport.returnResult(coupons, prepaid);
        assertEquals("￥5.00元", text(prepaid, R.id.tv_dk_money));
        // 100 of the user's 300 points
        click(prepaid.findViewById(R.id.jf_layout));
        Activity points = next(prepaid);
        assertTrue(points instanceof CheckJiFenActivity);
        assertEquals("300", text(points, R.id.tv_integral));
        ((EditText) points.findViewById(R.id.ed_jifen)).setText("100");
        click(points.findViewById(R.id.btn_sure));
        ChargeTestSupport.returnResult(points, prepaid);
        assertEquals("￥1.00元", text(prepaid, R.id.tv_jf_money));

        // the preset 50元 picked: 50 - 5 - 1 to pay
        RecyclerView amounts = prepaid.findViewById(R.id.recyclerView);
        assertEquals("50元", ((TextView) amounts.getChildAt(2).findViewById(R.id.cb_money)).getText().toString());
        click(amounts.getChildAt(2));
        assertEquals("￥44.00元", text(prepaid, R.id.tv_true_pay_money));
        // the screen asks after the start only once the phone knows where it is
        LocationUtil.getInstance(prepaid).startLoction();
        ChargeTestSupport.idleUntil(() -> LocationUtil.getLocationModel() != null && LocationUtil.getLocationModel().getLat() != 0);
        click(prepaid.findViewById(R.id.pay_btn));
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        Intent charging = shadowOf(prepaid).getNextStartedActivity();
        assertEquals(ChargingDetailsNewActivity.class.getName(), charging.getComponent().getClassName());
        // the prepayment is taken at the start: the 50 less the coupon and points
        assertEquals(8000 - 4400, ChargeTestSupport.balance());

        // 28 minutes at 60 kW (21 to 47.60 yuan by the time of day) later the user stops: the order is paid from it
        ChargeSessions.chargedFor("13900000022", 28);
        Activity live = start(ChargingDetailsNewActivity.class, charging);
        click(live.findViewById(R.id.tv_stop_charge));
        click(ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.btn_pos));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        Activity order = next(live);
        assertEquals("已支付", text(order, R.id.tv_order_type));
        assertEquals("已抵扣￥5.00元", text(order, R.id.tv_dk_type));
        assertEquals("已抵扣￥1.00元", text(order, R.id.tv_jf_type));
        long price = Math.round(Double.parseDouble(text(order, R.id.tv_pay_money).replace("元", "")) * 100);
        assertEquals(8000 - (price - 600), ChargeTestSupport.balance());
    }
}
