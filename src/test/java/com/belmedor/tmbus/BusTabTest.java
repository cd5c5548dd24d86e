/*
 * Tests the main screen's bus tab and the route search it opens, against a bus test server started
 * once for the class. Before each test the device id is cached as "imei", and home (type 1) and
 * company (type 2) addresses are PUT to the server for that id. Every activity goes through
 * start(), which records its controller for @After to pause, stop and destroy. Tests reach the tab
 * through busTab(), follow clicks into SearchNavigationMainActivity and judge the AMapNavi path or
 * the transfer plans by the latitude where they end.
 */
package com.belmedor.tmbus;

import static com.belmedor.tmbus.TmbusTests.started;
import static com.belmedor.tmbus.TmbusTests.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.bus.BusServer;
import com.belmedor.bus.activity.WaitingForAttentionActivity;
import com.belmedor.bus.model.PeripheralLineBean;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.activity.RouteNaviActivity;
import com.belmedor.tmbus.activity.SearchNavigationMainActivity;
import com.belmedor.tmbus.fragment.FragmentBus;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The real-time bus tab (nearby lines from the position, shortcut grid, go home / go
 * to work with the addresses the server keeps for this device), and from it the route search that
 * computes a drive between two points and starts navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class BusTabTest {
    /**
     * Id under which the server keeps this class's home and company addresses.
     */
    private static final String DEVICE = "bustabtestdevice";
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Before
    public void homeAndWork() throws Exception {
        // this test's own device: the server keeps home and company per device id
        CacheUtils.get(RuntimeEnvironment.getApplication()).put("imei", DEVICE);
        BusServer.locate();
        // Type 1 sets home and type 2 the company, as the tab's address fields later show; the
        // latitudes 43.65 and 43.668 are what the route and plan checks compare against.
        BusServer.call("PUT", ServerNetCarURL.setHomeAndCompanyAddressParams(1, place("万达广场", 43.65, 122.253), DEVICE));
        BusServer.call("PUT", ServerNetCarURL.setHomeAndCompanyAddressParams(2, place("市体育馆", 43.668, 122.253), DEVICE));
    }

    @After
    public void end() {
        for (ActivityController<?> c : controllers) {
            // Pause, stop and destroy undo setup's create, start and resume in reverse order.
            c.pause().stop().destroy();
        }
        // Running the main looper's pending work lets callbacks posted during destroy finish
        // before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        CacheUtils.get(RuntimeEnvironment.getApplication()).remove("imei");
    }

    @Test
    public void busTabShowsNearbyLinesShortcutsAndGoesHome() throws Exception {
        View tab = busTab();
        ListView near = tab.findViewById(R.id.lv_peripheral_line);
        // Nearby lines arrive from the server after the tab is shown.
        until(() -> near.getAdapter().getCount() > 0);
        // the station at the position comes first, with the three lines through it, each way
        PeripheralLineBean nearest = (PeripheralLineBean) near.getAdapter().getItem(0);
        assertEquals("市政府", nearest.getName());
        assertEquals(6, nearest.getLines().size());

        ViewPager pages = tab.findViewById(R.id.home_viewpager);
        // The shortcut pager fills its pages later; page 0 is a GridView of seven shortcuts.
        until(() -> pages.getChildCount() > 0);
        GridView grid = (GridView) pages.getChildAt(0);
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals("候车关注", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The shortcut's screen is started through the main activity, so the intent is read from
        // that activity.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(WaitingForAttentionActivity.class.getName(), started(activity).getComponent().getClassName());

        TextView home = tab.findViewById(R.id.tv_home_address);
        // getText returns a CharSequence, so contentEquals compares the text; the address only
        // appears after the server call.
        until(() -> "万达广场".contentEquals(home.getText()));
        assertEquals("市体育馆", ((TextView) tab.findViewById(R.id.tv_company_address)).getText().toString());
        tab.findViewById(R.id.go_home_layout).performClick();
        Intent search = started(activity);
        assertEquals(SearchNavigationMainActivity.class.getName(), search.getComponent().getClassName());
        // The go-home click passes the stored home place as the search's end.
        assertEquals("万达广场", ((SearchResultModel) search.getSerializableExtra("endStationModel")).getName());
    }

    @Test
    public void goToWorkByCarComputesTheRouteAndStartsNavigation() throws Exception {
        View tab = busTab();
        TextView company = tab.findViewById(R.id.tv_company_address);
        until(() -> "市体育馆".contentEquals(company.getText()));
        tab.findViewById(R.id.go_company_layout).performClick();
        // Built from the intent the go-company click started, so the search opens with the company
        // as its end.
        SearchNavigationMainActivity search = start(SearchNavigationMainActivity.class, started(activity));
        assertEquals("市体育馆", ((TextView) search.findViewById(R.id.end_poi_view)).getText().toString());

        // rb5 selects the mode whose start button reads 驾车导航.
        search.findViewById(R.id.search_nacigation_rb5).performClick();
        RecyclerView ways = search.findViewById(R.id.rl_rlv_ways);
        // Waits for the first row's length to be filled in, not just for the row to exist.
        until(() -> ways.getChildCount() > 0 && ((TextView) ways.getChildAt(0).findViewById(R.id.ll_tv_length)).length() > 0);
        // about 1.9 km from the position to the company, at a car's 30 km/h
        assertEquals("1.9公里", ((TextView) ways.getChildAt(0).findViewById(R.id.ll_tv_length)).getText().toString());
        // 1.9 km at 30 km/h is about 3.8 minutes, which the row shows as 3分.
        assertEquals("3分", ((TextView) ways.getChildAt(0).findViewById(R.id.ll_tv_time)).getText().toString());
        TextView go = search.findViewById(R.id.tv_start_nati);
        assertEquals("驾车导航", go.getText().toString());

        go.performClick();
        Intent navi = started(search);
        assertEquals(RouteNaviActivity.class.getName(), navi.getComponent().getClassName());
        start(RouteNaviActivity.class, navi);
        // The route's last point must sit at the company latitude set in @Before.
        List<NaviLatLng> route = AMapNavi.getInstance(search).getNaviPath().getCoordList();
        assertEquals(43.668, route.get(route.size() - 1).getLatitude(), 1e-9);
    }

    @Test
    public void nearbyLinesThatCannotBeLoadedShowTheErrorAndRefresh() throws Exception {
        // The static URL is shared by every test, so the old value is kept and restored in
        // finally.
        String near = HttpUrl.url_bus_line_near;
        // A local address on port 1, so the nearby-lines request fails and the tab shows its error
        // state.
        HttpUrl.url_bus_line_near = "http://127.0.0.1:1/waitbus/public/line/near";
        try {
            View tab = busTab();
            View error = tab.findViewById(R.id.error_layout);
            // The error layout appears only after the failed request returns.
            until(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals("获取数据失败，请稍后重试", ((TextView) tab.findViewById(R.id.tips_view)).getText().toString());
            assertEquals(View.VISIBLE, tab.findViewById(R.id.refresh_btn).getVisibility());
        } finally {
            HttpUrl.url_bus_line_near = near;
        }
    }

    @Test
    public void swappedEndsAreDrivenTheOtherWay() throws Exception {
        View tab = busTab();
        TextView company = tab.findViewById(R.id.tv_company_address);
        until(() -> "市体育馆".contentEquals(company.getText()));
        tab.findViewById(R.id.go_company_layout).performClick();
        SearchNavigationMainActivity search = start(SearchNavigationMainActivity.class, started(activity));
        search.findViewById(R.id.search_nacigation_rb5).performClick();
        AMapNavi navi = AMapNavi.getInstance(search);
        // The first route, toward the company, must exist before the swap, or the change below
        // would have nothing to differ from.
        until(() -> lastLat(navi) == 43.668);
        // Swapping start and end recomputes the route; the wait ends once its last point has left
        // the company.
        search.findViewById(R.id.switch_btn).performClick();
        until(() -> lastLat(navi) != 43.668);
        // from the company back to the position
        assertEquals(LocationUtil.getLocationModel().getLat(), lastLat(navi), 1e-9);
    }

    @Test
    public void publicTransportPlansFollowANewEnd() throws Exception {
        View tab = busTab();
        TextView company = tab.findViewById(R.id.tv_company_address);
        until(() -> "市体育馆".contentEquals(company.getText()));
        tab.findViewById(R.id.go_company_layout).performClick();
        SearchNavigationMainActivity search = start(SearchNavigationMainActivity.class, started(activity));
        // rb2 switches to public transport; its plans live in the first page of the screen's
        // fragment list.
        search.findViewById(R.id.search_nacigation_rb2).performClick();
        // fragmentsList is a private field read by reflection, so renaming it breaks this test.
        List<Fragment> pages = ReflectionHelpers.getField(search, "fragmentsList");
        until(() -> pages.get(0).getView() != null);
        ListView plans = pages.get(0).getView().findViewById(com.belmedor.bus.R.id.transfer_listview);
        // Waits for at least one plan and for the first plan to end at the company's latitude.
        until(() -> plans.getAdapter().getCount() > 0 && endLat(plans) == 43.668);
        assertEquals(43.668, endLat(plans), 1e-9);
        // the home shortcut of the search screen: the shown page plans to home
        search.findViewById(R.id.go_home_layout).performClick();
        // The list is replanned in place, so the test waits for the first plan's end to move to
        // the home latitude 43.65.
        until(() -> endLat(plans) == 43.65);
        assertEquals(43.65, endLat(plans), 1e-9);
    }

    /**
     * Latitude of the last point of AMapNavi's current path; an empty path makes get throw.
     */
    private static double lastLat(AMapNavi navi) {
        List<NaviLatLng> route = navi.getNaviPath().getCoordList();
        return route.get(route.size() - 1).getLatitude();
    }

    /** Where the first plan's last leg ends. */
    private static double endLat(ListView plans) {
        // Y of the end position is compared with latitudes, so here it holds the latitude; an
        // empty plan or leg list throws.
        List<TransferDetailModel.ItemsBean> legs = ((TransferModel.SolutionItemsBean) plans.getAdapter().getItem(0)).getGuide().getItems();
        return legs.get(legs.size() - 1).getEndPosition().getY();
    }

    /**
     * Set by busTab() and read by bus() and the started(activity) calls.
     */
    private MainActivity activity;

    /** MainActivity as the start shows it, switched to tab 1 (实时公交); the bus tab's own view. */
    private View busTab() throws Exception {
        activity = start(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tl_3)).getChildAt(0)).getChildAt(1).performClick();
        // The tab layout's first child holds the tab views, and child 1 is the bus tab; the
        // fragment is added and shown after the click, hence the wait.
        until(() -> bus() != null && bus().isVisible());
        return bus().getView();
    }

    /**
     * First FragmentBus among the activity's fragments, or null until one is added.
     */
    private Fragment bus() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentBus) return f;
        }
        return null;
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        // Recorded so that @After tears down every activity a test started.
        controllers.add(c);
        return c.setup().get();
    }

    private static SearchResultModel place(String name, double lat, double lng) {
        // The place carries only a name and a center, with the coordinates inside the center.
        SearchResultModel model = new SearchResultModel();
        CenterBean center = new CenterBean();
        center.setLat(lat);
        center.setLng(lng);
        model.setName(name);
        model.setCenter(center);
        return model;
    }
}
