package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;

/**
 * The charging rules of the stand-in server, without HTTP: station filters, time-of-day price
 * slots, and the progress of a charge session from its elapsed time.
 */
final class ChargeRules {
    /** Terminal states (TermimalNewModel.branchStatus): 0 free, 1 reserved, 2 plugged in, 3 charging, 9 offline. */
    static final int FREE = 0, RESERVED = 1, PLUGGED = 2, CHARGING = 3, OFFLINE = 9;
    /** Charge targets (ChargeTypeBean.index). */
    static final int FULL = 0, MINUTES = 1, PERCENT = 2, AMOUNT = 3, KWH = 4;
    /** The state of charge a session starts from. */
    static final int START_SOC = 20;
    /** Battery size the state of charge is worked out from, kWh. */
    static final double BATTERY_KWH = 60;

    private ChargeRules() {
    }

    static boolean isFree(int status) {
        return status == FREE || status == PLUGGED;
    }

    /**
     * Whether a station passes the list filters: area or city ids (any), city name, a part of the
     * station name, and every tag id.
     */
    static boolean matches(JsonObject s, List<String> locaIds, String locaName, String name, List<String> tags) {
        if (!locaIds.isEmpty() && !locaIds.contains(s.get("areaId").getAsString())
                && !locaIds.contains(s.get("localNo").getAsString())) {
            return false;
        }
        if (locaName != null && !locaName.isEmpty() && !s.get("localName").getAsString().equals(locaName)) {
            return false;
        }
        if (name != null && !name.isEmpty() && !s.get("stationName").getAsString().contains(name)
                && !s.get("address").getAsString().contains(name)) {
            return false;
        }
        for (String tag : tags) {
            boolean has = false;
            for (JsonElement id : s.getAsJsonArray("tagIds")) has |= id.getAsString().equals(tag);
            if (!has) return false;
        }
        return true;
    }

    static int minuteOfDay(long millis) {
        Calendar c = ChargeApi.calendar(millis);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** Whether minute (of the day) is in the slot [startTime, endTime). */
    static boolean inSlot(JsonObject rate, int minute) {
        return minute >= minutes(rate.get("startTime").getAsString()) && minute < minutes(rate.get("endTime").getAsString());
    }

    /** Electricity price plus service fee, yuan per kWh. */
    static BigDecimal totalPrice(JsonObject rate) {
        return new BigDecimal(rate.get("electricPrice").getAsString()).add(new BigDecimal(rate.get("servePrice").getAsString()));
    }

    static JsonObject slotAt(JsonArray rates, long millis) {
        int minute = minuteOfDay(millis);
        for (JsonElement e : rates) {
            if (inSlot(e.getAsJsonObject(), minute)) return e.getAsJsonObject();
        }
        return rates.get(rates.size() - 1).getAsJsonObject();
    }

    /** What a session has done after some charging time. Money in cents. */
    static final class Progress {
        double kwh;
        int soc;
        long minutes;
        long elecCents;
        long serviceCents;
        /** Whether the session's target is reached. */
        boolean done;

        long totalCents() {
            return elecCents + serviceCents;
        }
    }

    /**
     * The progress of a session that has charged from chargeStart to now at powerKw, under the
     * station's price slots, stopping at its target (type, value as the app sends it: minutes,
     * percent, cents or kWh). Energy is added minute by minute, each minute at its slot's prices.
     */
    static Progress progress(long chargeStart, long now, double powerKw, JsonArray rates, int type, double value) {
        Progress p = new Progress();
        double elec = 0, service = 0;
        long minute = 0;
        double perMinute = powerKw / 60.0;
        long elapsedMinutes = Math.max(0, (now - chargeStart) / 60_000L);
        while (minute < elapsedMinutes) {
            if (reached(p, type, value)) break;
            JsonObject slot = slotAt(rates, chargeStart + minute * 60_000L);
            double add = Math.min(perMinute, (100 - socOf(p.kwh)) / 100.0 * BATTERY_KWH);
            if (add <= 0) break;
            p.kwh += add;
            elec += add * Double.parseDouble(slot.get("electricPrice").getAsString()) * 100;
            service += add * Double.parseDouble(slot.get("servePrice").getAsString()) * 100;
            p.elecCents = Math.round(elec);
            p.serviceCents = Math.round(service);
            minute++;
            p.minutes = minute;
            p.soc = socOf(p.kwh);
        }
        p.soc = socOf(p.kwh);
        p.done = reached(p, type, value);
        return p;
    }

    static int socOf(double kwh) {
        return (int) Math.min(100, START_SOC + Math.floor(kwh / BATTERY_KWH * 100));
    }

    private static boolean reached(Progress p, int type, double value) {
        switch (type) {
            case MINUTES:
                return p.minutes >= value;
            case PERCENT:
                return p.soc >= value;
            case AMOUNT:
                return p.totalCents() >= value;
            case KWH:
                return p.kwh >= value;
            default:
                return p.soc >= 100;
        }
    }

    static String kwhText(double kwh) {
        return new BigDecimal(kwh).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
