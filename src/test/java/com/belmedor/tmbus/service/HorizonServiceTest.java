package com.belmedor.tmbus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.util.Contects;
import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.adapter.LineInfoStationListAdapter;
import com.belmedor.bus.dialog.UpDownRemindActicityDialog;
import com.belmedor.bus.model.LineRunTimeInfoModel;
import com.belmedor.bus.model.StationBusModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.CacheUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/**
 * The get-off reminder: set on 区医院 in line 1's detail, HorizonService (as MainActivity starts it)
 * polls the position; riding bus 113, where the server's real-time data puts it, the reminder rings
 * within 500 m of the station and not before.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizonServiceTest {
    private ActivityController<BusLineDetailActivity> detail;
    private ServiceController<HorizonService> service;

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @After
    public void end() {
        if (service != null) service.destroy();
        if (detail != null) detail.pause().stop().destroy();
        System.setProperty("belmedor.bus.time", "08:07");
        // back at the default position for the tests after this one
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        CacheUtils.get(RuntimeEnvironment.getApplication()).put("getOffRemindStation", "");
    }

    @Test
    public void getOffReminderRingsWhenTheBusNearsTheStation() throws Exception {
        BusServer.locate();
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        cache.put(Contects.SHOW_IFLYTEK, "0");
        cache.put("getOffRemindStation", "");
        detail = Robolectric.buildActivity(BusLineDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BusLineDetailActivity.class).putExtra("lineNo", "1").putExtra("name", "1路")).setup();
        BusLineDetailActivity screen = detail.get();
        BusServer.until(() -> ((AbsListView) screen.findViewById(R.id.last_three_grid_view)).getAdapter().getCount() > 0);
        LineInfoStationListAdapter stations = (LineInfoStationListAdapter)
                ((RecyclerView) screen.findViewById(R.id.lv_line_info_station)).getAdapter();
        screen.stationNameClickListener(5);
        BusServer.until(() -> stations.getList().get(5).getStationType() != null);
        CheckBox getOff = screen.findViewById(R.id.tv_getoff);
        getOff.performClick();
        assertTrue(cache.getAsString("getOffRemindStation").contains("区医院"));

        service = Robolectric.buildService(HorizonService.class).create();
        // 08:10: bus 113 has just left 市政府, two stops before 区医院
        rideBus113At("08:10");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 08:14: two thirds of the way from 明仁大街 to 区医院, about 230 m before it
        rideBus113At("08:14");
        Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpDownRemindActicityDialog.class.getName(), ring.getComponent().getClassName());
        assertEquals("", cache.getAsString("getOffRemindStation"));
        // the detail screen heard the broadcast and shows the reminder as done
        BusServer.until(() -> !getOff.isChecked());
        assertFalse(getOff.isChecked());

        UpDownRemindActicityDialog dialog = Robolectric.buildActivity(UpDownRemindActicityDialog.class, ring).setup().get();
        assertEquals("您即将到达区医院\n请做好下车准备", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.btn_neg).performClick();
        assertTrue(dialog.isFinishing());
    }

    /** The phone rides on bus 113: it is where the server's real-time data puts the bus at the time. */
    private static void rideBus113At(String time) throws Exception {
        System.setProperty("belmedor.bus.time", time);
        LineRunTimeInfoModel runtime = new Gson().fromJson(
                BusServer.call("GET", ServerBusURL.getBusRunTimeInfo("1", 0, 6)), LineRunTimeInfoModel.class);
        for (StationBusModel bus : runtime.getBusList()) {
            if ("113".equals(bus.getBusNo())) {
                System.setProperty("amap.location.lat", String.valueOf(bus.getLat()));
                System.setProperty("amap.location.lng", String.valueOf(bus.getLng()));
            }
        }
        // a location report and a poll after it (both every 10 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    }
}
