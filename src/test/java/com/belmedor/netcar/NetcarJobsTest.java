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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Jobs 16, 47-50, 52, 84-86 from their screens, started as their callers start them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetcarJobsTest {

    @BeforeClass
    public static void startServer() {
        NetcarServer.start();
    }

    /** As the app's start does: logged in, the city config cached, location running. */
    @Before
    public void startApp() throws Exception {
        NetcarServer.login();
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        CacheUtils.get(any).put(Contects.SHOW_IFLYTEK, "0");
        CacheUtils.get(any).put(Contects.CITY_MODEL_KEY, NetcarServer.call("GET", ServerAppURL.getCitiesConfig()));
        LocationUtil.getInstance(any).startLoction();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier ready) throws InterruptedException {
        for (int i = 0; i < 500 && !ready.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static long balance() throws InterruptedException {
        return new Gson().fromJson(NetcarServer.call("GET", ServerBaseURL.getUserAccountAmount()), AccountAmountModel.class).getBalance();
    }

    /** Jobs 47 and 16: the car-pool home lists lines; picking the destination on the map finds a line to join. */
    @Test
    public void job47_16_carPoolHomeToDestinationToRecommendedLines() throws Exception {
        DisplayFragmentActivity home = Robolectric.buildActivity(DisplayFragmentActivity.class,
                new Intent().putExtra("title", "拼车").putExtra("type", 1)).setup().get();
        ListView lines = home.findViewById(R.id.recommended_line_listView);
        waitFor(() -> lines.getAdapter().getCount() > 0);
        assertTrue(lines.getAdapter().getCount() >= 2);

        home.findViewById(R.id.end_poi_view).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        ((EditText) select.findViewById(R.id.keyword_view)).setText("万达");
        ListView results = select.findViewById(R.id.search_result_listView);
        waitFor(() -> results.getAdapter().getCount() > 0);
        shadowOf(results).performItemClick(0);

        Intent map = shadowOf(select).getNextStartedActivityForResult().intent;
        ShowAddressByMapActivity onMap = Robolectric.buildActivity(ShowAddressByMapActivity.class, map).setup().get();
        assertEquals("万达广场", ((TextView) onMap.findViewById(R.id.tv_poi_name)).getText().toString());
        onMap.findViewById(R.id.tv_go_ther).performClick();
        shadowOf(select).receiveResult(map, shadowOf(onMap).getResultCode(), shadowOf(onMap).getResultIntent());
        waitFor(select::isFinishing);

        Intent found = shadowOf(select).getNextStartedActivity();
        assertEquals(RecommendedLineListActivity.class.getName(), found.getComponent().getClassName());
        RecommendedLineListActivity list = Robolectric.buildActivity(RecommendedLineListActivity.class, found).setup().get();
        assertEquals("万达广场", ((TextView) list.findViewById(R.id.top_end_station_info)).getText().toString());
        ListView recommended = list.findViewById(R.id.pull_refresh_listView);
        shadowOf(recommended).performItemClick(recommended.getHeaderViewsCount());
        assertEquals("L1", shadowOf(list).getNextStartedActivity().getStringExtra("lineId"));
    }

    /** Job 49: the line's price shows; joining with Alipay leaves an unpaid order (the pay stand-in never pays). */
    @Test
    public void job49_joinALineWithAlipayLeavesItUnpaid() throws Exception {
        CarPoolJoinActivity join = Robolectric.buildActivity(CarPoolJoinActivity.class, new Intent().putExtra("lineId", "L1")).setup().get();
        TextView price = join.findViewById(R.id.discount_price_view);
        waitFor(() -> price.getText().length() > 0);
        assertEquals("¥6.00", price.getText().toString());

        join.findViewById(R.id.join_btn).performClick();
        Dialog payDialog = ShadowDialog.getLatestDialog();
        payDialog.findViewById(com.belmedor.base.R.id.alipay_pay_rb).performClick();
        payDialog.findViewById(com.belmedor.base.R.id.pay_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());
        String unpaid = NetcarServer.call("GET", com.belmedor.netcar.utils.ServerNetCarURL.getMyOrderListParams(1, 10, 1));
        assertTrue(unpaid, unpaid.contains("\"status\":{\"value\":1},\"payType\":{\"id\":1}"));

        CarPoolJoinTempActivity scanned = Robolectric.buildActivity(CarPoolJoinTempActivity.class, new Intent().putExtra("lineId", "L2")).setup().get();
        TextView tempPrice = scanned.findViewById(R.id.discount_price_view);
        waitFor(() -> tempPrice.getText().length() > 0);
        assertEquals("¥12.00", tempPrice.getText().toString());
    }

    /** Jobs 84 and 52: the service host shows both tabs; a charter dearer than the wallet's balance stays unpaid, the wallet untouched. */
    @Test
    public void job84_52_charterShortOfBalanceStaysUnpaid() throws Exception {
        com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar host = Robolectric.buildActivity(
                com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar.class, new Intent()
                        .putExtra("className", "com.belmedor.netcar.fragment.FragmentCustomServer").putExtra("titleName", "定制服务")).setup().get();
        com.flyco.tablayout.SlidingTabLayout tabs = host.findViewById(R.id.tl_slidingtablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("商务用车", tabs.getTitleView(1).getText().toString());

        long before = balance();
        com.belmedor.netcar.model.SaveBusinessCarTypeModel booking = new com.belmedor.netcar.model.SaveBusinessCarTypeModel();
        booking.setUpName("西客站");
        booking.setUpLat(43.6528);
        booking.setUpLng(122.2174);
        booking.setDownName("通辽机场");
        booking.setDownLat(43.5565);
        booking.setDownLng(122.2001);
        booking.setStartTime(java.time.LocalDate.now().plusDays(1) + " 09:00:00");
        booking.setContacts("乘客");
        booking.setContactPhone(NetcarServer.USER);
        com.belmedor.netcar.model.BusinessCarTypePostModel car = new com.belmedor.netcar.model.BusinessCarTypePostModel();
        car.setModelId("M1");
        car.setCarNum(1);
        booking.setDetailList(java.util.Arrays.asList(car));
        booking.setPayType(3);
        com.belmedor.base.model.PayModel pay = new Gson().fromJson(NetcarServer.call("POST",
                com.belmedor.netcar.utils.ServerNetCarURL.saveBusinessOrder(booking)), com.belmedor.base.model.PayModel.class);
        assertEquals("余额不足", pay.getPayReturn().getMessage());
        String orderId = pay.getOrderPayId().split("/")[0];

        com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity detail = Robolectric.buildActivity(
                com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        TextView status = detail.findViewById(R.id.tv_order_type);
        waitFor(() -> status.getText().length() > 0);
        assertEquals("待付款", status.getText().toString());
        assertEquals(before, balance());
    }

    /** Job 85: the refunds passed in are listed. */
    @Test
    public void job85_tradeRefundDetailsListsTheRefunds() {
        com.belmedor.netcar.model.TradeDetailsModel.RefundModel refund = new com.belmedor.netcar.model.TradeDetailsModel().new RefundModel();
        Activity refunds = Robolectric.buildActivity(com.belmedor.netcar.activity.TradeRefundDetailsActivity.class,
                new Intent().putExtra("list", new java.util.ArrayList<>(java.util.Arrays.asList(refund)))).setup().get();
        ListView list = refunds.findViewById(R.id.pull_refresh_listView);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** Job 86: a station's position with its name. */
    @Test
    public void job86_stationLocationShowsTheStation() {
        Activity station = Robolectric.buildActivity(com.belmedor.netcar.activity.StationLocationActivity.class, new Intent()
                .putExtra("type", "1").putExtra("lat", 43.65).putExtra("lng", 122.253).putExtra("stationName", "万达广场")).setup().get();
        assertEquals("万达广场", ((TextView) station.findViewById(R.id.station_name_view)).getText().toString());
    }
}
