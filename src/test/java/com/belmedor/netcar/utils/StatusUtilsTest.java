/*
 * Checks the code StatusUtils.getCarPoolJoinStatusInfo returns for a car-pool line parsed from
 * server-shaped JSON, given the departure time and the current time in milliseconds. The cases run
 * from closed near departure, through full or open while pooling and after dispatch, to cancelled
 * and other states. NOW is a fixed instant, so each departure offset is exact.
 */
package com.belmedor.netcar.utils;

import static org.junit.Assert.assertEquals;

import com.belmedor.netcar.model.ResponseLineDetailsModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contects (its limits) loads the key library, so this runs in Robolectric's class loader like the other tests. The join/buy state of a car-pool line, from the line details as the server sends them. */
@RunWith(RobolectricTestRunner.class)
public class StatusUtilsTest {

    /**
     * A fixed epoch time keeps the tests free of the real clock; IN_ONE_HOUR is 3,600,000 ms
     * later.
     */
    private static final long NOW = 1_700_000_000_000L;
    private static final long IN_ONE_HOUR = NOW + 3_600_000L;

    private static ResponseLineDetailsModel line(String json) {
        return new Gson().fromJson(json, ResponseLineDetailsModel.class);
    }

    @Test
    public void closedThreeMinutesBeforeDeparture() {
        // 179 seconds before departure is under three minutes, so the result is 0 whatever the
        // status and people.
        assertEquals(0, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":1,\"people\":1}"), NOW + 179_000L, NOW));
    }

    @Test
    public void poolingLineIsFullAtTheCarPoolLimit() {
        // At tripStatus 10, forty people reach the car-pool limit and give 1; tripStatus 1 with
        // three people gives 2.
        assertEquals(1, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":10,\"people\":40}"), IN_ONE_HOUR, NOW));
        assertEquals(2, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":1,\"people\":3}"), IN_ONE_HOUR, NOW));
    }

    @Test
    public void dispatchedLineCountsTheBusSeats() {
        // With status 20, people are compared with bus.seatCount: 7 of 7 gives 3, 6 of 7 gives 4,
        // and with no bus object 6 people still give 4.
        assertEquals(3, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":20,\"people\":7,\"bus\":{\"seatCount\":7}}"), IN_ONE_HOUR, NOW));
        assertEquals(4, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":20,\"people\":6,\"bus\":{\"seatCount\":7}}"), IN_ONE_HOUR, NOW));
        assertEquals(4, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":20,\"people\":6}"), IN_ONE_HOUR, NOW));
    }

    @Test
    public void cancelledAndOtherStates() {
        // Status 94 gives 5, and 50, outside the listed states, falls to 6.
        assertEquals(5, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":94}"), IN_ONE_HOUR, NOW));
        assertEquals(6, StatusUtils.getCarPoolJoinStatusInfo(line("{\"tripStatus\":50}"), IN_ONE_HOUR, NOW));
    }
}
