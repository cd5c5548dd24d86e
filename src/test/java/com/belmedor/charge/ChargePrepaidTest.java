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

import com.belmedor.base.util.LocationUtil;
import com.belmedor.charge.activity.ChargeRechargeActivity;
import com.belmedor.charge.activity.ChargingDetailsNewActivity;
import com.belmedor.charge.activity.CheckJiFenActivity;
import com.belmedor.charge.activity.CheckSelectChargeCouponActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.charge.scan.QrNewManager;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 43's prepaid path: a prepaid terminal scanned, an amount less a coupon and points (job 31's pickers) started. */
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

        // 50 yuan typed: 50 - 5 - 1 to pay
        ((EditText) prepaid.findViewById(R.id.et_recharge_input_money)).setText("50");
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
        // the user stops at once, leaving the terminal free
        assertTrue(!ChargeTestSupport.call(ServerChargeNewURL.getStopCharge(charging.getStringExtra("orderNo")), true).isEmpty());
    }
}
