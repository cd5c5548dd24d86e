/*
 * Checks that WXPayEntryActivity, started with the intent the WeChat SDK builds for a pay
 * response, broadcasts the Contects.WECHATPAYTYPE action for a success code and nothing for a
 * cancel code, and finishes in both cases. payResult builds that intent by letting
 * MMessageActV2.send start the activity inside Robolectric, then takes the recorded intent back.
 * The test method runs the activity twice against one registered receiver. That receiver's list of
 * received actions is shared by both runs, so the second check depends on the first.
 */
package com.belmedor.areabusassistant.tongliao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.belmedor.base.util.Contects;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat hands a pay result to WXPayEntryActivity, which broadcasts success to the pay screens' receivers. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** The intent WeChat starts the entry activity with, made by the SDK's own sender as WeChat ("com.tencent.mm"). */
    private static Intent payResult(Application app, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        // Only getPackageName is overridden, so the SDK builds the intent as if WeChat sent it
        // while the test application still starts it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send only starts the activity, so the intent is read back from Robolectric's record of
        // started activities, and the token extra is added to what send put in.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void successIsBroadcastToThePayScreensAndCancelIsNot() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        // as the pay screens register (e.g. ChargeOrderDetailActivity)
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter(Contects.WECHATPAYTYPE));

        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(app, 0)).setup().get();
        // Broadcasts reach the receiver only when the main looper runs, so it is idled before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Contects.WECHATPAYTYPE), received);
        assertTrue(paid.isFinishing());

        // -2 is the SDK's user-cancel code. The size stays 1 because the success broadcast from
        // the first run is still in the list, and no new action was added.
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(app, -2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertTrue(cancelled.isFinishing());
    }
}
