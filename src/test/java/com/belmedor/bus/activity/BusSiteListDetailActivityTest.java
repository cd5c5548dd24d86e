/*
 * Opens the station screen for 火车站 with the extras the search passes. It waits for the server
 * started at 08:07 to fill the line list, then checks the rows and the intent that the first row
 * starts.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.model.StationLinesBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The station 火车站 as the search opens it: the lines through it, and a line opens at that station. */
@RunWith(RobolectricTestRunner.class)
public class BusSiteListDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void stationShowsItsLinesAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusSiteListDetailActivity.class)
                .putExtra("name", "火车站").putExtra("stationid", "2006")
                .putExtra("lat", 43.667).putExtra("lng", 122.24337);
        BusSiteListDetailActivity activity = Robolectric.buildActivity(BusSiteListDetailActivity.class, intent).setup().get();
        ListView lines = activity.findViewById(R.id.station_line_listview);
        BusServer.until(() -> lines.getAdapter().getCount() > 0);

        // 2路 and 3路 both ways, 专101路 only from its first station
        assertEquals(5, lines.getAdapter().getCount());
        // Row 0 is 2路, so the list puts 2路 ahead of 3路 and 专101路.
        StationLinesBean.LinesBean first = (StationLinesBean.LinesBean) lines.getAdapter().getItem(0);
        assertEquals("2路", first.getName());
        // Clicking row 0 must start the line detail for 2路. Besides the line number, the intent
        // carries labelNo and isUpDown, whose expected values below pin where the detail opens.
        shadowOf(lines).performItemClick(0);
        Intent line = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("2", line.getStringExtra("lineNo"));
        assertEquals(6, line.getIntExtra("labelNo", -1));
        assertEquals(0, line.getIntExtra("isUpDown", -1));
    }
}
