/*
 * Drives MainActivity under Robolectric against the StubServer, which is started once for the
 * class. The first test clicks the bottom tabs by position, pumps the main looper with until, and
 * asks shown which fragment is visible. The second test seeds the banner-load counter in the cache
 * and then builds the activity. It then waits for the home tab's notice and module grid to fill
 * from the server's answers, clicks the first banner and reads the intent it started. The tab and
 * shown helpers work on the view tree and the fragment manager directly.
 */
package com.belmedor.tmbus;

import static com.belmedor.tmbus.TmbusTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.activity.WebActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.fragment.FragmenHomeNew;
import com.belmedor.tmbus.fragment.FragmenMine;
import com.belmedor.tmbus.fragment.FragmentBoardingCode;
import com.belmedor.tmbus.fragment.FragmentBus;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs, and the home tab filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The server runs before any activity is built, so requests sent during these tests have
     * somewhere to go.
     */
    @BeforeClass
    public static void startServer() {
        TmbusTests.server();
    }

    @Test
    public void theTabsShowTheirPagesAndTheCentreTabKeepsThePage() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the tab layout
        // and the first fragment exist right away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tl_3);
        // Five tabs exist, but only positions 1, 3 and 4 switch pages below; position 0 is home
        // and 2 is the centre button.
        assertEquals(5, tabs.getTabCount());
        assertEquals(FragmenHomeNew.class, shown(main).getClass());

        // pages[i] pairs with tabOf[i]: tab 1 shows FragmentBus, tab 3 shows FragmentBoardingCode
        // and tab 4 shows FragmenMine.
        Class<?>[] pages = {FragmentBus.class, FragmentBoardingCode.class, FragmenMine.class};
        int[] tabOf = {1, 3, 4};
        for (int i = 0; i < pages.length; i++) {
            tab(tabs, tabOf[i]);
            // A condition that never holds makes until run its whole loop, about 500 idles of 10
            // ms, so the fragment switch has finished before shown is asked.
            until(() -> false);
            assertEquals(pages[i], shown(main).getClass());
        }
        // the centre button opens the ride-code scan and leaves the mine page selected
        tab(tabs, 2);
        // The current tab is still 4, left by the last loop pass; tapping position 2 does not
        // select it.
        assertEquals(4, tabs.getCurrentTab());
    }

    /**
     * The grid shows the server's modules, the notices theirs; the banners are all the server's, whatever
     * the app's banner-load counter (count) says; a banner opens its page of the server.
     */
    @Test
    public void theHomeTabShowsTheServersModulesAndNotices() throws Exception {
        // The counter is set to "1" before the activity starts, so the banner check below runs
        // with a non-empty count in the cache.
        com.belmedor.library.util.utils.CacheUtils.get(org.robolectric.RuntimeEnvironment.getApplication()).put("homeBanCount", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView notice = main.findViewById(R.id.tv_notice_title1);
        // The notice text arrives from the server after setup, so the test waits for it before
        // reading it.
        until(() -> notice.getText().length() > 0);
        assertEquals("春节期间公交运营时间调整", notice.getText().toString());
        ViewPager grid = main.findViewById(R.id.home_viewpager);
        // Grid pages are added only once the module list arrives; the first child is one page of
        // modules.
        until(() -> grid.getChildCount() > 0);
        GridView first = (GridView) grid.getChildAt(0);
        assertTrue(first.getAdapter().getCount() > 0);
        assertEquals("公交查询", ((TextView) first.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // The banner view's first child holds one child per banner, so its child count is the
        // number of banners shown.
        ViewGroup banners = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banners.getChildCount());
        banners.getChildAt(0).performClick();
        // started checks the activity first and then the application, so a start made through the
        // app context is also found.
        Intent page = TmbusTests.started(main);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The expected URL is built from the server's base URL, so it matches whatever address the
        // server bound.
        assertEquals(TmbusTests.server().baseUrl() + "/public/advert/civilized.html", page.getStringExtra("url"));
    }

    /**
     * Clicks the child at position inside the layout's first child, which holds one view per tab,
     * so the tab's own click handling runs as for a tap.
     */
    private static void tab(CommonTabLayout tabs, int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
    }

    /**
     * Returns the first visible fragment whose class is a subclass of Fragment, skipping plain
     * Fragment instances; returns null when none is visible.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getClass() != Fragment.class) return f;
        }
        return null;
    }
}
