package com.belmedor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The bus rules of the stand-in server over its network (data/bus.json): distances, the timetable
 * of each line and direction, where the buses are and when they reach a station at a given time,
 * keyword search and transfer planning. Times are minutes of the day (fractions allowed).
 */
final class BusNetwork {
    /** Walking speed for transfer plans, metres a minute. */
    static final double WALK_METRES_PER_MINUTE = 80;
    /** How far a passenger walks to or from a station in a plan, metres. */
    static final double WALK_RADIUS = 1200;
    /** Part of the time between two stations that a bus spends standing at a station. */
    static final double DWELL = 0.2;

    static final class Station {
        int stationId;
        String name;
        double lng;
        double lat;
    }

    static final class Line {
        String lineNo;
        String lineName;
        int type;
        String firstTime;
        String lastTime;
        int interval;
        int minutesPerStop;
        String plate;
        List<Station> stations;

        /** The stations of a direction: 0 up (as listed), 1 down (reversed). */
        List<Station> stations(int isUpDown) {
            if (isUpDown == 0) {
                return stations;
            }
            List<Station> down = new ArrayList<>(stations);
            Collections.reverse(down);
            return down;
        }

        /** Departure times from the first station, every interval from firstTime to lastTime. */
        List<Integer> departures() {
            List<Integer> list = new ArrayList<>();
            for (int t = minutes(firstTime); t <= minutes(lastTime); t += interval) {
                list.add(t);
            }
            return list;
        }
    }

    static final class Poi {
        String name;
        String address;
        double lng;
        double lat;
    }

    static final class Group {
        String title;
        int type;
    }

    /** One bus of a line and direction, by its departure: where it is at a time. */
    static final class Bus {
        int index;
        int departure;
        /** Position along the route: 0 at the first station, 1.5 half way from the 2nd to the 3rd. */
        double position;

        String busNo(Line line) {
            return line.lineNo + String.format(Locale.ROOT, "%02d", index % 20 + 1);
        }

        String plate(Line line) {
            return line.plate + String.format(Locale.ROOT, "%03d", index % 20 + 1);
        }

        /** 1 standing at station labelNo(), 2 on the way from it to the next. */
        int onStation() {
            return position - Math.floor(position) < DWELL ? 1 : 2;
        }

        int labelNo() {
            return (int) Math.floor(position) + 1;
        }
    }

    /** A bus still to come at a station: its departure, arrival there and state at the asked time. */
    static final class Arrival {
        int index;
        int departure;
        double arrival;
        /** "1" at the station, "2" arriving (next station is this one), "3" on the way, "4" not departed. */
        String code;
        int stops;
        int minutes;
    }

    List<Group> groups;
    List<Line> lines;
    List<Poi> pois;

    static BusNetwork load(JsonElement json) {
        return new Gson().fromJson(json, BusNetwork.class);
    }

    Line line(String lineNo) throws ApiError {
        for (Line line : lines) {
            if (line.lineNo.equals(lineNo)) {
                return line;
            }
        }
        throw new ApiError(404, "Not Found", "没有该线路: " + lineNo);
    }

