/*
 * Checks the city picker against StubServer. Each test builds CitySelectActivity and polls the
 * main looper until the RecyclerView's adapter holds cities. It then lays the list out so that its
 * first row exists and clicks that row. The chosen CityBean is read back from CacheUtils under
 * "SELECTCITY", the key the charging list depends on. The second test first types a keyword and
 * expects the adapter to shrink to the one matching city.
 */
package com.belmedor.charge.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.charge.model.CityBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The city picker lists the stand-in server's cities and hands the tapped one back through the cache. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

    @Test
    public void listsServerCitiesAndKeepsTheChosenOne() throws Exception {
        StubServer.start();
        ActivityController<CitySelectActivity> controller = Robolectric.buildActivity(CitySelectActivity.class).setup();
        CitySelectActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.cp_city_recyclerview);
        // The cities arrive from the server off the main thread, and idle() runs the callback that
        // fills the adapter. The loop gives up after about 5 s.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // StubServer offers two cities, and the data layout becomes visible once they load.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.data_layout).getVisibility());

        // The RecyclerView creates no children until it is measured and laid out, so without this
        // getChildAt(0) is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The cache is read straight after the click with no idle, so the row's click handler must
        // write "SELECTCITY" synchronously.
        list.getChildAt(0).performClick();
        CityBean chosen = (CityBean) CacheUtils.get(activity).getAsObject("SELECTCITY");
        // sorted by the first character: 呼 (U+547C) comes before 通 (U+901A)
        assertEquals("呼和浩特市", chosen.getName());
    }

    @Test
    public void keywordFiltersTheCities() throws Exception {
        StubServer.start();
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cp_city_recyclerview);
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) activity.findViewById(R.id.keyword_view)).setText("通辽");
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        assertEquals("通辽市", ((CityBean) CacheUtils.get(activity).getAsObject("SELECTCITY")).getName());
    }
}
