/*
 * Drives the car-pool rules end to end against NetcarServer, which is started once per class,
 * logged into before each test and set back to day 0, 08:00 after each. Each request is built from
 * the app's own model objects through ServerNetCarURL, sent with NetcarServer.call, and the JSON
 * body is read back with the shared Gson. The helpers chain together: estimate feeds launch, and
 * join and order both read a line or an order back by id. An error reply is a plain string that
 * starts with "common", which several tests check for.
 */
package com.belmedor.netcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.netcar.model.CarPoolStationBean;
import com.belmedor.netcar.model.JoinCarpoolRequestModel;
import com.belmedor.netcar.model.OrderModel;
import com.belmedor.netcar.model.ResponseLineDetailsModel;
import com.belmedor.netcar.model.ResponseTravelCountTransferModel;
import com.belmedor.netcar.model.ReturnTicketDetailModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.TravelCountTransferModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/**
 * The car-pool rules through the app's requests and models: the price estimate, a pool forming
 * at LINE_COUNT_MIN (3) paid riders or being cancelled and refunded at dispatch (60 minutes before
 * the start), Alipay leaving an order unpaid, and the refund fee within 24 hours of a ride.
 * Line L2 (市第一中学 → 通辽机场) rides tomorrow 09:00 at 12.00 a seat.
 */
@RunWith(RobolectricTestRunner.class)
public class NetcarRulesTest {
    /**
     * One Gson parses every reply; only the reply types differ between calls.
     */
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startServer() {
        NetcarServer.start();
    }

    @Before
    public void logIn() throws Exception {
        NetcarServer.login();
    }

    @After
    public void resetTime() {
        // Putting the clock back after each test keeps the times that later tests rely on from
        // depending on test order.
        NetcarServer.at(0, "08:00");
    }