    static int minutes(String hhmm) {
        String[] parts = hhmm.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    static String hhmm(double minutes) {
        int m = (int) Math.round(minutes);
        return String.format(Locale.ROOT, "%02d:%02d", (m / 60) % 24, m % 60);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The buses of a line on the road at now, in departure order. */
    static List<Bus> busesOnRoute(Line line, double now) {
        int last = line.stations.size() - 1;
        List<Bus> buses = new ArrayList<>();
        List<Integer> departures = line.departures();
        for (int k = 0; k < departures.size(); k++) {
            double elapsed = now - departures.get(k);
            if (elapsed >= 0 && elapsed <= last * line.minutesPerStop) {
                Bus bus = new Bus();
                bus.index = k;
                bus.departure = departures.get(k);
                bus.position = elapsed / line.minutesPerStop;
                buses.add(bus);
            }
        }
        return buses;
    }

    /**
     * The next buses (at most count) at station labelNo (1 = first station) of a line after now,
     * nearest first. A bus standing at the station counts; one that has left it does not.
     */
    static List<Arrival> arrivals(Line line, int labelNo, double now, int count) {
        List<Arrival> list = new ArrayList<>();
        List<Integer> departures = line.departures();
        double ride = (labelNo - 1) * (double) line.minutesPerStop;
        for (int k = 0; k < departures.size() && list.size() < count; k++) {
            int departure = departures.get(k);
            double arrival = departure + ride;
            if (arrival + DWELL * line.minutesPerStop <= now) {
                continue;
            }
            Arrival a = new Arrival();
            a.index = k;
            a.departure = departure;
            a.arrival = arrival;
            a.minutes = (int) Math.ceil(Math.max(0, arrival - now));
            a.stops = (int) Math.ceil(Math.max(0, arrival - now) / line.minutesPerStop);
            if (departure > now) {
                a.code = "4";
            } else if (now >= arrival) {
                a.code = "1";
            } else if (a.stops <= 1) {
                a.code = "2";
            } else {
                a.code = "3";
            }
            list.add(a);
        }
        return list;
    }

    /** The short state text of an arrival, as the station lists show it. */
    static String statusInfo(Arrival a) {
        switch (a.code) {
            case "1":
                return "已到站";
            case "2":
                return "即将到站";
            case "3":
                return a.stops + "站/" + a.minutes + "分钟";
            default:
                return hhmm(a.departure) + "发车";
        }
    }

    /** The colour code of an arrival in the station lists: 0 到站, 1 即将, 2 在途, 3 未发车; 4 none. */
    static int status(Arrival a) {
        if (a == null) {
            return 4;
        }
        switch (a.code) {
            case "1":
                return 0;
            case "2":
                return 1;
            case "3":
                return 2;
            default:
                return 3;
        }
    }

    /** One ride of a plan: a line and direction from stop index from to stop index to. */
    static final class Ride {
        Line line;
        int isUpDown;
        int from;
        int to;
        /** When the passenger boards and gets off (minutes of the day). */
        double board;
        double alight;

        List<Station> stations() {
            return line.stations(isUpDown);
        }
    }

    /** A transfer plan: walk, ride, (walk/change, ride,) walk. */
    static final class Plan {
        List<Ride> rides = new ArrayList<>();
        double walkStart;
        double walkEnd;
        double startTime;
        double endTime;
        double waitTime;

        double walk() {
            return walkStart + walkEnd;
        }

        int stops() {
            int stops = 0;
            for (Ride ride : rides) {
                stops += ride.to - ride.from;
            }
            return stops;
        }

        /** Metres covered: walking plus the rides measured station to station. */
        double length() {
            double length = walk();
            for (Ride ride : rides) {
                List<Station> s = ride.stations();
                for (int i = ride.from; i < ride.to; i++) {
                    length += distance(s.get(i).lat, s.get(i).lng, s.get(i + 1).lat, s.get(i + 1).lng);
                }
            }
            return length;
        }

        double needTime() {
            return endTime - startTime;
        }
    }

    /**
     * Rides from stop index from to to of a line and direction, boarding the first bus that reaches
     * the stop at or after time; null when no bus comes any more today.
     */
    static Ride ride(Line line, int isUpDown, int from, int to, double time) {
        for (int departure : line.departures()) {
            double board = departure + from * (double) line.minutesPerStop;
            if (board >= time) {
                Ride ride = new Ride();
                ride.line = line;
                ride.isUpDown = isUpDown;
                ride.from = from;
                ride.to = to;
                ride.board = board;
                ride.alight = departure + to * (double) line.minutesPerStop;
                return ride;
            }
        }
        return null;
    }

    /**
     * Plans from a start to an end point leaving at time: every direct ride and every ride with one
     * change at a shared station, walking at most WALK_RADIUS to the first and from the last
     * station; the best plan of each line combination, ordered by sort (LESS_TIME, LESS_TRANSFER,
     * LESS_WALK, MIN_DISTANCE), at most max plans.
     */
    List<Plan> plan(double startLat, double startLng, double endLat, double endLng, double time, String sort, int max) {
        java.util.Map<String, Plan> best = new java.util.LinkedHashMap<>();
        for (Line a : lines) {
            for (int da = 0; da < 2; da++) {
                List<Station> sa = a.stations(da);
                for (int i = 0; i < sa.size() - 1; i++) {
                    double walkStart = distance(startLat, startLng, sa.get(i).lat, sa.get(i).lng);
                    if (walkStart > WALK_RADIUS) {
                        continue;
                    }
                    double atStop = time + walkStart / WALK_METRES_PER_MINUTE;
                    for (int j = i + 1; j < sa.size(); j++) {
                        double walkEnd = distance(sa.get(j).lat, sa.get(j).lng, endLat, endLng);
                        if (walkEnd <= WALK_RADIUS) {
                            Ride r = ride(a, da, i, j, atStop);
                            if (r != null) {
                                Plan p = new Plan();
                                p.rides.add(r);
                                p.walkStart = walkStart;
                                p.walkEnd = walkEnd;
                                p.startTime = time;
                                p.waitTime = r.board - atStop;
                                p.endTime = r.alight + walkEnd / WALK_METRES_PER_MINUTE;
                                keep(best, a.lineNo + da, p, sort);
                            }
                        }
                        for (Line b : lines) {
                            if (b == a) {
                                continue;
                            }
                            for (int db = 0; db < 2; db++) {
                                List<Station> sb = b.stations(db);
                                for (int x = 0; x < sb.size() - 1; x++) {
                                    if (sb.get(x).stationId != sa.get(j).stationId) {
                                        continue;
                                    }
                                    for (int y = x + 1; y < sb.size(); y++) {
                                        double walkEnd2 = distance(sb.get(y).lat, sb.get(y).lng, endLat, endLng);
                                        if (walkEnd2 > WALK_RADIUS) {
                                            continue;
                                        }
                                        Ride first = ride(a, da, i, j, atStop);
                                        Ride second = first == null ? null : ride(b, db, x, y, first.alight);
                                        if (second == null) {
                                            continue;
                                        }
                                        Plan p = new Plan();
                                        p.rides.add(first);
                                        p.rides.add(second);
                                        p.walkStart = walkStart;
                                        p.walkEnd = walkEnd2;
                                        p.startTime = time;
                                        p.waitTime = first.board - atStop + second.board - first.alight;
                                        p.endTime = second.alight + walkEnd2 / WALK_METRES_PER_MINUTE;
                                        keep(best, a.lineNo + da + "/" + b.lineNo + db, p, sort);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        List<Plan> plans = new ArrayList<>(best.values());
        plans.sort((p, q) -> Double.compare(score(p, sort), score(q, sort)));
        return plans.size() > max ? plans.subList(0, max) : plans;
    }

    private static void keep(java.util.Map<String, Plan> best, String key, Plan plan, String sort) {
        Plan old = best.get(key);
        if (old == null || score(plan, sort) < score(old, sort)) {
            best.put(key, plan);
        }
    }

    /** Lower is better; ties on the main key are broken by time. */
    static double score(Plan p, String sort) {
        if ("LESS_TRANSFER".equals(sort)) {
            return p.rides.size() * 10000 + p.needTime();
        } else if ("LESS_WALK".equals(sort)) {
            return p.walk() * 100 + p.needTime();
        } else if ("MIN_DISTANCE".equals(sort)) {
            return p.length() * 100 + p.needTime();
        }
        return p.needTime();
    }
}
