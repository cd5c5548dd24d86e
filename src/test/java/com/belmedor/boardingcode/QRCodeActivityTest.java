/*
 * Tests the scan-to-top-up flow. The card-services tab opens the camera screen once the user's
 * info has loaded. A QR code decoded from a generated bitmap is handed to that screen's handler,
 * which opens the top-up screen with the card number taken from the code. The balance payment then
 * finishes with a success toast. A second test checks that a tap before the user info arrives
 * starts nothing, and that a later tap works.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belmedor.base.model.UserModel;
import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.boardingcode.scan.QRCodeActivity;
import com.belmedor.stubserver.StubServer;
import com.belmedor.tmbus.fragment.FragmentBoardingCode;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The card-services tab opens the scan screen; the camera's frame holds a card's
 * QR code (drawn and read by the ScanKit stand-in), whose number after the 12th character goes to
 * the top-up screen, paid from the account balance.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void scannedCardQrOpensTopUpPaidFromTheBalance() throws Exception {
        BoardingCodeTestSupport.login("13900000031", "Pass#2580");
        // The camera permission is granted up front so the scan screen can open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentBoardingCode tab = new FragmentBoardingCode();
        // commitNow attaches the tab at once, so its views can be found and clicked right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab's userModel is read by reflection. The scan button is tapped only after the user
        // info has arrived with identity state 1.
        BoardingCodeTestSupport.idleUntil(() -> {
            UserModel user = ReflectionHelpers.getField(tab, "userModel");
            return user != null && user.getIdentityState() == 1;
        });
        host.findViewById(com.belmedor.tmbus.R.id.scan_code_recharge_layout).performClick();
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());

        ActivityController<QRCodeActivity> controller = Robolectric.buildActivity(QRCodeActivity.class, scan).setup();
        QRCodeActivity camera = controller.get();
        SurfaceView surface = camera.findViewById(R.id.surfaceView);
        SurfaceHolder holder = surface.getHolder();
        // The surface callbacks are called by hand, so the scan screen runs its surface-created
        // code as if the camera preview had started.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The first 12 characters are a prefix. The 16 characters after them are the card number
        // the top-up screen must show.
        String code = "TL0100000001" + "3120000100000007";
        // ScanUtil draws the code as a 200×200 QR bitmap and decodes it back into scan results.
        HmsScan[] found = ScanUtil.decodeWithBitmap(camera, ScanUtil.buildBitmap(code, HmsScan.QRCODE_SCAN_TYPE, 200, 200, null), null);
        Handler decoded = ReflectionHelpers.getField(camera, "handler");
        // Message 0 with the results is sent to the scan screen's own handler, the same path a
        // finished decode takes. Idling that handler's looper runs it.
        decoded.obtainMessage(0, found).sendToTarget();
        shadowOf(decoded.getLooper()).idle();
        assertTrue(camera.isFinishing());
        controller.pause().stop().destroy();

        // The started-activity queue is read through the host's shadow. The next intent there is
        // the one the scan screen fired for the top-up.
        Intent topUp = shadowOf(host).getNextStartedActivity();
        assertEquals(ToRechargeActivity.class.getName(), topUp.getComponent().getClassName());
        ToRechargeActivity pay = Robolectric.buildActivity(ToRechargeActivity.class, topUp).setup().get();
        assertEquals("卡号：3120000100000007", ((TextView) pay.findViewById(R.id.card_no_view)).getText().toString());
        ((RadioButton) pay.findViewById(R.id.balance_pay_rb)).setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        BoardingCodeTestSupport.idleUntil(() -> {
            // Each poll also advances the main looper by 500 ms, so delayed work such as closing
            // after payment gets to run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return pay.isFinishing();
        });
        assertTrue(ShadowToast.showedToast("支付成功"));
    }

    /** A tap on the tab before the user's info has come (only the token is known) waits for it. */
    @Test
    public void scanTappedBeforeTheUserInfoCameOpensOnceItHas() throws Exception {
        BoardingCodeTestSupport.login("13900000031", "Pass#2580");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentBoardingCode tab = new FragmentBoardingCode();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        host.findViewById(com.belmedor.tmbus.R.id.scan_code_recharge_layout).performClick();
        // Before the user info has come, the tap starts no activity.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        BoardingCodeTestSupport.idleUntil(() -> ReflectionHelpers.getField(tab, "userModel") != null);
        // Once userModel is set, the same tap opens the scan screen.
        host.findViewById(com.belmedor.tmbus.R.id.scan_code_recharge_layout).performClick();
        assertEquals(QRCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
