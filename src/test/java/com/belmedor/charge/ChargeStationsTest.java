/*
 * Drives the charging screens under Robolectric against StubServer, using ChargeTestSupport for
 * login, waiting and screen changes. Login caches the token, the user and the city config that the
 * screens read. From there each click is followed by next, which starts the screen the previous
 * one asked for with that screen's own intent and then settles the main looper. One test walks
 * from the station list through the charging-kind filter to a station, one of its terminals, that
 * terminal's favourite button and the favourites list. The other test fetches a station's detail
 * itself and hands its rates to the price screen. The counts asserted depend on the server's fixed
 * data.
 */
package com.belmedor.charge;

import static com.belmedor.charge.ChargeTestSupport.click;
import static com.belmedor.charge.ChargeTestSupport.next;
import static com.belmedor.charge.ChargeTestSupport.settle;
import static com.belmedor.charge.ChargeTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.activity.ChargeStationListNewActivity;
import com.belmedor.charge.activity.ChargeTerminalDetailActivity;
import com.belmedor.charge.activity.MyChargeShationFavoriteListNewActivity;
import com.belmedor.charge.activity.PriceDetailActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.CacheUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Stations on the charging map and list, filters, station and terminal detail, favourites, prices. */
@RunWith(RobolectricTestRunner.class)
public class ChargeStationsTest {
    /**
     * STARTED in ChargeTestSupport is static and shared by every test in the JVM. destroyAll tears
     * down each controller in it and then clears it, so one test's screens never carry over into
     * the next.
     */
    @org.junit.After
    public void leave() {
        ChargeTestSupport.destroyAll();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts data rows only, because a ListView with header or footer views reports them in its
     * adapter's count: a count of 5 with one header and one footer gives 3. A null adapter gives
     * 0, so the count can be polled before the list has loaded.
     */
    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Fails with a NullPointerException if the id is absent under root, and with a
     * ClassCastException if the view there is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mapListFilterDetailTerminalAndFavourite() throws Exception {
        // Starts StubServer and caches the login token, the user model and the cities config,
        // which the charging screens read when they open.
        ChargeTestSupport.login("13900000001", "Bus@2024");
        // no city picked (the city picker keeps its choice in the cache): stations of the located city
        CacheUtils.get(app).remove("SELECTCITY");
        // The fragment is hosted in the toolbar container the same way the app's entries open it,
        // with the title passed as titleName.
        Activity host = ChargeTestSupport.fragment(FragmentChargeNew.class, "充电");
        click(host.findViewById(R.id.id_charge_list));
        // next reads the intent the host started last and starts that class with it, failing if
        // nothing was started.
        Activity list = next(host);
        assertTrue(list instanceof ChargeStationListNewActivity);
        ListView stations = list.findViewById(R.id.shation_listview);
        // Polls for at most 500 × 10 ms while the server's station list arrives, then expects
        // exactly three stations.
        ChargeTestSupport.idleUntil(() -> rows(stations) > 0);
        assertEquals(3, rows(stations));

        // charging kind: slow only
        click(list.findViewById(R.id.shation_list_rb3));
        // The kind choices open in a popup, and the application's latest popup window is the one
        // this click just showed.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ListView kinds = pop.getContentView().findViewById(R.id.distance_listview);
        // Each choice is serialised with Gson and searched for the slow-charging label, so the
        // item type need not be known. If several choices match, the last one wins.
        int slow = -1;
        for (int i = 0; i < kinds.getAdapter().getCount(); i++) {
            if (new Gson().toJson(kinds.getAdapter().getItem(i)).contains("慢充")) slow = i;
        }
        // A null view is accepted here; the index is passed as both position and id.
        kinds.performItemClick(null, slow, slow);
        settle();
        assertEquals(1, rows(stations));
        // ListView creates no child rows until it is measured and laid out, so getChildAt(0) would
        // be null without these two calls.
        stations.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        stations.layout(0, 0, 480, 800);
        assertEquals("开发区慢充站", text(stations.getChildAt(0), R.id.tv_shation_name));

        // the station, its terminals, one terminal made a favourite
        click(stations.getChildAt(0).findViewById(R.id.main_layot));
        Activity station = next(list);
        assertTrue(station instanceof ChargeStationDetailsNewActivity);
        assertEquals("开发区慢充站", text(station.getWindow().getDecorView(), R.id.tv_charging_station_name));
        ((RadioButton) station.findViewById(R.id.radio_charge_terminal)).setChecked(true);
        settle();
        ListView terminals = station.findViewById(R.id.pull_refresh_listView);
        assertEquals(2, rows(terminals));
        terminals.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        terminals.layout(0, 0, 480, 800);
        click(terminals.getChildAt(0).findViewById(R.id.main_layout));
        Activity terminal = next(station);
        assertTrue(terminal instanceof ChargeTerminalDetailActivity);
        assertEquals("150301", text(terminal.getWindow().getDecorView(), R.id.tv_branch_no));
        assertEquals("交流慢充", text(terminal.getWindow().getDecorView(), R.id.tv_charge_type));
        // The toast confirms that the server accepted the favourite.
        click(terminal.findViewById(R.id.iv_favorite));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // the terminal is among the favourites
        Activity favourites = start(MyChargeShationFavoriteListNewActivity.class, new Intent(app, MyChargeShationFavoriteListNewActivity.class));
        ((RadioButton) favourites.findViewById(R.id.charge_find_advisory)).setChecked(true);
        settle();
        // The tab label carries the count of favourite terminals in parentheses.
        assertEquals("充电终端(1)", text(favourites.getWindow().getDecorView(), R.id.charge_find_advisory));
        ListView favoured = favourites.findViewById(R.id.terminala_listview);
        assertEquals(1, rows(favoured));
        // The favourite row shows the terminal's name followed by the same branch number, 150301,
        // that the terminal detail showed.
        assertEquals("1号慢充(150301)", text(favoured.getChildAt(0), R.id.tv_branch_no));
    }

    @Test
    public void priceDetailListsTheStationsTimeOfDayPrices() throws Exception {
        ChargeTestSupport.login("13900000001", "Bus@2024");
        // The detail is posted through the app's HttpUtils. An error answer comes back as "", and
        // Gson turns that into null.
        ChargeStationNewBean s1 = new Gson().fromJson(ChargeTestSupport.call(ServerChargeNewURL.getChargeStationDetail("S1"), true), ChargeStationNewBean.class);
        // The rates are wrapped in an ArrayList so that putExtra takes its Serializable overload,
        // whatever list type the bean returns.
        Activity prices = start(PriceDetailActivity.class, new Intent(app, PriceDetailActivity.class)
                .putExtra("bean", new ArrayList<>(s1.getElectricityRates())));
        ListView list = prices.findViewById(R.id.price_listview);
        assertEquals(s1.getElectricityRates().size(), rows(list));
        // The first row is the earliest time band, starting at midnight.
        assertEquals("00:00-08:00", text(list.getChildAt(0), R.id.tv_time));
    }
}
