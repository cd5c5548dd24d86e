/*
 * Drives the orders hub, the message centre, bus news and feedback screens under Robolectric
 * against StubServer. Screens are started, clicked and followed with ChargeTestSupport's helpers.
 * Each test waits with idleUntil until server data fills a list or a text view, then asserts on
 * rows counted without headers or footers. Two tests start a screen while ServicesTest.offline has
 * replaced the xUtils HttpManager, to reach the error path. Both put the previous manager back in
 * a finally, so later requests, including the refresh, reach the server. destroyAll runs after
 * every test.
 */
package com.belmedor.tmbus.activity;

import static com.belmedor.charge.ChargeTestSupport.call;
import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.login;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** My orders and the monthly bill, the message centre, bus news, feedback. User 13900000062. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @org.junit.BeforeClass
    public static void startServer() {
        com.belmedor.stubserver.StubServer.start();
    }

    @After
    public void end() {
        ChargeTestSupport.destroyAll();
    }

    /**
     * idleFor advances the looper clock by 10 ms as well as running due tasks, so delayed posts
     * also come due; idle() alone would not run them. The loop stops after at most 500 rounds,
     * about 5 seconds.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Counts only adapter items. For example, a count of 12 with one header and one footer gives
     * 10.
     */
    private static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersHubHasATabPerServiceAndOpensTheMonthlyBill() throws Exception {
        login("13900000062", "Notice#6262");
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent());
        SlidingTabLayout tabs = orders.findViewById(R.id.tl_3);
        // carcode, charge, carpooling and specialcar of the city's services
        assertEquals(4, tabs.getTabCount());
        // Index 3 is the last of the four tabs checked above.
        assertEquals("商务用车", tabs.getTitleView(3).getText().toString());

        assertTrue(orders.findViewById(R.id.right_btn).isShown());
        assertEquals("月度订单", text(orders, R.id.right_btn));
        click(orders.findViewById(R.id.right_btn));
        // next takes the screen the click started, so bill is the monthly bill screen.
        Activity bill = next(orders);
        // The charge number view comes from the chargenew module's R, because the bill screen uses
        // that layout.
        idleUntil(() -> text(bill, com.belmedor.chargenew.R.id.tv_charge_number).length() > 0);
        assertEquals("0", text(bill, com.belmedor.chargenew.R.id.tv_charge_number));
    }

    @Test
    public void messageCentreListsAServiceMessagesAndOpensOne() throws Exception {
        login("13900000062", "Notice#6262");
        MyNewsListActivity news = start(MyNewsListActivity.class, new Intent());
        // fragmentsList.get(0) is the first tab's fragment. Its view already exists after start,
        // so the list can be found right away.
        ListView list = news.fragmentsList.get(0).getView().findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> rows(list) > 0);
        assertTrue(rows(list) > 0);
        // Headers come before items in a ListView, so the first data position equals the header
        // count. For example, one header gives position 1.
        int first = list.getHeaderViewsCount();
        // getView with a null convertView builds a new row, which is passed as the clicked view
        // along with its position and id.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        // peekNextStartedActivity leaves the intent in the queue, so next(news) on the following
        // line can still take it.
        idleUntil(() -> Shadows.shadowOf(news).peekNextStartedActivity() != null);
        Activity detail = next(news);
        assertEquals(com.belmedor.boardingcode.activity.CarCodeNewsDetailActivity.class, detail.getClass());
    }

    /** A ride message's detail shows the time of the ride, which is the message's time. User 13900000001. */
    @Test
    public void aRideMessageDetailShowsItsTime() throws Exception {
        login("13900000001", "Bus@2024");
        MyNewsListActivity news = start(MyNewsListActivity.class, new Intent());
        ListView list = news.fragmentsList.get(0).getView().findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> rows(list) > 0);
        int first = list.getHeaderViewsCount();
        // The row is built before the click so its time text can be read and compared with the
        // detail screen.
        View row = list.getAdapter().getView(first, null, list);
        String time = ((TextView) row.findViewById(R.id.tv_message_time)).getText().toString();
        assertTrue(time.length() > 0);
        list.performItemClick(row, first, list.getAdapter().getItemId(first));
        idleUntil(() -> Shadows.shadowOf(news).peekNextStartedActivity() != null);
        Activity detail = next(news);
        assertEquals(time, text(detail, com.belmedor.boardingcode.R.id.tv_ride_time));
    }

    /** A charge message's detail that fails on the network shows the error view; its refresh loads the detail. User 13900000001. */
    @Test
    public void aChargeMessageDetailWithoutNetworkCanBeRefreshed() throws Exception {
        login("13900000001", "Bus@2024");
        // The shipped message, not one that another test's charge session has posted since.
        org.json.JSONArray messages = new org.json.JSONObject(call(ServerAppURL.getMessageList("charge", 1, 10), false)).getJSONArray("list");
        String id = null;
        // Scans every message and keeps the id of the last one whose content names the station. id
        // stays null if none matches.
        for (int i = 0; i < messages.length(); i++) {
            if (messages.getJSONObject(i).getString("content").contains("科尔沁区政府充电站")) id = messages.getJSONObject(i).getString("id");
        }
        // offline returns the manager it replaced. The finally restores it even if start throws,
        // so the refresh below goes over the network.
        org.xutils.HttpManager network = ServicesTest.offline();
        Activity detail;
        try {
            detail = start(ChargeNewsDetailActivity.class, new Intent().putExtra("id", id));
        } finally {
            org.xutils.x.Ext.setHttpManager(network);
        }
        // The error layout shows because the detail request failed while the screen was starting.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.error_layout).getVisibility());
        click(detail.findViewById(R.id.refresh_btn));
        idleUntil(() -> text(detail, R.id.tv_station_name).length() > 0);
        assertEquals("科尔沁区政府充电站", text(detail, R.id.tv_station_name));
    }

    /** Charge messages the server refuses (not logged in) show the error view with its refresh; once logged in, refresh lists them. User 13900000001. */
    @Test
    public void chargeMessagesThatTheServerRefusedCanBeRefreshed() throws Exception {
        // An empty token makes the server refuse the list, which yields the expired-login tips
        // text asserted below.
        com.belmedor.base.util.AppCacheUtil.saveLoginToken("");
        Activity messages = start(com.belmedor.charge.activity.ChargeMessageActivity.class, new Intent());
        View refresh = messages.findViewById(R.id.refresh_btn);
        idleUntil(refresh::isShown);
        assertTrue(refresh.isShown());
        assertEquals("登录已失效，请重新登录", text(messages, R.id.tips_view));
        // Logs in on the same open screen. The refresh that follows then loads with a valid token.
        login("13900000001", "Bus@2024");
        click(refresh);
        ListView list = messages.findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> rows(list) > 0);
        assertTrue(list.isShown());
    }

    /** The bus news, and a news item opens its page of the server. */
    @Test
    public void busNewsListsTheNews() throws Exception {
        // The type extra picks which news is listed, and the title extra becomes the screen title
        // checked on the next line.
        BusNewsListActivity news = start(BusNewsListActivity.class, new Intent().putExtra("type", "GJXW").putExtra("title", "公交新闻"));
        assertEquals("公交新闻", text(news, R.id.title_view));
        ListView list = news.findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> rows(list) > 0);
        assertTrue(rows(list) > 0);
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        // Read with no wait in between, so the click starts the page screen during
        // performItemClick.
        Intent page = Shadows.shadowOf(news).getNextStartedActivity();
        // The expected url is the server's base url plus the first news item's page path.
        assertEquals(com.belmedor.stubserver.StubServer.start().baseUrl() + "/public/news/1.html", page.getStringExtra("url"));
    }

    @Test
    public void feedbackSubmittedThenFoundInMyListAndAnswered() throws Exception {
        login("13900000062", "Notice#6262");
        // The types are fetched as a raw JSON string and passed on unchanged in the FeedBackType
        // extra.
        String types = call(ServerAppURL.getFeedBackTypeListParams(), false);
        FeedBackActivity send = start(FeedBackActivity.class, new Intent().putExtra("FeedBackType", types));
        ((TextView) send.findViewById(R.id.info_content_view)).setText("站牌上的发车时间和实际不一致");
        click(send.findViewById(R.id.sure_btn));
        // Sending with text but no type chosen only shows a prompt toast. The screen stays open
        // for the steps below.
        assertTrue(ShadowToast.showedToast("请选择问题点"));
        click(send.findViewById(R.id.tv_check_question_type));
        // Opening the type picker and pressing finish leaves a type chosen, which the next
        // assertion checks through the label.
        click(send.findViewById(R.id.tv_finish));
        assertTrue(text(send, R.id.tv_check_question_type).length() > 0);
        click(send.findViewById(R.id.sure_btn));
        idleUntil(send::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));

        MyFeedBackListActivity mine = start(MyFeedBackListActivity.class, new Intent());
        ListView list = mine.findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> rows(list) > 0);
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        Activity thread = next(mine);
        ListView replies = thread.findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> rows(replies) > 0);
        // The reply count is taken before sending, so the send must add exactly one row.
        int before = rows(replies);
        ((TextView) thread.findViewById(R.id.ed_input_msg)).setText("在科尔沁区政府站");
        click(thread.findViewById(R.id.tv_send));
        idleUntil(() -> rows(replies) > before);
        assertEquals(before + 1, rows(replies));
    }

    /** A thread the server no longer has says so instead of staying empty. */
    @Test
    public void aFeedbackThreadThatIsGoneSaysSo() throws Exception {
        login("13900000062", "Notice#6262");
        start(FeedBackDetailActivity.class, new Intent().putExtra("id", "999999"));
        idleUntil(() -> ShadowToast.showedToast("该反馈不存在"));
        assertTrue(ShadowToast.showedToast("该反馈不存在"));
    }

    /** A thread that did not load says so; a reply sent later loads it, with the reply. */
    @Test
    public void aReplyToAThreadThatDidNotLoadLoadsIt() throws Exception {
        login("13900000062", "Notice#6262");
        // The first type's configValue is used to send feedback through call. The newest list
        // entry's id is then read back for the thread below.
        String type = new org.json.JSONArray(call(ServerAppURL.getFeedBackTypeListParams(), false)).getJSONObject(0).getString("configValue");
        call(ServerAppURL.getSendFeedBackInfoParams(type, "站牌上的发车时间和实际不一致", null), true);
        String id = new org.json.JSONArray(call(ServerAppURL.getFeedBackList(), false)).getJSONObject(0).getString("id");
        org.xutils.HttpManager network = ServicesTest.offline();
        Activity thread;
        try {
            thread = start(FeedBackDetailActivity.class, new Intent().putExtra("id", id));
        } finally {
            org.xutils.x.Ext.setHttpManager(network);
        }
        // The load failed while offline, so the screen shows the failure toast but stays open for
        // a reply.
        assertTrue(ShadowToast.showedToast("加载失败"));
        ListView replies = thread.findViewById(R.id.pull_refresh_listView);
        ((TextView) thread.findViewById(R.id.ed_input_msg)).setText("在科尔沁区政府站");
        click(thread.findViewById(R.id.tv_send));
        // the thread holds the question and the service's first answer, then this reply
        idleUntil(() -> rows(replies) > 2);
        assertEquals(3, rows(replies));
    }
}