    /**
     * Offsets are counted from the real current date, and LocalDate.toString gives the yyyy-MM-dd
     * text the requests carry.
     */
    private static String day(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    /**
     * The order is set equal to the type, so the start stop (type 1) comes before the end stop
     * (type 2).
     */
    private static CarPoolStationBean place(String name, double lat, double lng, int type) {
        CarPoolStationBean bean = new CarPoolStationBean();
        bean.setStationName(name);
        bean.setLat(lat);
        bean.setLng(lng);
        bean.setType(type);
        bean.setOrder(type);
        return bean;
    }

    private ResponseTravelCountTransferModel estimate(String buyType, int persons, double endLng, String... dates) throws Exception {
        TravelCountTransferModel plan = new TravelCountTransferModel();
        plan.setPersonCount(String.valueOf(persons));
        plan.setBuyType(buyType);
        plan.setBuyDate(Arrays.asList(dates));
        // Both stops share one latitude, so endLng alone sets the trip length: 122.25 is about
        // 0.03 degrees east of the start, while 122.35 is about 0.13.
        plan.setStations(Arrays.asList(place("西客站", 43.6528, 122.2174, 1), place("东边", 43.6528, endLng, 2)));
        return gson.fromJson(NetcarServer.call("POST", ServerNetCarURL.LaunchCarPoolParamsNew(plan)), ResponseTravelCountTransferModel.class);
    }

    /** Starts a pool as CarPoolActivity does: the estimate with the start time and pay type. */
    private PayModel launch(String startTime, int payType, String... dates) throws Exception {
        // Every launched pool is a one-rider week ticket to 122.30, so only the time, pay type and
        // dates vary.
        ResponseTravelCountTransferModel model = estimate("week", 1, 122.30, dates);
        model.setStartTime(startTime);
        model.setPayType(payType);
        return gson.fromJson(NetcarServer.call("POST", ServerNetCarURL.LaunchCarPoolParams(model)), PayModel.class);
    }

    private PayModel join(String lineId, int tickets, int payType) throws Exception {
        ResponseLineDetailsModel line = line(lineId);
        JoinCarpoolRequestModel request = new JoinCarpoolRequestModel();
        request.setTripId(lineId);
        request.setTicketCount(tickets);
        request.setPayType(payType);
        // The rider boards at the line's first stop and gets off at its last.
        request.setStations(Arrays.asList(line.getStations().get(0), line.getStations().get(line.getStations().size() - 1)));
        return gson.fromJson(NetcarServer.call("POST", ServerNetCarURL.carpoolJoin(request)), PayModel.class);
    }

    private ResponseLineDetailsModel line(String id) throws Exception {
        return gson.fromJson(NetcarServer.call("GET", ServerNetCarURL.getCarpoolDetail(
                com.belmedor.base.url.HttpUrl.url_get_line_details, id)), ResponseLineDetailsModel.class);
    }

    private OrderModel order(PayModel pay) throws Exception {
        // The first part of the order pay id, before the slash, is the order id, and the second
        // part is used as the pool id.
        return gson.fromJson(NetcarServer.call("GET", ServerNetCarURL.getCarpoolOrderDetailsParams(pay.getOrderPayId().split("/")[0])), OrderModel.class);
    }

    @Test
    public void estimateGrowsWithDistanceAndGivesWeekTicketsTenPercentOff() throws Exception {
        ResponseTravelCountTransferModel near = estimate("time", 2, 122.25, day(1), day(2), day(3));
        ResponseTravelCountTransferModel far = estimate("time", 2, 122.35, day(1), day(2), day(3));
        ResponseTravelCountTransferModel week = estimate("week", 2, 122.35, day(1), day(2), day(3));
        assertTrue(far.getOrder().getOriginPrice() > near.getOrder().getOriginPrice());
        // seat price × riders × days
        assertEquals(far.getOrder().getOriginPrice() * 2 * 3, far.getOrder().getPayAmount(), 0);
        // The week price floors the discounted seat price before multiplying it. For example, a
        // 12.00 seat gives floor(10.8) = 10, and 10 × 2 riders × 3 days = 60, where a time ticket
        // would cost 72.
        assertEquals(Math.floor(far.getOrder().getOriginPrice() * 9 / 10) * 2 * 3, week.getOrder().getPayAmount(), 0);
        // A plan with no stations, dates or riders is rejected rather than priced.
        assertTrue(NetcarServer.call("POST", ServerNetCarURL.LaunchCarPoolParamsNew(new TravelCountTransferModel())).startsWith("common"));
    }

    @Test
    public void poolFormsAtThreePaidRidersAndAnUnformedPoolIsRefundedAtDispatch() throws Exception {
        // The order is paid with pay type 3, and the next line expects status 3 at once, while the
        // Alipay test's pay type 1 leaves status 1.
        PayModel first = join("L2", 1, 3);
        assertEquals(3, order(first).getStatus().getValue());
        assertEquals(1, line("L2").getTripStatus());
        // Two more tickets on top of the first make three riders, and the line's status changes
        // from 1 to 10.
        join("L2", 2, 3);
        assertEquals(10, line("L2").getTripStatus());

        PayModel alone = launch("12:00", 3, day(1));
        String poolId = alone.getOrderPayId().split("/")[1];
        assertEquals(1, line(poolId).getTripStatus());
        // The 11:30 clock on day 1 is 30 minutes before the 12:00 start, which is past the
        // 60-minute dispatch point, so the one-rider pool must be cancelled.
        NetcarServer.at(1, "11:30");
        assertEquals(94, line(poolId).getTripStatus());
        OrderModel refunded = order(alone);
        assertEquals(6, refunded.getStatus().getValue());
        // A pool that is cancelled at dispatch pays back the full amount, with no fee.
        assertEquals(refunded.getPayAmount(), refunded.getRefundAmount());
    }

    @Test
    public void alipayLeavesTheOrderUnpaidUntilCancelled() throws Exception {
        PayModel pay = join("L1", 1, 1);
        assertTrue(pay.getPayReturn().getOrderInfo().contains("out_trade_no="));
        assertEquals(1, order(pay).getStatus().getValue());
        String orderId = pay.getOrderPayId().split("/")[0];
        // The first cancel returns an empty body, and a second cancel of the same order is
        // refused.
        assertEquals("", NetcarServer.call("POST", ServerNetCarURL.getCancleCarpoolOrderParams(orderId)));
        assertEquals(11, order(pay).getStatus().getValue());
        assertEquals("common 订单不可取消", NetcarServer.call("POST", ServerNetCarURL.getCancleCarpoolOrderParams(orderId)));
    }

    @Test
    public void aRefundedDayCostsTenPercentWithin24HoursOfItsRide() throws Exception {
        PayModel pay = launch("09:00", 3, day(2), day(3));
        String orderId = pay.getOrderPayId().split("/")[0];
        List<String> refundable = gson.fromJson(NetcarServer.call("POST", ServerNetCarURL.getRefundTicketStatus(orderId)),
                new TypeToken<List<String>>() { }.getType());
        assertEquals(Arrays.asList(day(2), day(3)), refundable);
        ReturnTicketDetailModel early = gson.fromJson(NetcarServer.call("POST",
                ServerNetCarURL.getRefundTicketDetail(orderId, Arrays.asList(day(2)), "行程有变")), ReturnTicketDetailModel.class);
        // At the reset clock, day 0 08:00, the day(2) 09:00 ride is 49 hours away, so the quote
        // charges no fee.
        assertEquals(0, early.getPremiumAmount());

        // From day 1 10:00, the same ride is 23 hours away, inside the 24-hour window. For
        // example, a refund of 120 has a fee of 12 and pays back 108.
        NetcarServer.at(1, "10:00");
        ReturnTicketDetailModel late = gson.fromJson(NetcarServer.call("POST",
                ServerNetCarURL.carpoolOrderFefund(orderId, Arrays.asList(day(2)), "行程有变")), ReturnTicketDetailModel.class);
        assertEquals(late.getSumPayAmountToRefund() / 10, late.getPremiumAmount());
        assertEquals(late.getSumPayAmountToRefund() - late.getPremiumAmount(), late.getRealRefundAmount());
        OrderModel order = order(pay);
        assertEquals(4, order.getStatus().getValue());
        // Asking again to refund day(2), which is already refunded, with an empty reason is
        // rejected.
        assertTrue(NetcarServer.call("POST", ServerNetCarURL.carpoolOrderFefund(orderId, Arrays.asList(day(2)), "")).startsWith("common"));
    }
}
