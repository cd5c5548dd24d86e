/*
 * Books a charging terminal for a logged-in user, cancels the booking, and checks the reservation
 * screens along the way. The terminal model comes from the server's detail response for one
 * terminal code, is parsed with Gson, and is passed to the booking screen in its bean extra. The
 * first test also adds a car through the car list and car form, picks that car for the booking,
 * and reads the history's row afterwards. The second test books directly through
 * ServerChargeNewURL.addReservation and checks that the refresh button shows the booking on a
 * screen that first opened empty.
 */
package com.belmedor.charge;

import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.charge.activity.CarAddActivity;
import com.belmedor.charge.activity.CarListActivity;
import com.belmedor.charge.activity.ChargeReservationNewActivity;
import com.belmedor.charge.activity.HistoryReservationNewActivity;
import com.belmedor.charge.activity.MyReservationNewActivity;
import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** A car added from the reservation screen, a terminal booked, then cancelled in my reservations. */
@RunWith(RobolectricTestRunner.class)
public class ChargeReservationTest {
    @After
    public void leave() {
        // Runs after every test method, whether the test passed or failed.
        ChargeTestSupport.destroyAll();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(ListView list) {
        // A null adapter counts as 0 rows; otherwise header and footer views are taken off the
        // adapter's count.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void carAddedTerminalBookedAndCancelled() throws Exception {
        ChargeTestSupport.login("13900000021", "Car#2121");
        Application app = RuntimeEnvironment.getApplication();
        // a free terminal that takes bookings, as the terminal screen hands it over
        TermimalNewModel terminal = new Gson().fromJson(ChargeTestSupport.call(ServerChargeNewURL.getDetailById("B150302"), false), TermimalNewModel.class);
        Activity booking = start(ChargeReservationNewActivity.class,
                new Intent(app, ChargeReservationNewActivity.class).putExtra("bean", terminal));
        assertEquals("开发区慢充站", text(booking, R.id.tv_charging_station_name));

        // no car yet; add one from the car list, its production date from the picker
        click(booking.findViewById(R.id.tv_user_car));
        Activity cars = next(booking);
        assertTrue(cars instanceof CarListActivity);
        ListView carList = cars.findViewById(R.id.car_listview);
        // No cars exist yet, so the adapter is null or holds only header and footer views.
        assertEquals(0, rows(carList));
        click(cars.findViewById(com.belmedor.base.R.id.right_btn));
        Activity add = next(cars);
        assertTrue(add instanceof CarAddActivity);
        ((EditText) add.findViewById(R.id.ed_car_type)).setText("比亚迪秦");
        ((EditText) add.findViewById(R.id.ed_car_number)).setText("蒙G12345");
        ((EditText) add.findViewById(R.id.ed_car_recharge_mileage)).setText("400");
        click(add.findViewById(R.id.ed_car_birthday));
        // Confirms the date picker's default choice with its submit button.
        click(ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
        // Only the length of the chosen date is checked, not which date the picker's default
        // produced.
        assertEquals(10, text(add, R.id.ed_car_birthday).length());
        click(add.findViewById(R.id.tv_save));
        ChargeTestSupport.idleUntil(add::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功"));
        // The car list is resumed by hand and polled until the new car appears as its single row.
        ChargeTestSupport.resume(cars);
        ChargeTestSupport.idleUntil(() -> rows(carList) == 1);
        assertEquals(1, rows(carList));
        // picked for the reservation
        shadowOf(carList).performItemClick(0);
        // The clicked car is carried back to the booking screen, which then shows its plate
        // number.
        ChargeTestSupport.returnResult(cars, booking);
        assertEquals("蒙G12345", text(booking, R.id.tv_user_car));

        // the time picker's default (in 30 minutes), booked; the screen polls until it holds
        click(booking.findViewById(R.id.tv_reservation_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The time picker's tv_finish accepts its default time unchanged.
        click(picker.findViewById(R.id.tv_finish));
        click(booking.findViewById(R.id.btn_save));
        // The screen finishes once the booking holds, so the test waits on that instead of on a
        // fixed delay.
        ChargeTestSupport.idleUntil(booking::isFinishing);
        assertTrue(ShadowToast.showedToast("预约成功"));

        // the booking with its countdown, cancelled; the history keeps it as cancelled
        Activity mine = start(MyReservationNewActivity.class, new Intent(app, MyReservationNewActivity.class));
        assertEquals("开发区慢充站", text(mine, R.id.tv_station_name));
        // The my-reservations time is cut to its first 16 characters; the booking screen's time
        // must be exactly that prefix for the two to match.
        assertEquals(text(booking, R.id.tv_reservation_time), text(mine, R.id.tv_reservation_time).substring(0, 16));
        click(mine.findViewById(R.id.btn_cancel_reservation));
        ChargeTestSupport.idleUntil(mine::isFinishing);
        assertTrue(ShadowToast.showedToast("取消预约成功"));
        Activity history = start(HistoryReservationNewActivity.class, new Intent(app, HistoryReservationNewActivity.class));
        ListView list = history.findViewById(R.id.pull_refresh_listView);
        assertEquals(1, rows(list));
        // The first laid-out row of the history carries the cancelled status text.
        assertEquals("已取消", ((TextView) list.getChildAt(0).findViewById(R.id.tv_charging_type)).getText().toString());
    }

    @Test
    public void refreshShowsABookingMadeAfterAnEmptyLoad() throws Exception {
        ChargeTestSupport.login("13900000022", "Prepay#2222");
        Application app = RuntimeEnvironment.getApplication();
        // no booking yet: my reservations shows its empty view
        Activity mine = start(MyReservationNewActivity.class, new Intent(app, MyReservationNewActivity.class));
        // Before any booking exists, the data scroll view is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.data_scroview).getVisibility());
        // booked as the terminal screen books, then 刷新 here shows it
        TermimalNewModel terminal = new Gson().fromJson(ChargeTestSupport.call(ServerChargeNewURL.getDetailById("B150302"), false), TermimalNewModel.class);
        // A time 30 × 60,000 = 1,800,000 ms ahead, formatted to the minute with the seconds
        // written as 00.
        String bookTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.CHINA).format(new Date(System.currentTimeMillis() + 30 * 60_000L));
        // The booking is made directly on the server, so the open screen does not show it until it
        // is refreshed.
        ChargeTestSupport.call(ServerChargeNewURL.addReservation(bookTime, terminal.getId(), terminal.getChargerId(), ""), true);
        click(mine.findViewById(R.id.refresh_btn));
        // Polls until the station name is filled, which marks the refreshed data as shown.
        ChargeTestSupport.idleUntil(() -> !text(mine, R.id.tv_station_name).isEmpty());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.data_scroview).getVisibility());
        assertEquals("开发区慢充站", text(mine, R.id.tv_station_name));
        click(mine.findViewById(R.id.btn_cancel_reservation));
        // Cancelling finishes the screen, and the toast is checked only after that.
        ChargeTestSupport.idleUntil(mine::isFinishing);
        assertTrue(ShadowToast.showedToast("取消预约成功"));
    }
}
