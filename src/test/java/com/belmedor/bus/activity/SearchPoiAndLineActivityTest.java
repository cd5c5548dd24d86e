package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 6: the keyword "路" splits into lines, stations and places; "more" opens every line. */
@RunWith(RobolectricTestRunner.class)
public class SearchPoiAndLineActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void searchShowsThreeOfEachKindAndMoreOpensTheRest() throws Exception {
        SearchPoiAndLineActivity activity = Robolectric.buildActivity(SearchPoiAndLineActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.keyword_view)).setText("路");
        ListView lines = activity.findViewById(R.id.line_listview);
        ListView pois = activity.findViewById(R.id.poi_listview);
        BusServer.until(() -> pois.getAdapter().getCount() > 0);

        assertEquals(3, lines.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_search_more_line).getVisibility());
        assertEquals(3, ((ListView) activity.findViewById(R.id.site_listview)).getAdapter().getCount());
        assertEquals(3, pois.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_search_more_poi).getVisibility());

        activity.findViewById(R.id.tv_search_more_line).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchOneTypeActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(4, ((List<?>) more.getSerializableExtra("data")).size());
    }
}
