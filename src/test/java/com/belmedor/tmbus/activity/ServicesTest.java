/*
 * Drives customer service, reports, surveys, sharing, coupons, deep links and uniMP mini programs
 * under Robolectric against StubServer. It also supplies offline, which MessagesTest uses as well.
 * Before and after every test, end tears down screens and clears two static singleton fields by
 * reflection, because those singletons keep the first screen given to them. Tests start screens
 * through ChargeTestSupport. They feed picked photos and places by calling onActivityResult
 * directly, reach the uniMP runtime's event callback by reflection, and wait with idleUntil, which
 * advances the looper clock 10 ms per round.
 */
package com.belmedor.tmbus.activity;

import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.login;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.stubserver.StubServer;
import com.belmedor.tmbus.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Customer service, civilized-service reports, the travel survey, sharing, mini programs and deep
 * links, and the screens nothing in the tree opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Annotated both Before and After, so each test starts clean even if a test in another class
     * left screens behind.
     */
    @org.junit.Before
    @After
    public void end() throws Exception {
        ChargeTestSupport.destroyAll();
        // the grid's and the mini programs' singletons keep the first screen given: forget other classes' and this class's screens
        for (String[] single : new String[][] {{"com.belmedor.tmbus.utils.HomeGvOnCleckUtil", "homeGvOnCleckUtil"},
                {"com.belmedor.tmbus.UniappContext", "mInstance"}}) {
            // The class and field are named by string. If either is renamed, forName or
            // getDeclaredField throws and every test here fails in setup.
            java.lang.reflect.Field field = Class.forName(single[0]).getDeclaredField(single[1]);
            field.setAccessible(true);
            // Setting the static field to null means the next getInstance call does not see a
            // screen from an earlier test.
            field.set(null, null);
        }
    }

    /**
     * At most 500 rounds of 10 ms, so about 5 seconds of looper time before it gives up quietly.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Customer service, from its entry on the home grid's second page. */
    @Test
    public void customerServiceOffersQuestionsHotlinesAndAnswers() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager grid = main.findViewById(R.id.home_viewpager);
        // Waits until the pager holds more than one page, so child 1 exists before it is shown and
        // read.
        idleUntil(() -> grid.getChildCount() > 1);
        // Passing false switches pages without a smooth scroll, so no animation has to run.
        grid.setCurrentItem(1, false);
        android.widget.GridView second = (android.widget.GridView) grid.getChildAt(1);
        assertEquals("智能客服", ((TextView) second.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Clicks item 0 of the second page, which the line before checked is the customer-service
        // entry.
        second.performItemClick(second.getChildAt(0), 0, 0);
        IntelligentCustomerServiceActivity chat = (IntelligentCustomerServiceActivity) com.belmedor.charge.ChargeTestSupport.next(main);
        ListView list = chat.findViewById(R.id.listview);
        // The chat starts with two rows from the server. The send below must raise the count from
        // 2 to 4.
        idleUntil(() -> list.getCount() == 2);
        assertEquals(2, list.getCount());
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText("余额怎么提现");
        click(chat.findViewById(R.id.btn_send));
        idleUntil(() -> list.getCount() == 4);
        assertEquals(4, list.getCount());
    }

    @Test
    public void civilizedServiceReportWithAPhoto() throws Exception {
        CivilizedServiceActivity report = start(CivilizedServiceActivity.class, new Intent());
        click(report.findViewById(R.id.tv_save));
        // Saving with no photo or video only prompts, so the same screen goes on to take the photo
        // below.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请选择照片或者视频"));
        java.io.File photo = new java.io.File(report.getCacheDir(), "bus.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia(photo.getPath());
        // Sets the original path too, so the picked item carries the file path in both fields.
        picked.setOriginalPath(photo.getPath());
        // Calls onActivityResult directly with CHOOSE_REQUEST and putIntentResult's intent, which
        // skips the picker screen.
        report.onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(picked)));
        ((TextView) report.findViewById(R.id.et_line_number)).setText("1路");
        ((TextView) report.findViewById(R.id.et_travel_time)).setText("2026-12-01 08:30");
        ((TextView) report.findViewById(R.id.et_travel_address)).setText("科尔沁区政府站");
        ((TextView) report.findViewById(R.id.et_info)).setText("司机主动帮助老人上车");
        ((TextView) report.findViewById(R.id.et_user_name)).setText("吴九");
        ((TextView) report.findViewById(R.id.et_user_phone)).setText("13900000062");
        click(report.findViewById(R.id.tv_save));
        idleUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("提交成功"));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提交成功"));
    }

    /** A report sent while the network is down says it was not sent and keeps the screen open. */
    @Test
    public void civilizedServiceReportWithoutNetworkSaysNotSent() throws Exception {
        CivilizedServiceActivity report = start(CivilizedServiceActivity.class, new Intent());
        java.io.File photo = new java.io.File(report.getCacheDir(), "bus.png");
        report.onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(
                        new com.luck.picture.lib.entity.LocalMedia(photo.getPath()))));
        ((TextView) report.findViewById(R.id.et_line_number)).setText("1路");
        ((TextView) report.findViewById(R.id.et_travel_time)).setText("2026-12-01 08:30");
        ((TextView) report.findViewById(R.id.et_travel_address)).setText("科尔沁区政府站");
        ((TextView) report.findViewById(R.id.et_info)).setText("司机主动帮助老人上车");
        ((TextView) report.findViewById(R.id.et_user_name)).setText("吴九");
        ((TextView) report.findViewById(R.id.et_user_phone)).setText("13900000062");
        // The save is clicked while requests fail at once. Restoring in the finally keeps later
        // tests on the network.
        org.xutils.HttpManager network = offline();
        try {
            click(report.findViewById(R.id.tv_save));
        } finally {
            org.xutils.x.Ext.setHttpManager(network);
        }
        // The failure toast shows and the screen is not finishing, so the filled form is kept.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提交失败"));
        org.junit.Assert.assertFalse(report.isFinishing());
    }

    /** No network: every request fails as a connection that cannot be made, until the returned manager is put back. */
    static org.xutils.HttpManager offline() {
        // The current manager is kept, so the caller can put it back with setHttpManager.
        org.xutils.HttpManager network = org.xutils.x.http();
        // A proxy implements every HttpManager method with the same handler, so every request made
        // through it fails.
        org.xutils.x.Ext.setHttpManager((org.xutils.HttpManager) java.lang.reflect.Proxy.newProxyInstance(
                org.xutils.HttpManager.class.getClassLoader(), new Class<?>[] {org.xutils.HttpManager.class}, (proxy, method, args) -> {
                    // Assumes each call's last argument is a CommonCallback. A call without one
                    // would fail inside the handler.
                    org.xutils.common.Callback.CommonCallback<?> answer = (org.xutils.common.Callback.CommonCallback<?>) args[args.length - 1];
                    // onError and then onFinished run on the calling thread before the request
                    // method returns, and the proxy returns null.
                    answer.onError(new java.net.ConnectException("offline"), false);
                    answer.onFinished();
                    return null;
                }));
        return network;
    }

    /** The share sheet offers the two WeChat targets; the share stand-in reports not available and the sheet closes. */
    @Test
    public void shareTheAppToWeChat() throws Exception {
        // target lists two entries, which is why the grid checked below has 2 items.
        ShareAppActivity share = start(ShareAppActivity.class, new Intent().putExtra("data", "{\"type\":2,\"target\":[1,2]}"));
        android.widget.GridView targets = share.findViewById(R.id.city_gridview);
        assertEquals(2, targets.getAdapter().getCount());
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        // Picking the first target ends by finishing the sheet. The toast is checked after that
        // wait.
        idleUntil(share::isFinishing);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("分享操作正在后台操作..."));
        assertTrue(share.isFinishing());
    }

    @Test
    public void cardDetailShowsTheBalanceAndOpensTheAccount() throws Exception {
        login("13900000061", "Wallet#6161");
        CardDetailActivity card = start(CardDetailActivity.class, new Intent());
        TextView balance = card.findViewById(R.id.tv_my_balance);
        idleUntil(() -> balance.getText().toString().startsWith("¥"));
        assertTrue(balance.getText().toString().startsWith("¥"));
        assertEquals("余额", ((TextView) ((android.view.ViewGroup) balance.getParent()).getChildAt(0)).getText().toString());
        // the two rows have words, so they take room on the screen
        assertTrue(card.findViewById(R.id.order_layout).getHeight() > 0);
        assertTrue(card.findViewById(R.id.recharge_layout).getHeight() > 0);
        click(card.findViewById(R.id.order_layout));
        // Read with no wait, so the click on the order row starts the orders hub at once.
        assertEquals(MyOrderListActivity.class.getName(), Shadows.shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /** My coupons, the rule of one, and the invalid ones. */
    @Test
    public void couponsTheirRuleAndTheInvalidOnes() throws Exception {
        login("13900000062", "Notice#6262");
        MyCouponActivity coupons = start(MyCouponActivity.class, new Intent());
        ListView list = coupons.findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0);
        int first = list.getHeaderViewsCount();
        // Clicks the detail view inside a newly built row, not the row itself, so the rule screen
        // opens instead of an item click.
        list.getAdapter().getView(first, null, list).findViewById(R.id.coupon_detail_view).performClick();
        Intent rule = Shadows.shadowOf(coupons).getNextStartedActivity();
        assertEquals(CouponRuleActivity.class.getName(), rule.getComponent().getClassName());
        // Starting the rule screen with the captured intent checks that it opens with the extras
        // the coupon row gave.
        start(CouponRuleActivity.class, rule);
        click(coupons.findViewById(R.id.tv_invalid));
        android.app.Activity invalid = ChargeTestSupport.next(coupons);
        assertEquals(InvalidCouponActivity.class, invalid.getClass());
    }

    /** The custom lines, a page per category of the special lines. */
    @Test
    public void customLinesShowTheSpecialLines() throws Exception {
        CustomLinesActivity lines = start(CustomLinesActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager pages = lines.findViewById(R.id.bus_viewpager);
        // The adapter is set only after the categories load, so its presence marks that the load
        // is done.
        idleUntil(() -> pages.getAdapter() != null);
        assertTrue(pages.getAdapter().getCount() > 0);
    }

    /** The convenience services' car wash shows the server's notice. */
    @Test
    public void washCarServiceShowsItsNotice() throws Exception {
        WashCarServiceActivity wash = start(WashCarServiceActivity.class, new Intent());
        TextView address = wash.findViewById(R.id.tv_address);
        idleUntil(() -> address.getText().length() > 0);
        assertEquals("科尔沁区建国路洗车点", address.getText().toString());
    }

    @Test
    public void userInstructionsOpen() throws Exception {
        UserInstructionsActivity help = start(UserInstructionsActivity.class, new Intent());
        assertEquals("使用说明", ((TextView) help.findViewById(R.id.title_view)).getText().toString());
    }

    /** A link that opens the app is kept for the home, which opens its mini program on that page. */
    @Test
    public void deepLinkThroughLoadingOpensItsMiniProgram() throws Exception {
        // The link carries moduleMark and path query parameters, which lead to the mini program
        // asserted at the end.
        android.net.Uri link = android.net.Uri.parse("tmbus://open?moduleMark=order_list&path=pages/order/detail");
        // Cleared first, so the assertion after LoadingActivity sees this test's value and not one
        // left by another test.
        com.belmedor.base.util.Contects.uri = null;
        // a browser hands the link on: the manifest gives it to the start screen
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks the manifest's filter, not only the
        // activity code.
        assertEquals(LoadingActivity.class.getName(), org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(view, 0).activityInfo.name);
        LoadingActivity loading = start(LoadingActivity.class, view);
        // The loading screen moves the link into Contects.uri and removes it from its own intent,
        // as the next line checks.
        assertEquals(link, com.belmedor.base.util.Contects.uri);
        org.junit.Assert.assertNull(loading.getIntent().getData());
        // The modules must be loaded before MainActivity opens, or the mini program for the link
        // cannot be found.
        modules();
        MainActivity main = start(MainActivity.class, new Intent());
        // MainActivity clears Contects.uri once it has used the link, so a null value marks that
        // the link was handled.
        idleUntil(() -> com.belmedor.base.util.Contects.uri == null);
        assertTrue(com.belmedor.tmbus.UniappContext.getInstance(main).getmUniMPCaches().containsKey("__UNI__A000004"));
    }

    /** A mini program of the server's modules (my trips, from the mine tab) is downloaded, installed and opened. */
    @Test
    public void miniProgramIsDownloadedInstalledAndOpened() throws Exception {
        login("13900000061", "Wallet#6161");
        modules();
        MainActivity main = start(MainActivity.class, new Intent());
        ((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.tl_3)).getChildAt(0)).getChildAt(4).performClick();
        // The card entry exists only once the mine tab's view is inflated, so the wait precedes
        // the click.
        idleUntil(() -> main.findViewById(R.id.tv_my_card) != null);
        click(main.findViewById(R.id.tv_my_card));
        // The same map object is polled below, so entries added while the program installs show up
        // in it.
        java.util.Map<String, ?> opened = com.belmedor.tmbus.UniappContext.getInstance(main).getmUniMPCaches();
        idleUntil(() -> opened.containsKey("__UNI__A000003"));
        assertTrue(opened.containsKey("__UNI__A000003"));
        // installed: its version is the server's
        assertEquals(1, io.dcloud.feature.sdk.DCUniMPSDK.getInstance().getAppVersionInfo("__UNI__A000003").getInt("code"));
    }

    /** The start's InitService loads the server's modules, which the mini programs are found in. */
    private static void modules() throws Exception {
        // fastModel is cleared first, so the wait below passes only once the service has loaded it
        // again.
        com.belmedor.base.util.Contects.fastModel = null;
        org.robolectric.Robolectric.buildService(com.belmedor.tmbus.service.InitService.class).create();
        idleUntil(() -> com.belmedor.base.util.Contects.fastModel != null);
    }

    /** The consumption records of the user's wallet. */
    @Test
    public void hengtongConsumptionListsTheRecords() throws Exception {
        login("13900000061", "Wallet#6161");
        HengtongConsumptionActivity records = start(HengtongConsumptionActivity.class, new Intent());
        ListView list = records.findViewById(R.id.pull_refresh_listView);
        idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0);
        assertTrue(list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0);
    }

    /** The travel survey asks for the destination, then sends the survey and closes. */
    @Test
    public void travelSurveyIsSent() throws Exception {
        TravelSurveyActivityNew survey = start(TravelSurveyActivityNew.class, new Intent());
        String[] names = {"科尔沁区政府站", "火车站"};
        int[] requests = {com.belmedor.base.util.Contects.REQUEST_CHOOSE_START_STATION, com.belmedor.base.util.Contects.REQUEST_CHOOSE_END_STATION};
        // Round 0 gives the start place and round 1 the end place. Both results use the same
        // result code, and each has an empty CenterBean.
        for (int i = 0; i < 2; i++) {
            com.belmedor.base.model.SearchResultModel place = new com.belmedor.base.model.SearchResultModel();
            place.setName(names[i]);
            place.setCenter(new com.belmedor.base.model.CenterBean());
            survey.onActivityResult(requests[i], com.belmedor.base.util.Contects.RESULT_CHOOSE_START_AND_END_STATION, new Intent().putExtra("model", place));
            // After only the start is set, saving prompts for the destination. This is checked
            // before round 1 sets it.
            if (i == 0) {
                click(survey.findViewById(R.id.save_btn));
                assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请选择目的地"));
            }
        }
        ((TextView) survey.findViewById(R.id.tv_start_time)).setText("2026-12-20 08:00");
        ((TextView) survey.findViewById(R.id.tv_end_time)).setText("2026-12-20 17:00");
        ((TextView) survey.findViewById(R.id.tv_user_name)).setText("吴九");
        ((TextView) survey.findViewById(R.id.tv_user_phone)).setText("13900000062");
        click(survey.findViewById(R.id.save_btn));
        idleUntil(survey::isFinishing);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提交完成"));
    }

    /** The WeChat mini-program entries of the grid; WeChat is not installed, so the app says so. */
    @Test
    public void weChatMiniProgramNeedsWeChat() throws Exception {
        // Any started screen can host the grid handler, since its click is called directly here.
        UserInstructionsActivity host = start(UserInstructionsActivity.class, new Intent());
        com.belmedor.base.model.HomeGvModelNew entry = new com.belmedor.base.model.HomeGvModelNew();
        entry.setModuleMark("CTSP_XT");
        com.belmedor.tmbus.utils.HomeGvOnCleckUtil.getInstance(host).homeGvOnCleckNew(entry);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("您没有安装微信，请先安装"));
    }

    /** The grid's NFC充值 for a login whose user details are not there (yet): the login is asked again. */
    @Test
    public void gridNfcRechargeWithoutTheUserDetailsAsksForTheLogin() throws Exception {
        login("13900000061", "Wallet#6161");
        // Removes only the cached user, so the login stays but the user details are gone.
        com.belmedor.library.util.utils.CacheUtils.get(org.robolectric.RuntimeEnvironment.getApplication()).remove("user");
        com.belmedor.tmbus.TmbusTests.routeFromThisApp();
        UserInstructionsActivity host = start(UserInstructionsActivity.class, new Intent());
        com.belmedor.base.model.HomeGvModelNew entry = new com.belmedor.base.model.HomeGvModelNew();
        entry.setModuleMark("nfcRecharge");
        com.belmedor.tmbus.utils.HomeGvOnCleckUtil.getInstance(host).homeGvOnCleckNew(entry);
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // A one-slot array lets the lambda store the intent it took. Each round takes the next
        // started activity and discards those that are not the login screen.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null && next[0].getComponent().getClassName().equals(LoginByPassActivity.class.getName()));
        assertEquals(LoginByPassActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * A mini program's events reach the app through the uniMP runtime: an alert is shown, and
     * an order to pay opens AppLetPayActivity, which answers the mini program unpaid (500) and closes.
     */
    @Test
    public void miniProgramEventsAlertAndAnUnpaidOrder() throws Exception {
        UserInstructionsActivity host = start(UserInstructionsActivity.class, new Intent());
        // initUniapp registers the event callback that the private eventCallBack field is then
        // read from by reflection.
        com.belmedor.tmbus.UniappContext.getInstance(host).initUniapp();
        java.lang.reflect.Field field = io.dcloud.feature.sdk.DCUniMPSDK.class.getDeclaredField("eventCallBack");
        field.setAccessible(true);
        io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack events =
                (io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack) field.get(io.dcloud.feature.sdk.DCUniMPSDK.getInstance());
        java.util.List<Object> answers = new java.util.ArrayList<>();
        // The callback records every answer the app sends back to the mini program. The parcel
        // methods need no work here.
        io.dcloud.feature.unimp.DCUniMPJSCallback js = new io.dcloud.feature.unimp.DCUniMPJSCallback() {
            @Override public void invoke(Object data) { answers.add(data); }
            @Override public int describeContents() { return 0; }
            @Override public void writeToParcel(android.os.Parcel dest, int flags) { }
        };
        // A showAlter event's msg becomes a toast.
        events.onUniMPEventReceive("__UNI__TEST", "showAlter", "{\"msg\":\"欢迎乘车\"}", js);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("欢迎乘车"));

        events.onUniMPEventReceive("__UNI__TEST", "orderPay",
                "{\"params\":{\"orderPayId\":\"UNI0001\",\"payReturn\":{\"orderInfo\":\"{}\"}}}", js);
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Intent pay;
        // Drains started activities until AppLetPayActivity appears, skipping any others the
        // runtime started first.
        do {
            pay = app.getNextStartedActivity();
        } while (pay != null && !AppLetPayActivity.class.getName().equals(pay.getComponent().getClassName()));
        // Started with the intent the event produced. It finishes at once, and the last answer
        // sent back contains 500.
        AppLetPayActivity screen = start(AppLetPayActivity.class, pay);
        assertTrue(screen.isFinishing());
        assertTrue(answers.get(answers.size() - 1).toString().contains("500"));
    }

    /** Android 14 and up refuse a receiver of the app's own broadcasts registered without an export flag; a mini program's pay screen still opens. */
    @Test
    public void miniProgramPayOpensWhereReceiversMustBeMarkedNotExported() throws Exception {
        // Robolectric checks the flag as the platform does only when asked to.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            // fastjson builds the same PayModel that the orderPay event's params carry in the test
            // above.
            com.belmedor.base.model.PayModel payModel = com.alibaba.fastjson.JSON.parseObject(
                    "{\"orderPayId\":\"UNI0001\",\"payReturn\":{\"orderInfo\":\"{}\"}}", com.belmedor.base.model.PayModel.class);
            // no WeChat here, so the screen closes unpaid, as in the case above
            assertTrue(start(AppLetPayActivity.class, new Intent().putExtra("payModel", payModel)).isFinishing());
        } finally {
            // Cleared in a finally, so the stricter check never leaks into other tests.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /** The old home tab, hosted in the main screen like the tabs, fills its icon grid from the server. */
    @Test
    public void oldHomeFillsItsGridFromTheServer() throws Exception {
        // Started with a null intent. The fragment below is added to this screen's content view.
        MainActivity main = start(MainActivity.class, null);
        com.belmedor.tmbus.fragment.FragmenHome home = new com.belmedor.tmbus.fragment.FragmenHome();
        // commitNow adds the fragment at once, so getView on the next line is not null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        androidx.viewpager.widget.ViewPager grid = home.getView().findViewById(R.id.home_viewpager);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        assertTrue(grid.getAdapter().getCount() > 0);
    }

    /**
     * The home grid's 定制公交 installs its mini program from the server's modules and opens
     * it; the custom-bus mark asks for the location first, then opens the installed one.
     */
    @Test
    public void customBusIsInstalledFromTheGridAndOpens() throws Exception {
        login("13900000061", "Wallet#6161");
        MainActivity main = start(MainActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager grid = main.findViewById(R.id.home_viewpager);
        // Waits for the first page only, since the custom-bus entry is item 6 of page 0.
        idleUntil(() -> grid.getChildCount() > 0);
        android.widget.GridView first = (android.widget.GridView) grid.getChildAt(0);
        assertEquals("定制公交", ((TextView) first.getChildAt(6).findViewById(R.id.tv_name)).getText().toString());
        first.performItemClick(first.getChildAt(6), 6, 6);
        java.util.Map<String, ?> opened = com.belmedor.tmbus.UniappContext.getInstance(main).getmUniMPCaches();
        idleUntil(() -> opened.containsKey("__UNI__APP_ID_DZGJ"));
        assertTrue(opened.containsKey("__UNI__APP_ID_DZGJ"));

        // The cache is cleared, so the open after the permission steps must add the entry again.
        opened.clear();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Location is denied, so the DZGJ entry shows a dialog instead of opening.
        Shadows.shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.belmedor.base.model.HomeGvModelNew entry = new com.belmedor.base.model.HomeGvModelNew();
        entry.setModuleMark("DZGJ");
        com.belmedor.tmbus.utils.HomeGvOnCleckUtil.getInstance(main).homeGvOnCleckNew(entry);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.belmedor.tmbus.utils.HomeGvOnCleckUtil.getInstance(main).homeGvOnCleckNew(entry);
        // Checked with no wait, so with location granted the installed program opens during the
        // call.
        assertTrue(opened.containsKey("__UNI__APP_ID_DZGJ"));
    }
}
