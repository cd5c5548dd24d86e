/*
 * Unit-checks ChargeRules without a server. progress turns a start time, end time, power in kW,
 * rate table, target kind and target value into minutes, energy cents, service cents, state of
 * charge and a done flag. matches decides whether a station object passes an area, city, keyword
 * and tag filter. The rate table splits the day at 08:00 into a cheaper and a dearer slot, priced
 * in yuan per kWh.
 */
package com.belmedor.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** The stand-in server's charging rules: prices by time-of-day slot, targets that end a session, filters. */
public class ChargeRulesTest {
    /**
     * Per kWh the price is 0.35 + 0.40 = 0.75 yuan before 08:00 and 0.90 + 0.60 = 1.50 yuan after;
     * the asserts count these as 35/40 and 90/60 cents.
     */
    private static final JsonArray RATES = JsonParser.parseString("["
            + "{\"startTime\":\"00:00\",\"endTime\":\"08:00\",\"electricPrice\":\"0.35\",\"servePrice\":\"0.40\"},"
            + "{\"startTime\":\"08:00\",\"endTime\":\"24:00\",\"electricPrice\":\"0.90\",\"servePrice\":\"0.60\"}]").getAsJsonArray();

    /**
     * Builds a local-time instant on one fixed day, with seconds and milliseconds zeroed, so two
     * calls always differ by whole minutes.
     */
    private static long at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.MARCH, 2, hour, minute, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void energyIsPricedInTheSlotItWasChargedIn() {
        // 60 kW = 1 kWh a minute: 07:58 and 07:59 at 0.75 yuan, 08:00 to 08:02 at 1.50 yuan
        ChargeRules.Progress p = ChargeRules.progress(at(7, 58), at(8, 3), 60, RATES, ChargeRules.FULL, 0);
        assertEquals(5, p.minutes);
        // 2 × 35 + 3 × 90 = 340 energy cents, and 2 × 40 + 3 × 60 = 260 service cents.
        assertEquals(2 * 35 + 3 * 90, p.elecCents);
        assertEquals(2 * 40 + 3 * 60, p.serviceCents);
        assertEquals(28, p.soc); // 20% + 5 of 60 kWh
        assertFalse(p.done);
    }

    @Test
    public void aSessionStopsAtItsTarget() {
        // amount 300 cents at 1.50 yuan a kWh: done after the second minute, not charged further
        ChargeRules.Progress p = ChargeRules.progress(at(9, 0), at(10, 0), 60, RATES, ChargeRules.AMOUNT, 300);
        assertTrue(p.done);
        // At 150 cents a minute, the second minute reaches exactly 300 cents, so the session stops
        // there although the window runs an hour.
        assertEquals(2, p.minutes);
        assertEquals(300, p.totalCents());
        // full: stops at 100% of the 60 kWh battery, starting from 20%
        ChargeRules.Progress full = ChargeRules.progress(at(9, 0), at(12, 0), 60, RATES, ChargeRules.FULL, 0);
        assertTrue(full.done);
        // From 20% of 60 kWh, the remaining 80% is 48 kWh: 48 minutes at 60 kW, well inside the
        // three-hour window.
        assertEquals(100, full.soc);
        assertEquals(48.0, full.kwh, 0.001);
    }

    @Test
    public void stationFilterNeedsTheAreaAndEveryTag() {
        JsonObject s = JsonParser.parseString("{\"areaId\":\"A1\",\"localNo\":\"150500\",\"localName\":\"通辽市\","
                + "\"stationName\":\"火车站快充站\",\"address\":\"站前路1号\",\"tagIds\":[\"T2\",\"T5\"]}").getAsJsonObject();
        // The area list matches areaId, "快充" is found within stationName, and T5 is one of the
        // station's tags.
        assertTrue(ChargeRules.matches(s, List.of("A1"), null, "快充", List.of("T5")));
        // The area list also matches the station's localNo.
        assertTrue(ChargeRules.matches(s, List.of("150500"), null, null, List.of()));
        assertFalse(ChargeRules.matches(s, List.of("A2"), null, null, List.of()));
        // T2 is present but T6 is not, so the station fails.
        assertFalse(ChargeRules.matches(s, List.of(), null, null, List.of("T2", "T6")));
        // A city other than the station's localName fails the filter.
        assertFalse(ChargeRules.matches(s, List.of(), "呼和浩特市", null, List.of()));
    }
}
