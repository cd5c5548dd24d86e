package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.belmedor.base.util.Contects;
import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.bus.model.LineFlightModel;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.bus.model.StationBusModel;
import com.belmedor.bus.util.ServerBusURL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.belmedor.library.util.utils.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Line 1 opened from the search, after the start has located the phone at the default
 * position; the station nearest to it (市政府) is selected and the buses coming to it are shown; the other
 * direction and the line map open from their images.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLineDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void lineDetailShowsTheNearestStationAndItsComingBuses() throws Exception {
        BusServer.locate();
        // as LoadingActivity sets it at the start
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.SHOW_IFLYTEK, "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class)
                .putExtra("lineNo", "1").putExtra("name", "1路");
        BusLineDetailActivity activity = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
        TextView nearest = activity.findViewById(R.id.tv_lest_station);
        GridView buses = activity.findViewById(R.id.last_three_grid_view);
        BusServer.until(() -> buses.getAdapter() != null && buses.getAdapter().getCount() > 0);

        assertEquals("西客站", ((TextView) activity.findViewById(R.id.tv_line_start_site)).getText().toString());
        assertEquals("东郊", ((TextView) activity.findViewById(R.id.tv_line_end_site)).getText().toString());
        assertEquals("距 市政府 最近3辆车", nearest.getText().toString());
        // the bus that left 西客站 at 08:00 reaches 市政府 (three stops on) at 08:09
        LineFlightModel next = (LineFlightModel) buses.getAdapter().getItem(0);
        assertEquals("约2分钟", next.getNote());
        assertEquals("113", next.getBusNo());

        // the other direction, then its map with a marker at each of its stations, 东郊 first
        activity.findViewById(R.id.image_line_info_up_down).performClick();
        assertEquals("东郊", ((TextView) activity.findViewById(R.id.tv_line_start_site)).getText().toString());
        activity.findViewById(R.id.image_map_show).performClick();
        Intent mapIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusLineMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        BusLineMapActivity map = Robolectric.buildActivity(BusLineMapActivity.class, mapIntent).setup().get();
        Marker first = ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers().get(0);
        assertEquals("东郊", ((LineInfoModel.StationListBean) first.getObject()).getStationName());
    }

    /** Android 14 and up refuse a receiver of the app's own broadcasts registered without an export flag; line 1's detail still opens. */
    @Test
    public void lineDetailOpensWhereReceiversMustBeMarkedNotExported() throws Exception {
        BusServer.locate();
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.SHOW_IFLYTEK, "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class)
                .putExtra("lineNo", "1").putExtra("name", "1路");
        // Robolectric checks the flag as the platform does only when asked to.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            assertFalse(Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get().isFinishing());
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /** Line 1's map as the line detail opens it (first direction, 市政府 selected), created and resumed. */
    private static ActivityController<BusLineMapActivity> lineMap() throws Exception {
        List<LineInfoModel> lines = new Gson().fromJson(BusServer.call("GET", ServerBusURL.getLineInfo("1")),
                new TypeToken<ArrayList<LineInfoModel>>() { }.getType());
        LineInfoModel.StationListBean selected = null;
        for (LineInfoModel.StationListBean station : lines.get(0).getStationList()) {
            if ("市政府".equals(station.getStationName())) {
                selected = station;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineMapActivity.class)
                .putExtra("model", lines.get(0)).putExtra("lineName", "1路").putExtra("lineNo", "1")
                .putExtra("isUpDown", 0).putExtra("selectedStation", selected);
        return Robolectric.buildActivity(BusLineMapActivity.class, intent).create().start().resume();
    }

    @Test
    public void lineMapIgnoresATapOnABus() throws Exception {
        BusLineMapActivity map = lineMap().get();
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        BusServer.until(() -> aMap.getMapScreenMarkers().stream().anyMatch(m -> m.getObject() instanceof StationBusModel));
        List<Marker> before = aMap.getMapScreenMarkers();
        Marker bus = before.get(before.size() - 1);
        assertTrue(bus.getObject() instanceof StationBusModel);

        assertTrue(map.onMarkerClick(bus));
        assertEquals(before, aMap.getMapScreenMarkers());
    }

    @Test
    public void lineMapClosedBeforeItsBusRequestEndsPollsNoMore() throws Exception {
        ActivityController<BusLineMapActivity> controller = lineMap();
        Dialog loading = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        // the request's end closes the loading dialog
        BusServer.until(() -> !loading.isShowing());

        assertFalse(loading.isShowing());
        assertFalse(controller.get().mainHandler.hasMessages(0));
    }
}
