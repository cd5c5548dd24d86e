/*
 * Checks the all-lines screen against the server started at 08:07. Location permission is granted
 * first. The test waits for the pager's adapter and the line list, then expects two group pages
 * and three rows in the visible list. Clicking a row must start the line detail with that line's
 * number and name as extras.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** All lines in two groups (regular, special); a line row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AllBusLinesActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void linesArePagedByGroupAndOpenTheirDetail() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AllBusLinesActivity activity = Robolectric.buildActivity(AllBusLinesActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.bus_viewpager);
        // Both views fill in later, so the test waits for them; the adapter check comes first
        // because getCount below is called on it.
        BusServer.until(() -> pager.getAdapter() != null && activity.findViewById(R.id.bus_lines_listview) != null);

        assertEquals(2, pager.getAdapter().getCount());
        ListView lines = activity.findViewById(R.id.bus_lines_listview);
        assertEquals(3, lines.getAdapter().getCount());
        shadowOf(lines).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("lineNo"));
        assertEquals("2路", detail.getStringExtra("name"));
    }
}
