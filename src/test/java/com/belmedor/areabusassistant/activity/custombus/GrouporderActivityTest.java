/*
 * Robolectric test that starts StubServer, stores a logged-in user in the CollectRms preferences
 * and opens GrouporderActivity. It checks that a short phone number is rejected with a toast, then
 * submits a valid number and opens GroupOrdersDetailActivity to check the saved booking. Each
 * asynchronous step is handled by polling with await, which idles the main looper between sleeps.
 */
package com.belmedor.areabusassistant.activity.custombus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** Booking a chartered bus on the older server (the stand-in), then that booking's details. */
@RunWith(RobolectricTestRunner.class)
public class GrouporderActivityTest {

    /**
     * Polls up to 500 times at 10 ms each, about five seconds, idling the main looper every round
     * so posted callbacks run; the final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void booksACharterAndShowsIt() throws Exception {
        StubServer.start();
        // The commit call writes at once, so the preferences hold uid and username before the
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("CollectRms", Context.MODE_PRIVATE).edit()
                .putString("uid", "101").putString("username", "13900000001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrouporderActivity.class)
                .putExtra("id", "1").putExtra("busname", "中型客车").putExtra("title", "包车");
        GrouporderActivity booking = Robolectric.buildActivity(GrouporderActivity.class, intent).setup().get();
        // the customer's details fill the contact fields
        await(() -> text(booking, R.id.ed_linkMan).equals("李明"));
        assertEquals("包车预订", text(booking, R.id.tv_title));

        // Both dates are set to today in yyyy-MM-dd form, so the same text can be compared on the
        // detail screen at the end.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ((TextView) booking.findViewById(R.id.tv_startDate)).setText(today);
        ((TextView) booking.findViewById(R.id.tv_endDate)).setText(today);
        ((TextView) booking.findViewById(R.id.ed_comName)).setText("通辽某公司");
        ((TextView) booking.findViewById(R.id.ed_linkTel)).setText("1390000");
        // The seven-digit number must be rejected with the contact-format toast while the screen
        // stays open.
        booking.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入正确的联系方式!", ShadowToast.getTextOfLatestToast());
        assertFalse(booking.isFinishing());

        ((TextView) booking.findViewById(R.id.ed_linkTel)).setText("13900000001");
        booking.findViewById(R.id.btn_submit).performClick();
        // Waiting on isFinishing covers the asynchronous submit before the success toast is
        // checked.
        await(booking::isFinishing);
        assertEquals("预订成功，请等待受理", ShadowToast.getTextOfLatestToast());

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), GroupOrdersDetailActivity.class)
                .putExtra("id", "1").putExtra("carTypeId", "1");
        GroupOrdersDetailActivity shown = Robolectric.buildActivity(GroupOrdersDetailActivity.class, detail).setup().get();
        // Waiting on the status text makes sure the detail data has loaded before the other fields
        // are read.
        await(() -> text(shown, R.id.tv_status).equals("未受理"));
        assertEquals("通辽某公司", text(shown, R.id.tv_comName));
        assertEquals("宇通", text(shown, R.id.tv_brand));
        assertEquals(today, text(shown, R.id.tv_startDate));
    }
}
