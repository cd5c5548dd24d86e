/*
 * Checks the bus server's rules through the app's own request builders and models: timetable
 * arrivals at a set time, nearby stations sorted by distance, the search split into lines,
 * stations and places, and favourite stations. The clock the server reads is the belmedor.bus.time
 * system property. It is set to 08:07 before the class runs, and each test that changes it has it
 * put back afterward.
 */
package com.belmedor.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belmedor.bus.adapter.LastThreeBusAdapter;
import com.belmedor.bus.model.LineRunTimeInfoModel;
import com.belmedor.bus.model.PeripheralLineBean;
import com.belmedor.bus.model.SearchPoiAndLineModel;
import com.belmedor.bus.model.StationTypeModel;
import com.belmedor.bus.model.WaitingForAttentionModel;
import com.belmedor.bus.util.ServerBusURL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rules the bus screens rest on, through the app's requests and models: arrivals from the
 * timetable at the request time, distances of nearby stations, the search split, favourites.
 * 1路 leaves 西客站 every 10 minutes from 06:00, 3 minutes a stop; 市政府 is its 4th station.
 */
@RunWith(RobolectricTestRunner.class)
public class BusRulesTest {
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startServer() {
        // The time is fixed before the server starts, so every timetable answer is computed for
        // 08:07.
        BusServer.start("08:07");
    }

    @After
    public void resetTime() {
        // Some tests move the clock, so it is put back to 08:07 after each test; later tests rely
        // on that time.
        System.setProperty("belmedor.bus.time", "08:07");
    }

    /**
     * Builds one adapter row with a throwaway parent and returns its bus-state label.
     */
    private TextView state(LastThreeBusAdapter adapter, int position) {
        View row = adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        return row.findViewById(R.id.tv_bus_state);
    }

    @Test
    public void arrivalsComeFromTheTimetableAtTheRequestTime() throws Exception {
        // 08:00 bus: at 市政府 08:09, so at 08:07 it is arriving; the 08:10 and 08:20 buses have not left
        LineRunTimeInfoModel model = gson.fromJson(BusServer.call("GET", ServerBusURL.getBusRunTimeInfo("1", 0, 4)), LineRunTimeInfoModel.class);
        // Code 2 marks the 08:00 bus as arriving. The 08:10 bus reaches 市政府 at 08:19 (three stops
        // at 3 minutes each), so it has code 4 and its departure time as its note.
        assertEquals("2", model.getFlightList().get(0).getCode());
        assertEquals("4", model.getFlightList().get(1).getCode());
        assertEquals("08:10", model.getFlightList().get(1).getNote());
        // isUse 0 means the line is in service. After the last bus it turns to 1.
        assertEquals(0, model.getIsUse());
        LastThreeBusAdapter adapter = new LastThreeBusAdapter(RuntimeEnvironment.getApplication(), model.getFlightList());
        // The adapter shows "即将到站" for an arriving bus and the note, its departure time, for one
        // that has not left yet.
        assertEquals("即将到站", state(adapter, 0).getText().toString());
        assertEquals("08:10", state(adapter, 1).getText().toString());

        // 08:09: the 08:00 bus stands at the station
        System.setProperty("belmedor.bus.time", "08:09");
        model = gson.fromJson(BusServer.call("GET", ServerBusURL.getBusRunTimeInfo("1", 0, 4)), LineRunTimeInfoModel.class);
        // At 08:09 the 08:00 bus is at 市政府, so its code becomes 1.
        assertEquals("1", model.getFlightList().get(0).getCode());

        // after the last bus: no flights, and the line is marked out of service
        System.setProperty("belmedor.bus.time", "23:00");
        model = gson.fromJson(BusServer.call("GET", ServerBusURL.getBusRunTimeInfo("1", 0, 4)), LineRunTimeInfoModel.class);
        assertTrue(model.getFlightList().isEmpty());
        assertEquals(1, model.getIsUse());
    }

    @Test
    public void nearbyStationsAreNearestFirstWithTheirDistance() throws Exception {
        List<PeripheralLineBean> list = gson.fromJson(BusServer.call("GET", ServerBusURL.getLineNear(43.6595, 122.24337, "150500")),
                new TypeToken<List<PeripheralLineBean>>() { }.getType());
        assertEquals("民主路口", list.get(0).getName());
        // The query point is within 50 m of 民主路口, so that station comes first.
        assertTrue(list.get(0).getDistance() < 50);
        // 市政府 is 0.00672° of latitude south: about 747 m
        assertEquals("市政府", list.get(1).getName());
        // 0.00672° of latitude times about 111.2 km per degree gives about 747 m, checked within 2
        // m.
        assertEquals(747, list.get(1).getDistance(), 2);
        // Each station is no farther than the one after it, so the list is sorted nearest first.
        for (int i = 1; i < list.size(); i++) {
            assertTrue(list.get(i - 1).getDistance() <= list.get(i).getDistance());
        }
    }

    @Test
    public void searchSplitsLinesStationsAndPlaces() throws Exception {
        // "公园" matches no line, one station (type 2) and two places (type 3).
        SearchPoiAndLineModel model = gson.fromJson(BusServer.call("GET", ServerBusURL.getSearchParams("公园", "150500")), SearchPoiAndLineModel.class);
        assertTrue(model.getLines().isEmpty());
        assertEquals(1, model.getStations().size());
        assertEquals(2, model.getStations().get(0).getType());
        assertEquals("南湖公园", model.getStations().get(0).getName());
        assertEquals(2, model.getPois().size());
        assertEquals(3, model.getPois().get(0).getType());

        // A line name such as "2路" matches only that line, with no stations or places.
        model = gson.fromJson(BusServer.call("GET", ServerBusURL.getSearchParams("2路", "150500")), SearchPoiAndLineModel.class);
        assertEquals("2", model.getLines().get(0).getLineNo());
        assertTrue(model.getStations().isEmpty() && model.getPois().isEmpty());
    }

    @Test
    public void favouriteAddedShowsInTheWaitingListAndGoesOnRemove() throws Exception {
        // Favourites are kept per device id, so this id ties the add, check, list and delete calls
        // together.
        String device = "test-device";
        BusServer.call("POST", ServerBusURL.addStationType("1", 0, 1004, 4, device, 2));
        StationTypeModel type = gson.fromJson(BusServer.call("GET", ServerBusURL.checkStationType("1", 0, 1004, 4, device)), StationTypeModel.class);
        assertTrue(type.isWaitBusStatus());
        List<WaitingForAttentionModel> waiting = gson.fromJson(BusServer.call("GET", ServerBusURL.getWaitingForAttentionParams(device, "")),
                new TypeToken<List<WaitingForAttentionModel>>() { }.getType());
        assertEquals(1, waiting.size());
        assertEquals("市政府", waiting.get(0).getStationName());
        // The waiting list computes its first arrival at 08:07 too, so it shows the same "即将到站" as
        // the timetable test.
        assertEquals("即将到站", waiting.get(0).getFirstWaitInfo());

        BusServer.call("DELETE", ServerBusURL.deleteStationType("1", 0, 1004, 4, device, 2));
        type = gson.fromJson(BusServer.call("GET", ServerBusURL.checkStationType("1", 0, 1004, 4, device)), StationTypeModel.class);
        assertTrue(!type.isWaitBusStatus());
        // After removal the device's waiting list is an empty JSON array.
        assertEquals("[]", BusServer.call("GET", ServerBusURL.getWaitingForAttentionParams(device, "")));
    }
}
