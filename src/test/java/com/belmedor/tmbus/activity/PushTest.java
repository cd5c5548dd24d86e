/*
 * Sends push broadcasts to the app's own package under Robolectric, shaped as JPush delivers them.
 * It checks what the receiver does with each JSON extra: the screen it starts and that screen's
 * extras, the refresh broadcast it sends for an arriving bus, and the logout on an account
 * message. push idles the main looper after each broadcast, so the receiver has run before the
 * started activity is read.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.ChargeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** Each message type PushMessageReceiver handles, as the push service's broadcasts bring them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent push(String action, String extra) {
        // setPackage limits delivery to this app's receivers. The alert extra carries a fixed text
        // that every push here shares.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra).putExtra(JPushInterface.EXTRA_ALERT, "您等的车还有1站到达"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so each push call returns its
        // own screen or null.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        ChargeTestSupport.login("13900000062", "Notice#6262");
        Intent order = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"serviceType\":\"charge\",\"type\":\"1\",\"orderId\":\"CD001\"}");
        assertEquals(com.belmedor.charge.activity.ChargeOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The JSON orderId comes back as the orderNo extra, so CD001 goes in and CD001 comes out.
        assertEquals("CD001", order.getStringExtra("orderNo"));
        Intent placeholder = push(JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION, "{\"serviceType\":\"charge\",\"type\":\"2\",\"orderId\":\"ZW001\"}");
        assertEquals(com.belmedor.charge.activity.ChargePlaceholderOrderDetailActivity.class.getName(), placeholder.getComponent().getClassName());
        Intent feedback = push(JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION, "{\"serviceType\":\"myfeedback\"}");
        assertEquals(MyFeedBackListActivity.class.getName(), feedback.getComponent().getClassName());

        // arriving bus: the wait-bus screens are told to refresh
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"serviceType\":\"waitbus\"}");
        boolean refreshed = false;
        // Every broadcast sent in this test is scanned. The flag is set once any is the refresh
        // action with type 2; a missing type reads as 0.
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            refreshed |= Contects.REFRESHUPDOWNTYPE.equals(sent.getAction()) && sent.getIntExtra("type", 0) == 2;
        }
        assertTrue(refreshed);

        // login expired elsewhere: logged out, back to the start
        Intent start = push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"serviceType\":\"account\",\"type\":10}");
        assertEquals(LoadingActivity.class.getName(), start.getComponent().getClassName());
        // The account push leaves the login token empty, besides starting LoadingActivity.
        assertEquals("", AppCacheUtil.getLoginTokan());
    }

    @Test
    public void loginExpiredToastsTheMessageText() throws Exception {
        ChargeTestSupport.login("13900000062", "Notice#6262");
        // Built without push, so the EXTRA_MESSAGE text can be set. The toast must show that text,
        // not the alert.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"serviceType\":\"account\",\"type\":10}")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "您的账号已在其他设备登录"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
    }
}
