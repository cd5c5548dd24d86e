/*
 * Runs the car-pool, business-charter, refund and station-location screens under Robolectric
 * against NetcarServer. The server starts once per class, and before each test the user logs in
 * and the city config and a voice flag are cached while location starts. Each screen is built with
 * the intent its caller would send. Where one screen starts another, the next intent is read from
 * the shadow and replayed, and results are handed back by hand. Screens opened through open are
 * recorded so that the After hook can destroy them and reset the server's clock. Waits poll the
 * main looper while the server answers, and several checks read state back from the server rather
 * than from the UI.
 */
package com.belmedor.netcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.CarPoolJoinTempActivity;
import com.belmedor.netcar.activity.RecommendedLineListActivity;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.netcar.activity.ShowAddressByMapActivity;
import com.belmedor.tmbus.activity.DisplayFragmentActivity;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Car pool, business charter, refund details and station location from their screens, started as their callers start them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetcarJobsTest {

    /**
     * Runs once for the class; login and caching repeat before every test.
     */
    @BeforeClass
    public static void startServer() {
        NetcarServer.start();
    }

    /** As the app's start does: logged in, the city config cached, location running. */
    @Before
    public void startApp() throws Exception {
        // A throwaway Activity supplies the context for CacheUtils and LocationUtil. The final
        // idle() runs any work that starting location posted.
        NetcarServer.login();
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        CacheUtils.get(any).put(Contects.SHOW_IFLYTEK, "0");
        CacheUtils.get(any).put(Contects.CITY_MODEL_KEY, NetcarServer.call("GET", ServerAppURL.getCitiesConfig()));
        LocationUtil.getInstance(any).startLoction();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * JUnit makes a new instance for each test, so this list only holds the current test's
     * controllers.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Ends the screens a test started (trip detail polls) and puts the server's clock back. */
    @After
    public void endScreens() {
        // Pausing, stopping and destroying each screen ends anything it keeps running. Resetting
        // the server's clock undoes the at call that the formed-pool test makes.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        NetcarServer.at(0, "08:00");
    }

    /**
     * Unlike a direct buildActivity, the controller is recorded for teardown. There is no settle
     * afterwards, so callers wait for loading themselves.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * An ISO yyyy-MM-dd date offset from today, for example day(-1) for yesterday. substring(0, 7)
     * of it gives the yyyy-MM month shown in calendar headers.
     */
    private static String day(int days) {
        return java.time.LocalDate.now().plusDays(days).toString();
    }

    /**
     * Idles the main looper once without sleeping, so it only covers work that does not wait on
     * the network.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns quietly on timeout after about 5 s, so the assertion that follows reports what went
     * wrong.
     */
    private static void waitFor(BooleanSupplier ready) throws InterruptedException {
        for (int i = 0; i < 500 && !ready.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the balance in fen, so 24.00 shows up as a change of 2400.
     */
    private static long balance() throws InterruptedException {
        return new Gson().fromJson(NetcarServer.call("GET", ServerBaseURL.getUserAccountAmount()), AccountAmountModel.class).getBalance();
    }

    /** The car-pool home lists lines; picking the destination on the map finds a line to join. */
    @Test
    public void carPoolHomeToDestinationToRecommendedLines() throws Exception {
        // With type 1, DisplayFragmentActivity hosts the car-pool home.
        DisplayFragmentActivity home = Robolectric.buildActivity(DisplayFragmentActivity.class,
                new Intent().putExtra("title", "拼车").putExtra("type", 1)).setup().get();
        ListView lines = home.findViewById(R.id.recommended_line_listView);
        waitFor(() -> lines.getAdapter().getCount() > 0);
        assertTrue(lines.getAdapter().getCount() >= 2);

        home.findViewById(R.id.end_poi_view).performClick();
        // The intent the click produced is replayed into a real build of the address picker.
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        ((EditText) select.findViewById(R.id.keyword_view)).setText("万达");
        ListView results = select.findViewById(R.id.search_result_listView);
        waitFor(() -> results.getAdapter().getCount() > 0);
        shadowOf(results).performItemClick(0);

        // The map screen is started for a result, and its result is delivered back to the picker
        // by hand through receiveResult.
        Intent map = shadowOf(select).getNextStartedActivityForResult().intent;
        ShowAddressByMapActivity onMap = Robolectric.buildActivity(ShowAddressByMapActivity.class, map).setup().get();
        assertEquals("万达广场", ((TextView) onMap.findViewById(R.id.tv_poi_name)).getText().toString());
        onMap.findViewById(R.id.tv_go_ther).performClick();
        shadowOf(select).receiveResult(map, shadowOf(onMap).getResultCode(), shadowOf(onMap).getResultIntent());
        // The picker finishes once it has the destination, after starting the recommended-line
        // list.
        waitFor(select::isFinishing);

        Intent found = shadowOf(select).getNextStartedActivity();
        assertEquals(RecommendedLineListActivity.class.getName(), found.getComponent().getClassName());
        RecommendedLineListActivity list = Robolectric.buildActivity(RecommendedLineListActivity.class, found).setup().get();
        assertEquals("万达广场", ((TextView) list.findViewById(R.id.top_end_station_info)).getText().toString());
        ListView recommended = list.findViewById(R.id.pull_refresh_listView);
        // The position is offset by the header count, so the first data row is clicked, and it
        // carries line L1.
        shadowOf(recommended).performItemClick(recommended.getHeaderViewsCount());
        assertEquals("L1", shadowOf(list).getNextStartedActivity().getStringExtra("lineId"));
    }

    /**
     * Builds a place the way the address screens return it: a name and a centre with latitude and
     * longitude.
     */
    private static com.belmedor.base.model.SearchResultModel place(String name, double lat, double lng) {
        com.belmedor.base.model.SearchResultModel model = new com.belmedor.base.model.SearchResultModel();
        com.belmedor.base.model.CenterBean center = new com.belmedor.base.model.CenterBean();
        center.setLat(lat);
        center.setLng(lng);
        model.setName(name);
        model.setCenter(center);
        return model;
    }

    /** Tomorrow tapped on the calendar, the first start time and an arrival picked, launched with Alipay: the order waits unpaid. */
    @Test
    public void startATripForTomorrow() throws Exception {
        // The start and end are passed as SearchResultModel extras.
        com.belmedor.netcar.activity.CarPoolActivity pool = open(com.belmedor.netcar.activity.CarPoolActivity.class, new Intent()
                .putExtra("start", place("西客站", 43.6528, 122.2174)).putExtra("end", place("科尔沁公园", 43.6528, 122.26)));
        pool.findViewById(R.id.select_data_layout).performClick();
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.view.View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup is measured at 1080 wide, laid out and drawn to a bitmap so that the calendar
        // has real sizes for mapping touches to cells.
        popup.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, 1080, popup.getMeasuredHeight());
        popup.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, popup.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // tomorrow's cell in the month grid (Sunday first), tapped as a finger does
        android.view.ViewGroup calendar = popup.findViewById(R.id.calendarView);
        // The month grid is the first child of the calendar's second child.
        android.view.View month = ((android.view.ViewGroup) calendar.getChildAt(1)).getChildAt(0);
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        // The cell index in a Sunday-first grid: getDayOfWeek gives Monday 1 to Sunday 7, and % 7
        // makes Sunday 0. If the 1st is a Wednesday (3) and tomorrow is the 10th, cell = 3 + 10 -
        // 1 = 12, which is row 1, column 5.
        int cell = tomorrow.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + tomorrow.getDayOfMonth() - 1;
        // The centre of that cell, in a grid of 7 columns and 6 rows.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        // A down followed by an up at the same point is read as a tap.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        popup.findViewById(R.id.sure_btn_layout).performClick();
        TextView price = pool.findViewById(R.id.tv_price);
        // The price appears once the server quotes the chosen date.
        waitFor(() -> price.getText().length() > 0);
        // The date label has no zero padding, for example 3月5日.
        assertEquals(tomorrow.getMonthValue() + "月" + tomorrow.getDayOfMonth() + "日",
                ((TextView) pool.findViewById(R.id.select_data_btn)).getText().toString());

        pool.findViewById(R.id.start_time_layout).performClick();
        // Waits until the picker dialog is showing and its confirm button has been inflated.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn_layout) != null);
        tap(ShadowDialog.getLatestDialog(), R.id.sure_btn_layout);
        // Confirming without scrolling takes the first offered time.
        assertEquals("06:00", ((TextView) pool.findViewById(R.id.select_time_start)).getText().toString());
        pool.findViewById(R.id.end_time_layout).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.sure_btn_layout);
        assertEquals("06:00", ((TextView) pool.findViewById(R.id.select_time_end)).getText().toString());

        pool.findViewById(R.id.sure_btn_layout).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        tap(pay, com.belmedor.base.R.id.alipay_pay_rb);
        tap(pay, com.belmedor.base.R.id.pay_btn);
        String[] orders = new String[1];
        // Polls the order list until the new order's destination shows up. The
        // InterruptedException is rethrown unchecked because BooleanSupplier cannot throw it.
        waitFor(() -> {
            try {
                orders[0] = NetcarServer.call("GET", com.belmedor.netcar.utils.ServerNetCarURL.getMyOrderListParams(1, 1, 1));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return orders[0].contains("科尔沁公园");
        });
        // The order was bought for tomorrow only.
        assertTrue(orders[0], orders[0].contains("\"buyDates\":[\"" + tomorrow + "\"]"));
        assertTrue(orders[0], orders[0].contains("\"status\":{\"value\":1}"));
    }

    /** A pool with three paid riders, 40 minutes before its start: my trips → its days → the trip (formed) → the e-ticket QR. */
    @Test
    public void myTripsToTheTicketOfAFormedPool() throws Exception {
        com.belmedor.netcar.model.TravelCountTransferModel plan = new com.belmedor.netcar.model.TravelCountTransferModel();
        plan.setPersonCount("1");
        plan.setBuyType("time");
        plan.setBuyDate(Arrays.asList(day(1), day(2)));
        com.belmedor.netcar.model.CarPoolStationBean up = new com.belmedor.netcar.model.CarPoolStationBean(), down = new com.belmedor.netcar.model.CarPoolStationBean();
        up.setStationName("西客站");
        up.setLat(43.6528);
        up.setLng(122.2174);
        up.setType(1);
        down.setStationName("民族广场");
        down.setLat(43.6528);
        down.setLng(122.23);
        down.setType(2);
        plan.setStations(Arrays.asList(up, down));
        // The first call returns a priced model. The start time and pay type are then set on it,
        // and the second call places the order.
        com.belmedor.netcar.model.ResponseTravelCountTransferModel launch = new Gson().fromJson(NetcarServer.call("POST",
                com.belmedor.netcar.utils.ServerNetCarURL.LaunchCarPoolParamsNew(plan)), com.belmedor.netcar.model.ResponseTravelCountTransferModel.class);
        launch.setStartTime("07:00");
        launch.setPayType(3);
        // The "/"-separated pay id gives the ticket-code prefix first and the trip id second.
        String[] ids = new Gson().fromJson(NetcarServer.call("POST", com.belmedor.netcar.utils.ServerNetCarURL.LaunchCarPoolParams(launch)),
                com.belmedor.base.model.PayModel.class).getOrderPayId().split("/");
        com.belmedor.netcar.model.ResponseLineDetailsModel line = new Gson().fromJson(NetcarServer.call("GET",
                com.belmedor.netcar.utils.ServerNetCarURL.getCarpoolDetail(com.belmedor.base.url.HttpUrl.url_get_line_details, ids[1])),
                com.belmedor.netcar.model.ResponseLineDetailsModel.class);
        // Two more riders join on the first two stations, which together with the launcher makes
        // three.
        for (int rider = 0; rider < 2; rider++) {
            com.belmedor.netcar.model.JoinCarpoolRequestModel join = new com.belmedor.netcar.model.JoinCarpoolRequestModel();
            join.setTripId(ids[1]);
            join.setTicketCount(1);
            join.setPayType(3);
            join.setStations(Arrays.asList(line.getStations().get(0), line.getStations().get(1)));
            NetcarServer.call("POST", com.belmedor.netcar.utils.ServerNetCarURL.carpoolJoin(join));
        }
        // Moves the server's clock to 06:20, 40 minutes before the 07:00 start set above.
        NetcarServer.at(1, "06:20");

        com.belmedor.netcar.activity.MyTripListActivity trips = open(com.belmedor.netcar.activity.MyTripListActivity.class, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Finds the trip-order fragment among the host's fragments; get() throws if it is missing.
        ListView toRide = trips.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.belmedor.netcar.fragment.FragmentMyTripOrder).findFirst().get().getView().findViewById(R.id.pull_refresh_listView);
        // Waits until at least one row beyond the header and footer views has loaded.
        waitFor(() -> toRide.getAdapter() != null && toRide.getAdapter().getCount() > toRide.getHeaderViewsCount() + toRide.getFooterViewsCount());
        assertEquals(ids[1], ((com.belmedor.netcar.model.MyTripModel) toRide.getItemAtPosition(toRide.getHeaderViewsCount())).getTripId());
        shadowOf(toRide).performItemClick(toRide.getHeaderViewsCount());

        Activity byDate = open(com.belmedor.netcar.activity.TripByDataActivity.class, shadowOf(trips).getNextStartedActivity());
        ListView days = byDate.findViewById(R.id.pull_refresh_listView);
        // Exactly the two days that were bought.
        waitFor(() -> days.getAdapter().getCount() - days.getHeaderViewsCount() - days.getFooterViewsCount() == 2);
        shadowOf(days).performItemClick(days.getHeaderViewsCount());

        Activity detail = open(com.belmedor.netcar.activity.TripDetailActivity.class, shadowOf(byDate).getNextStartedActivity());
        TextView right = detail.findViewById(R.id.tv_right);
        // The right-hand label reads 车票 once the detail has loaded.
        waitFor(() -> "车票".contentEquals(right.getText()));
        assertEquals("已成团", ((TextView) detail.findViewById(com.belmedor.base.R.id.title_view)).getText().toString());
        detail.findViewById(R.id.bottom_right_layout).performClick();

        Activity ticket = open(com.belmedor.netcar.activity.TripTicketDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        TextView code = ticket.findViewById(R.id.tv_ticket_code);
        waitFor(() -> code.getText().length() > 0);
        // The ticket code is the pay id's first part followed by "-1".
        assertEquals(ids[0] + "-1", code.getText().toString());
    }

    /** A trip's days, its date popup: the header follows the month arrows; confirming with no day tapped keeps the strip when the calendar's own day (today) is not bookable. */
    @Test
    public void tripDaysDatePopup() throws Exception {
        // Yesterday, tomorrow and 40 days ahead. The last of these always falls in a later month,
        // so the month arrows have somewhere to go.
        com.belmedor.netcar.activity.TripByDataActivity byDate = open(com.belmedor.netcar.activity.TripByDataActivity.class,
                new Intent().putExtra("dates", day(-1) + "," + day(1) + "," + day(40)).putExtra("type", 1).putExtra("orderId", "O1"));
        byDate.findViewById(R.id.check_date_layout).performClick();
        android.widget.PopupWindow shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView header = shown.getContentView().findViewById(R.id.tv_time);
        // The header opens on the month of the first date.
        assertEquals(day(-1).substring(0, 7), header.getText().toString());
        shown.getContentView().findViewById(R.id.iv_next_month).performClick();
        // After one forward arrow, the header shows the month after yesterday's.
        assertEquals(java.time.LocalDate.now().minusDays(1).plusMonths(1).toString().substring(0, 7), header.getText().toString());
        shown.getContentView().findViewById(R.id.sure_btn_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        androidx.recyclerview.widget.RecyclerView strip = byDate.findViewById(R.id.date_recyclerview);
        // The strip keeps all three dates with yesterday first, so confirming with no day tapped
        // changed nothing.
        assertEquals(day(-1), ((com.belmedor.netcar.adapter.TripListDateAdapter) strip.getAdapter()).getItem(0));
        assertEquals(3, strip.getAdapter().getItemCount());
        // The same popup instance is shown again, which is why shown and header are reused.
        byDate.findViewById(R.id.check_date_layout).performClick(); // reopened on the first month, header and calendar alike
        shown.getContentView().findViewById(R.id.iv_next_month).performClick();
        assertEquals(java.time.LocalDate.now().minusDays(1).plusMonths(1).toString().substring(0, 7), header.getText().toString());
    }

    /** A done order's days, its date popup: the header follows the month arrows; confirming with no day tapped keeps the date filter when the calendar's own day (today) is not one of the order's days. */
    @Test
    public void doneTripDaysDatePopup() throws Exception {
        com.belmedor.netcar.activity.TripByDataFinishActivity byDate = open(com.belmedor.netcar.activity.TripByDataFinishActivity.class,
                new Intent().putExtra("dates", day(-1) + "," + day(1) + "," + day(40)).putExtra("type", 2).putExtra("orderId", "O1"));
        // On this screen the keyword field opens the date popup.
        byDate.findViewById(R.id.keyword_view).performClick();
        android.widget.PopupWindow shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView header = shown.getContentView().findViewById(R.id.tv_time);
        shown.getContentView().findViewById(R.id.iv_next_month).performClick();
        String next = java.time.LocalDate.now().minusDays(1).plusMonths(1).toString().substring(0, 7);
        assertEquals(next, header.getText().toString());
        shown.getContentView().findViewById(R.id.sure_btn_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        // Confirming with no day tapped leaves the date filter empty.
        assertEquals("", ((TextView) byDate.findViewById(R.id.keyword_view)).getText().toString());
        byDate.findViewById(R.id.keyword_view).performClick(); // reopened on the first month, header and calendar alike
        shown.getContentView().findViewById(R.id.iv_next_month).performClick();
        assertEquals(next, header.getText().toString());
    }

    /** The line's price shows; joining with Alipay leaves an unpaid order (the pay stand-in never pays). */
    @Test
    public void joinALineWithAlipayLeavesItUnpaid() throws Exception {
        // This join screen is built directly rather than through open, so it is not torn down by
        // the After hook.
        CarPoolJoinActivity join = Robolectric.buildActivity(CarPoolJoinActivity.class, new Intent().putExtra("lineId", "L1")).setup().get();
        TextView price = join.findViewById(R.id.discount_price_view);
        waitFor(() -> price.getText().length() > 0);
        assertEquals("¥6.00", price.getText().toString());

        join.findViewById(R.id.join_btn).performClick();
        Dialog payDialog = ShadowDialog.getLatestDialog();
        payDialog.findViewById(com.belmedor.base.R.id.alipay_pay_rb).performClick();
        payDialog.findViewById(com.belmedor.base.R.id.pay_btn).performClick();
        // Waits for any toast, which marks the end of the Alipay attempt.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());
        String unpaid = NetcarServer.call("GET", com.belmedor.netcar.utils.ServerNetCarURL.getMyOrderListParams(1, 10, 1));
        // The unpaid order carries pay type id 1, the same pay type the charter test uses for
        // Alipay.
        assertTrue(unpaid, unpaid.contains("\"status\":{\"value\":1},\"payType\":{\"id\":1}"));

        // Line L2 through the scan-entry screen is priced at 12.00.
        CarPoolJoinTempActivity scanned = Robolectric.buildActivity(CarPoolJoinTempActivity.class, new Intent().putExtra("lineId", "L2")).setup().get();
        TextView tempPrice = scanned.findViewById(R.id.discount_price_view);
        waitFor(() -> tempPrice.getText().length() > 0);
        assertEquals("¥12.00", tempPrice.getText().toString());
    }

    /** A second rider prices the join at the server's total, which the pay dialog asks; the wallet, offered for car pool, pays it: 支付成功, then the trip opens. */
    @Test
    public void moreRidersPriceTheJoinAndTheWalletPaysIt() throws Exception {
        long before = balance();
        CarPoolJoinActivity join = open(CarPoolJoinActivity.class, new Intent().putExtra("lineId", "L2"));
        TextView total = join.findViewById(R.id.total_price_view);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("¥12.00", total.getText().toString());
        // Adding a rider makes the screen ask the server again, and the total doubles from 12.00
        // to 24.00.
        join.findViewById(R.id.ride_plus_btn).performClick();
        waitFor(() -> "¥24.00".contentEquals(total.getText()));
        assertEquals("¥24.00", total.getText().toString());

        join.findViewById(R.id.join_btn).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay button shows the amount after two spaces.
        assertEquals("确认支付  24.00", ((TextView) pay.findViewById(com.belmedor.base.R.id.pay_btn)).getText().toString());
        assertEquals(android.view.View.VISIBLE, pay.findViewById(com.belmedor.base.R.id.balance_pay_rb).getVisibility());
        tap(pay, com.belmedor.base.R.id.balance_pay_rb);
        tap(pay, com.belmedor.base.R.id.pay_btn);
        long[] after = {before};
        waitFor(() -> {
            try {
                after[0] = balance();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return after[0] != before;
        });
        // 24.00 is taken from the wallet as 2400 fen.
        assertEquals(before - 2400, after[0]);
        Dialog[] paid = {null};
        // The assignment inside the condition keeps the matching LoadingDialog for the asserts
        // that follow.
        waitFor(() -> (paid[0] = ShadowDialog.getLatestDialog()) instanceof com.belmedor.base.dialog.LoadingDialog && paid[0].isShowing()
                && "支付成功,正在为您安排行程".contentEquals(((TextView) paid[0].findViewById(com.belmedor.base.R.id.loading_msg)).getText()));
        assertTrue(paid[0].isShowing());
        assertEquals("支付成功,正在为您安排行程", ((TextView) paid[0].findViewById(com.belmedor.base.R.id.loading_msg)).getText().toString());
        // Advances the looper's clock by 3 s so that the delayed start of the trip detail runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(com.belmedor.netcar.activity.TripDetailActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
    }

    /** A scanned week line's join prices all its days at the server's total, which the screen shows and the pay dialog asks. */
    @Test
    public void scannedWeekLineAsksTheServersTotal() throws Exception {
        CarPoolJoinTempActivity scanned = open(CarPoolJoinTempActivity.class, new Intent().putExtra("lineId", "L1"));
        TextView total = scanned.findViewById(R.id.total_price_view);
        // Skips the ¥0.00 placeholder and waits for the server's total.
        waitFor(() -> !"¥0.00".contentEquals(total.getText()) && total.getText().length() > 0);
        assertEquals("¥30.00", total.getText().toString());

        scanned.findViewById(R.id.join_btn).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("确认支付  30.00", ((TextView) pay.findViewById(com.belmedor.base.R.id.pay_btn)).getText().toString());
    }

    /** The service host shows both tabs; the car types read their seats and distances; a charter booked on its form (time, car type) dearer than the wallet's balance stays unpaid, the wallet untouched, and reads cancelled once cancelled. */
    @Test
    public void charterShortOfBalanceStaysUnpaidUntilCancelled() throws Exception {
        // The toolbar container hosts FragmentCustomServer by class name, with two tabs.
        com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar host = Robolectric.buildActivity(
                com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar.class, new Intent()
                        .putExtra("className", "com.belmedor.netcar.fragment.FragmentCustomServer").putExtra("titleName", "定制服务")).setup().get();
        com.flyco.tablayout.SlidingTabLayout tabs = host.findViewById(R.id.tl_slidingtablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("商务用车", tabs.getTitleView(1).getText().toString());

        long before = balance();
        androidx.fragment.app.Fragment charter = null;
        // The charter form is a child fragment of one of the tabs. If several match, the last one
        // wins; if none does, charter stays null and getView throws.
        for (androidx.fragment.app.Fragment tab : host.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment inner : tab.getChildFragmentManager().getFragments()) {
                charter = inner instanceof com.belmedor.netcar.fragment.FragmentBusinessCharter ? inner : charter;
            }
        }
        android.view.View form = charter.getView();
        // both ends as the address screen returns them
        charter.onActivityResult(Contects.REQUEST_CHOOSE_START_STATION, Contects.RESULT_CHOOSE_START_AND_END_STATION,
                new Intent().putExtra("model", place("西客站", 43.6528, 122.2174)));
        // Both results use the same result code and differ only in their request code.
        charter.onActivityResult(Contects.REQUEST_CHOOSE_END_STATION, Contects.RESULT_CHOOSE_START_AND_END_STATION,
                new Intent().putExtra("model", place("通辽机场", 43.5565, 122.2001)));
        // Remembers the current latest popup so that the wait can tell when a new one appears.
        android.widget.PopupWindow shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        form.findViewById(R.id.tv_reservation_time).performClick();
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != shown);
        // Confirms the time picker's default time.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure_btn).performClick();
        TextView time = form.findViewById(R.id.tv_reservation_time);
        // The chosen time is shown as yyyy-MM-dd HH:mm.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        form.findViewById(R.id.tv_car_type).performClick();
        Dialog cars = ShadowDialog.getLatestDialog();
        ListView carList = cars.findViewById(R.id.car_listview);
        // getView builds the second row directly, without any layout: 19 seats, a start price of
        // 500 for up to 10 km, and 10 per km beyond that.
        android.view.View bus = carList.getAdapter().getView(1, null, carList);
        assertEquals("19座", ((TextView) bus.findViewById(R.id.tv_car_seat)).getText().toString());
        assertEquals("起步价￥500.00(10公里以内),", ((TextView) bus.findViewById(R.id.tv_car_start)).getText().toString());
        assertEquals("超出部分￥10.00/1公里", ((TextView) bus.findViewById(R.id.tv_car_add_money)).getText().toString());
        // One car of the first type.
        carList.getAdapter().getView(0, null, carList).findViewById(R.id.plus_btn).performClick();
        tap(cars, R.id.tv_sure);
        TextView money = form.findViewById(R.id.tv_money);
        // The money shows once the server has quoted the route and cars.
        waitFor(() -> money.getText().toString().startsWith("¥"));
        assertEquals("已选择1辆车", ((TextView) form.findViewById(R.id.tv_car_type)).getText().toString());
        ((TextView) form.findViewById(R.id.tv_user_name)).setText("乘客");
        ((TextView) form.findViewById(R.id.tv_user_phone)).setText(NetcarServer.USER);

        form.findViewById(R.id.tv_save).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        tap(pay, com.belmedor.base.R.id.balance_pay_rb);
        tap(pay, com.belmedor.base.R.id.pay_btn);
        // Paying from the wallet fails with the short-balance toast.
        waitFor(() -> ShadowToast.showedToast("余额不足"));
        assertTrue(ShadowToast.showedToast("余额不足"));
        // The newest charter order is the first element of page 1 with size 1.
        String orderId = com.google.gson.JsonParser.parseString(NetcarServer.call("GET", ServerAppURL.getMyBusinessCharterOrderListParams(1, 1)))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();

        com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity detail = Robolectric.buildActivity(
                com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        TextView status = detail.findViewById(R.id.tv_order_type);
        waitFor(() -> status.getText().length() > 0);
        assertEquals("待付款", status.getText().toString());
        // The failed payment took nothing from the wallet.
        assertEquals(before, balance());

        // The order is cancelled through a direct call, and a newly built detail screen shows the
        // new status.
        NetcarServer.call("POST", com.belmedor.netcar.utils.ServerNetCarURL.getCancleBizOrderParams(orderId));
        TextView cancelled = Robolectric.buildActivity(com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get().findViewById(R.id.tv_order_type);
        waitFor(() -> cancelled.getText().length() > 0);
        assertEquals("已取消", cancelled.getText().toString());
    }

    /** Pay tapped on a charter order's detail before the order has loaded leaves the screen open. */
    @Test
    public void payTappedBeforeTheCharterOrderLoads() {
        com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity detail = open(
                com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity.class, new Intent().putExtra("orderId", "B1"));
        // Tapped right after setup, before the order's data has loaded.
        detail.findViewById(R.id.tv_pay).performClick();
        assertFalse(detail.isFinishing());
    }

    /** Pay on an unpaid Alipay charter order, with no Alipay client on the phone, says so. */
    @Test
    public void payOnAnAlipayCharterOrderWithoutAlipayInstalledSaysSo() throws Exception {
        // Builds the order the way the form would: both ends, a start tomorrow at 09:00, pay type
        // 1, and one car of model M1.
        com.belmedor.netcar.model.SaveBusinessCarTypeModel order = new com.belmedor.netcar.model.SaveBusinessCarTypeModel();
        order.setUpName("西客站");
        order.setUpLat(43.6528);
        order.setUpLng(122.2174);
        order.setDownName("通辽机场");
        order.setDownLat(43.5565);
        order.setDownLng(122.2001);
        order.setStartTime(java.time.LocalDate.now().plusDays(1) + " 09:00:00");
        order.setContacts("乘客");
        order.setContactPhone(NetcarServer.USER);
        order.setPayType(1);
        com.belmedor.netcar.model.BusinessCarTypePostModel car = new com.belmedor.netcar.model.BusinessCarTypePostModel();
        car.setModelId("M1");
        car.setCarNum(1);
        order.setDetailList(new ArrayList<>(Arrays.asList(car)));
        NetcarServer.call("POST", com.belmedor.netcar.utils.ServerNetCarURL.saveBusinessOrder(order));
        String orderId = com.google.gson.JsonParser.parseString(NetcarServer.call("GET", ServerAppURL.getMyBusinessCharterOrderListParams(1, 1)))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();

        com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity detail = open(
                com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        TextView status = detail.findViewById(R.id.tv_order_type);
        waitFor(() -> status.getText().length() > 0);
        assertEquals("待付款", status.getText().toString());
        detail.findViewById(R.id.tv_pay).performClick();
        // No Alipay client is installed in the Robolectric environment, so the screen reports that
        // it is missing.
        waitFor(() -> ShadowToast.showedToast("我们检测到您尚未安装支付宝客户端，无法进行支付操作"));
        assertTrue(ShadowToast.showedToast("我们检测到您尚未安装支付宝客户端，无法进行支付操作"));
    }

    /** Android 14 and up refuse a receiver of the app's own broadcasts registered without an export flag; a charter order's detail still opens. */
    @Test
    public void charterOrderDetailOpensWhereReceiversMustBeMarkedNotExported() {
        // Robolectric checks the flag as the platform does only when asked to.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            assertFalse(open(com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity.class,
                    new Intent().putExtra("orderId", "B1")).isFinishing());
        } finally {
            // Cleared in finally so that the check does not carry over into other tests in the
            // same JVM.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /** Android 14 and up refuse a receiver of the app's own broadcasts registered without an export flag; both line join screens still open. */
    @Test
    public void carPoolJoinScreensOpenWhereReceiversMustBeMarkedNotExported() {
        // Robolectric checks the flag as the platform does only when asked to.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            assertFalse(open(CarPoolJoinActivity.class, new Intent().putExtra("lineId", "L1")).isFinishing());
            assertFalse(open(CarPoolJoinTempActivity.class, new Intent().putExtra("lineId", "L1")).isFinishing());
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /** The refunds passed in are listed. */
    @Test
    public void tradeRefundDetailsListsTheRefunds() {
        // RefundModel is an inner class, so it needs an enclosing TradeDetailsModel instance.
        com.belmedor.netcar.model.TradeDetailsModel.RefundModel refund = new com.belmedor.netcar.model.TradeDetailsModel().new RefundModel();
        Activity refunds = Robolectric.buildActivity(com.belmedor.netcar.activity.TradeRefundDetailsActivity.class,
                new Intent().putExtra("list", new java.util.ArrayList<>(java.util.Arrays.asList(refund)))).setup().get();
        ListView list = refunds.findViewById(R.id.pull_refresh_listView);
        // The one refund passed in is the one row besides the header and footer views.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** A station's position with its name. */
    @Test
    public void stationLocationShowsTheStation() {
        // Type, coordinates and name are passed as the screen's caller passes them.
        Activity station = Robolectric.buildActivity(com.belmedor.netcar.activity.StationLocationActivity.class, new Intent()
                .putExtra("type", "1").putExtra("lat", 43.65).putExtra("lng", 122.253).putExtra("stationName", "万达广场")).setup().get();
        assertEquals("万达广场", ((TextView) station.findViewById(R.id.station_name_view)).getText().toString());
    }
}
