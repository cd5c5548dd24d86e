/*
 * Fetches 2路's timetable straight from the server started at 08:07 and parses it with Gson. It
 * hands the result to the timetable screen as the "model" extra, as the line detail would. The
 * test checks the header fields and that the period list has four rows. It also checks that the
 * first period, 06:30-08:54 at peak, gives the next departure after 08:07.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.model.LineBusTimeModel;
import com.belmedor.bus.util.ServerBusURL;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The timetable: the plan the line detail fetches (getLineBusTimeDetail) shown by
 * BusLineTimeDetailActivity. 2路 runs every 12 minutes from 06:30, the last at 20:54.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLineTimeDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void timetableListsThePeriodsWithTheNextDeparture() throws Exception {
        LineBusTimeModel model = new Gson().fromJson(BusServer.call("GET", ServerBusURL.getLineBusTimeDetail("2", 0)), LineBusTimeModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineTimeDetailActivity.class).putExtra("model", model);
        BusLineTimeDetailActivity activity = Robolectric.buildActivity(BusLineTimeDetailActivity.class, intent).setup().get();

        assertEquals("2路", ((TextView) activity.findViewById(R.id.tv_line_name)).getText().toString());
        assertEquals("南湖公园", ((TextView) activity.findViewById(R.id.tv_line_start_site)).getText().toString());
        assertEquals("06:30", ((TextView) activity.findViewById(R.id.tv_line_info_start_time)).getText().toString());
        RecyclerView periods = activity.findViewById(R.id.lv_line_info_station);
        assertEquals(4, periods.getAdapter().getItemCount());
        LineBusTimeModel.TimeModel early = model.getPlanRange().get(0);
        assertEquals("06:30-08:54", early.getPlanRange());
        assertEquals("高峰", early.getZwType());
        // Runs leave every 12 minutes from 06:30, so the runs near 08:07 are 07:54, 08:06 and
        // 08:18; 08:06 has already left by 08:07, which leaves 08:18.
        assertEquals("08:18", early.getNextTime());
        // 20:54 is 864 minutes, or 72 intervals of 12, after 06:30, and it falls in the fourth and
        // last period.
        assertTrue(model.getPlanRange().get(3).getTime().contains("20:54"));
    }
}
