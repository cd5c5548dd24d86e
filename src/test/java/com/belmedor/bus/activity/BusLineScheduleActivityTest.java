/*
 * Opens the schedule screen for bus 113 of 1路 with the extras the line detail would pass, served
 * by the server started at 08:07. The list fills later, so the test drives BusServer.idle until
 * rows appear. It then checks the fleet number, the speed and seven stations. It also checks the
 * time and stop count shown for 市政府, and the empty time of a station the bus has already passed.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.model.BusScheduleModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bus of the line detail: its schedule screen, with the extras the line detail passes.
 * At 08:07 the 1路 bus that left at 08:00 (fleet number 113) is between 建国路口 and 市政府.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLineScheduleActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void busScheduleShowsTheBusAndWhenItReachesEachStation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineScheduleActivity.class)
                .putExtra("lineNo", "1").putExtra("lineName", "1路").putExtra("isUpDown", 0)
                .putExtra("stationId", "1004").putExtra("startStationName", "西客站")
                .putExtra("endStationName", "东郊").putExtra("busNo", "113").putExtra("busNoChar", "");
        BusLineScheduleActivity activity = Robolectric.buildActivity(BusLineScheduleActivity.class, intent).setup().get();
        // A single flag, shared by every idle call below.
        boolean[] done = new boolean[1];
        ListView list = activity.findViewById(R.id.schedule_listView);
        // Capped at 50 rounds, so a list that never fills ends the loop and the count assertion
        // below fails instead of the test hanging.
        for (int i = 0; i < 50 && list.getAdapter().getCount() == 0; i++) {
            BusServer.idle(done);
        }

        assertEquals("编号：113", ((TextView) activity.findViewById(R.id.bus_no_view)).getText().toString());
        assertEquals("实时速度：14km/h", ((TextView) activity.findViewById(R.id.bus_speed_view)).getText().toString());
        assertEquals(7, list.getAdapter().getCount());
        BusScheduleModel station = (BusScheduleModel) list.getAdapter().getItem(3);
        assertEquals("市政府", station.getName());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("08:09", ((TextView) row.findViewById(R.id.time_view)).getText().toString());
        // Row 3 is 市政府, the stop the bus is heading to from 建国路口, so it is shown one stop away.
        assertEquals("1站", ((TextView) row.findViewById(R.id.distance_view)).getText().toString());
        // 团结路口 is behind the bus: no time
        assertEquals("无", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.time_view)).getText().toString());
    }
}
