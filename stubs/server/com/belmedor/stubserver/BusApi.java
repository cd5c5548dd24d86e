/*
 * Each route under /waitbus/public that register() puts on the server reads its parameters from
 * the Request and builds ordered maps and lists from the BusNetwork loaded from bus.json; most
 * routes pass that result through server.encrypted. Real-time answers, timetables, station line
 * lists, nearby lines and transfer plans take the minute of the day from now() and hand it down to
 * BusNetwork. Favourites are held only in memory, keyed by device, and are read and changed inside
 * synchronized (this) blocks. Their ids come from a counter that starts at 1 and only goes up, and
 * adding a favourite whose line, direction, station and type match an existing one stores nothing.
 */
package com.belmedor.stubserver;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The bus endpoints over BusNetwork: search, all lines, line info, real-time
 * arrivals, flights, timetable, bus schedule, stations, nearby lines, transfer plans and the
 * favourites (boarding reminder type 0, drop-off type 1, waiting type 2) kept per device. Every
 * answer the app reads through RSAUtil.getDecryptStr is encrypted (StubServer.encrypted).
 * The time of a request is the clock's, or the system property belmedor.bus.time ("HH:mm") when
 * set, so a test can fix it.
 */
final class BusApi {
    static final String TIME_PROPERTY = "belmedor.bus.time";

    private final StubServer server;
    final BusNetwork network;
    /** Favourites per deviceNo, in the order added. */
    private final Map<String, List<Favor>> favors = new LinkedHashMap<>();
    private int nextFavorId = 1;

    static final class Favor {
        int id;
        String lineNo;
        int isUpDown;
        int stationId;
        int labelNo;
        int type;
    }

    BusApi(StubServer server) {
        this.server = server;
        this.network = BusNetwork.load(server.data("bus.json"));
    }

    void register() {
        String w = "/waitbus/public";
        server.route("GET", w + "/line/search", r -> server.encrypted(search(r.param("key"))));
        server.route("POST", w + "/line/search-log", r -> "");
        server.route("GET", w + "/line/list", r -> server.encrypted(allLines(r.param("flag"))));
        server.route("GET", w + "/line/static/info", r -> server.encrypted(lineInfo(r.required("lineNo"))));
        server.route("GET", w + "/line/runtime/info", r -> server.encrypted(runtime(r)));
        server.route("GET", w + "/line/flights", r -> server.encrypted(runtime(r).get("flightList")));
        server.route("GET", w + "/line/fixed/plan", r -> server.encrypted(timetable(
                network.line(r.required("lineNo")), r.intParam("isUpDown", 0), now())));
        server.route("GET", w + "/line/bus/info", r -> server.encrypted(busInfo(r)));
        server.route("GET", w + "/station/name/list", r -> server.encrypted(stationsNamed(r.required("stationName"))));
        server.route("GET", w + "/line/station/info", r -> {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("lines", linesAt(r.intParam("stationId", 0), now()));
            return server.encrypted(model);
        });
        server.route("GET", w + "/common/lines", r -> server.encrypted(linesAt(r.intParam("stationId", 0), now())));
        server.route("GET", w + "/line/near", r -> server.encrypted(near(number(r, "lat"), number(r, "lng"), now())));
        server.route("GET", w + "/line/solutions", r -> server.encrypted(solutions(r)));
        server.route("GET", w + "/favor", r -> server.encrypted(favorState(r)));
        server.route("POST", w + "/favor", this::addFavor);
        server.route("DELETE", w + "/favor", this::deleteFavor);
        server.route("GET", w + "/favor/station/list", r -> server.encrypted(waitingList(r.required("deviceNo"), now())));
        server.route("DELETE", w + "/favor/{id}", r -> {
            List<Favor> list = favorsOf(r.required("deviceNo"));
            synchronized (this) {
                if (!list.removeIf(f -> String.valueOf(f.id).equals(r.path("id")))) {
                    throw new ApiError(404, "Not Found", "该关注不存在");
                }
            }
            return "";
        });
    }

    /** The request's time in minutes of the day. */
    static double now() {
        String fixed = System.getProperty(TIME_PROPERTY);
        if (fixed != null && !fixed.isEmpty()) {
            return BusNetwork.minutes(fixed);
        }
        LocalTime t = LocalTime.now();
        return t.getHour() * 60 + t.getMinute() + t.getSecond() / 60.0;
    }

    private static double number(Request r, String name) throws ApiError {
        try {
            return Double.parseDouble(r.required(name));
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误: " + name);
        }
    }

    // ---------------------------------------------------------------- search and lists

    /** SearchPoiAndLineModel: the keyword split into lines, stations (one per name) and places. */
    Map<String, Object> search(String key) {
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> stations = new ArrayList<>();
        List<Map<String, Object>> pois = new ArrayList<>();
        if (key != null && !key.trim().isEmpty()) {
            String k = key.trim();
            Set<String> names = new LinkedHashSet<>();
            for (BusNetwork.Line line : network.lines) {
                if (line.lineName.contains(k) || line.lineNo.equals(k)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("type", 1);
                    m.put("name", line.lineName);
                    m.put("lineNo", line.lineNo);
                    m.put("lineType", line.type);
                    lines.add(m);
                }
                for (BusNetwork.Station s : line.stations) {
                    if (s.name.contains(k) && names.add(s.name)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("type", 2);
                        m.put("name", s.name);
                        m.put("stationId", String.valueOf(s.stationId));
                        m.put("lat", s.lat);
                        m.put("lng", s.lng);
                        stations.add(m);
                    }
                }
            }
            for (BusNetwork.Poi poi : network.pois) {
                if (poi.name.contains(k) || poi.address.contains(k)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("type", 3);
                    m.put("name", poi.name);
                    m.put("address", poi.address);
                    m.put("lat", poi.lat);
                    m.put("lng", poi.lng);
                    pois.add(m);
                }
            }
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("lines", lines);
        model.put("stations", stations);
        model.put("pois", pois);
        return model;
    }

    /** AllBusLinesBean groups; flag "special" keeps the special lines (type 1) only. */
    private List<Map<String, Object>> allLines(String flag) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (BusNetwork.Group group : network.groups) {
            if ("special".equals(flag) && group.type != 1) {
                continue;
            }
            List<Map<String, Object>> lines = new ArrayList<>();
            for (BusNetwork.Line line : network.lines) {
                if (line.type == group.type) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("lineNo", line.lineNo);
                    m.put("lineName", line.lineName);
                    m.put("firstStation", line.stations.get(0).name);
                    m.put("lastStation", line.stations.get(line.stations.size() - 1).name);
                    m.put("firstTime", line.firstTime);
                    m.put("lastTime", line.lastTime);
                    m.put("type", line.type);
                    lines.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", group.title);
            m.put("lines", lines);
            groups.add(m);
        }
        return groups;
    }

    /** LineInfoModel of both directions: stations, the route points and the line's notes. */
    private List<Map<String, Object>> lineInfo(String lineNo) throws ApiError {
        BusNetwork.Line line = network.line(lineNo);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int dir = 0; dir < 2; dir++) {
            List<BusNetwork.Station> stations = line.stations(dir);
            List<Map<String, Object>> stationList = new ArrayList<>();
            List<Map<String, Object>> points = new ArrayList<>();
            double km = 0;
            for (int i = 0; i < stations.size(); i++) {
                BusNetwork.Station s = stations.get(i);
                if (i > 0) {
                    BusNetwork.Station p = stations.get(i - 1);
                    km += BusNetwork.distance(p.lat, p.lng, s.lat, s.lng) / 1000;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("stationId", s.stationId);
                m.put("stationName", s.name);
                m.put("lng", s.lng);
                m.put("lat", s.lat);
                m.put("labelNo", i + 1);
                stationList.add(m);
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("pointNo", i + 1);
                point.put("pointLng", s.lng);
                point.put("pointLat", s.lat);
                points.add(point);
            }
            double kmh = km / ((stations.size() - 1) * line.minutesPerStop / 60.0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lineNo", line.lineNo);
            m.put("isUpDown", dir);
            m.put("firstStation", stations.get(0).name);
            m.put("lastStation", stations.get(stations.size() - 1).name);
            m.put("speed", Math.round(kmh) + "km/h");
            m.put("smooth", "畅通");
            m.put("speedStatus", 1);
            m.put("smoothStatus", 1);
            m.put("comfortStatus", 1);
            m.put("icinfo", "首末班 " + line.firstTime + "-" + line.lastTime + "  票价1元");
            m.put("stationList", stationList);
            m.put("pointPreList", points);
            m.put("offLineList", new ArrayList<>());
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------- real time

    /** LineRunTimeInfoModel at station labelNo: the buses on the road and the next three flights. */
    Map<String, Object> runtime(Request r) throws ApiError {
        return runtime(network.line(r.required("lineNo")), r.intParam("isUpDown", 0), r.intParam("labelNo", 1), now());
    }

    Map<String, Object> runtime(BusNetwork.Line line, int isUpDown, int labelNo, double now) {
        List<BusNetwork.Station> stations = line.stations(isUpDown);
        List<Map<String, Object>> buses = new ArrayList<>();
        for (BusNetwork.Bus bus : BusNetwork.busesOnRoute(line, now)) {
            int at = (int) Math.floor(bus.position);
            BusNetwork.Station s = stations.get(at);
            BusNetwork.Station next = stations.get(Math.min(at + 1, stations.size() - 1));
            double f = bus.position - at;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("busNo", bus.busNo(line));
            m.put("busNoChar", bus.plate(line));
            m.put("labelNo", bus.labelNo());
            m.put("onStation", bus.onStation());
            m.put("comfortIndex", bus.index % 7);
            m.put("lat", s.lat + (next.lat - s.lat) * f);
            m.put("lng", s.lng + (next.lng - s.lng) * f);
            buses.add(m);
        }
        List<Map<String, Object>> flights = new ArrayList<>();
        for (BusNetwork.Arrival a : BusNetwork.arrivals(line, labelNo, now, 3)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", a.code);
            switch (a.code) {
                case "1":
                    m.put("msg", "已进站");
                    m.put("note", "");
                    break;
                case "2":
                    m.put("msg", "即将到站");
                    m.put("note", "约" + a.minutes + "分钟");
                    break;
                case "3":
                    m.put("msg", a.stops + "站");
                    m.put("note", "约" + a.minutes + "分钟");
                    break;
                default:
                    m.put("msg", "");
                    m.put("note", BusNetwork.hhmm(a.departure));
            }
            BusNetwork.Bus bus = new BusNetwork.Bus();
            bus.index = a.index;
            m.put("busNo", bus.busNo(line));
            m.put("busNoChar", bus.plate(line));
            m.put("display", "busNoChar");
            m.put("comfortIndex", a.index % 7);
            flights.add(m);
        }
        List<Map<String, Object>> roads = new ArrayList<>();
        for (int i = 1; i < stations.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("labelNo", i);
            m.put("speed", 1);
            roads.add(m);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("busList", buses);
        model.put("allBusList", buses);
        model.put("flightList", flights);
        model.put("roadList", roads);
        // No bus left today: the app shows "不在运营时间".
        model.put("isUse", flights.isEmpty() ? 1 : 0);
        return model;
    }

    /** BusScheduleMainModel of one bus on the road: its speed and when it reaches each station ahead. */
    private Map<String, Object> busInfo(Request r) throws ApiError {
        BusNetwork.Line line = network.line(r.required("lineNo"));
        int isUpDown = r.intParam("isUpDown", 0);
        String busNo = r.param("busNo");
        double now = now();
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("status", 0);
        for (BusNetwork.Bus bus : BusNetwork.busesOnRoute(line, now)) {
            if (!bus.busNo(line).equals(busNo)) {
                continue;
            }
            List<BusNetwork.Station> stations = line.stations(isUpDown);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < stations.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("stationId", String.valueOf(stations.get(i).stationId));
                m.put("name", stations.get(i).name);
                double arrival = bus.departure + i * (double) line.minutesPerStop;
                boolean ahead = i >= bus.position;
                m.put("time", ahead ? BusNetwork.hhmm(arrival) : "");
                m.put("count", ahead ? (int) Math.ceil(i - bus.position) + "站" : "");
                list.add(m);
            }
            List<BusNetwork.Station> all = stations;
            double metres = BusNetwork.distance(all.get(0).lat, all.get(0).lng, all.get(1).lat, all.get(1).lng);
            model.put("status", 1);
            model.put("busNo", busNo);
            model.put("velocity", String.valueOf(Math.round(metres / 1000 / (line.minutesPerStop / 60.0))));
            model.put("stationList", list);
        }
        return model;
    }

    /**
     * LineBusTimeModel: the departures of a direction grouped by period (early peak to 09:00, off
     * peak to 17:00, late peak to 19:00, evening), each with its next departure after now.
     */
    Map<String, Object> timetable(BusNetwork.Line line, int isUpDown, double now) {
        int[][] periods = {{0, 9 * 60}, {9 * 60, 17 * 60}, {17 * 60, 19 * 60}, {19 * 60, 24 * 60}};
        String[] kinds = {"高峰", "", "高峰", ""};
        List<Map<String, Object>> ranges = new ArrayList<>();
        List<Integer> departures = line.departures();
        for (int p = 0; p < periods.length; p++) {
            List<String> times = new ArrayList<>();
            String next = "";
            for (int d : departures) {
                if (d >= periods[p][0] && d < periods[p][1]) {
                    times.add(BusNetwork.hhmm(d));
                    if (next.isEmpty() && d >= now) {
                        next = BusNetwork.hhmm(d);
                    }
                }
            }
            if (times.isEmpty()) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("planRange", times.get(0) + "-" + times.get(times.size() - 1));
            m.put("zwType", kinds[p]);
            m.put("nextTime", next);
            m.put("time", times);
            ranges.add(m);
        }
        List<BusNetwork.Station> stations = line.stations(isUpDown);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("lineName", line.lineName);
        model.put("firstStation", stations.get(0).name);
        model.put("lastStation", stations.get(stations.size() - 1).name);
        model.put("startTime", line.firstTime);
        model.put("endTime", line.lastTime);
        model.put("planRange", ranges);
        return model;
    }

    // ---------------------------------------------------------------- stations

    private List<Map<String, Object>> stationsNamed(String name) {
        List<Map<String, Object>> list = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>();
        for (BusNetwork.Line line : network.lines) {
            for (BusNetwork.Station s : line.stations) {
                if (s.name.equals(name) && seen.add(s.stationId)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("stationId", String.valueOf(s.stationId));
                    m.put("name", s.name);
                    m.put("lat", s.lat);
                    m.put("lng", s.lng);
                    list.add(m);
                }
            }
        }
        return list;
    }

    /**
     * The lines boarding at a station, one per direction that goes on from it, with the state of
     * their next bus there (StationLinesBean.LinesBean / LineBusModel).
     */
    List<Map<String, Object>> linesAt(int stationId, double now) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BusNetwork.Line line : network.lines) {
            for (int dir = 0; dir < 2; dir++) {
                List<BusNetwork.Station> stations = line.stations(dir);
                for (int i = 0; i < stations.size() - 1; i++) {
                    if (stations.get(i).stationId != stationId) {
                        continue;
                    }
                    List<BusNetwork.Arrival> next = BusNetwork.arrivals(line, i + 1, now, 1);
                    BusNetwork.Arrival a = next.isEmpty() ? null : next.get(0);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("lineNo", line.lineNo);
                    m.put("name", line.lineName);
                    m.put("labelNo", i + 1);
                    m.put("isUpDown", dir);
                    m.put("toStation", stations.get(stations.size() - 1).name);
                    m.put("status", BusNetwork.status(a));
                    m.put("statusInfo", a == null ? "不在运营时间" : BusNetwork.statusInfo(a));
                    m.put("firstTime", line.firstTime);
                    m.put("lastTime", line.lastTime);
                    m.put("type", line.type);
                    list.add(m);
                }
            }
        }
        return list;
    }

    /** PeripheralLineBean: the stations within 2 km of a point, nearest first (at most 10), with their lines. */
    List<Map<String, Object>> near(double lat, double lng, double now) {
        Map<Integer, BusNetwork.Station> stations = new LinkedHashMap<>();
        for (BusNetwork.Line line : network.lines) {
            for (BusNetwork.Station s : line.stations) {
                stations.putIfAbsent(s.stationId, s);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (BusNetwork.Station s : stations.values()) {
            double d = BusNetwork.distance(lat, lng, s.lat, s.lng);
            if (d <= 2000) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("stationId", String.valueOf(s.stationId));
                m.put("name", s.name);
                m.put("lat", s.lat);
                m.put("lng", s.lng);
                m.put("distance", Math.round(d * 10) / 10.0);
                m.put("lines", linesAt(s.stationId, now));
                list.add(m);
            }
        }
        list.sort((a, b) -> Double.compare((Double) a.get("distance"), (Double) b.get("distance")));
        return list.size() > 10 ? list.subList(0, 10) : list;
    }

    // ---------------------------------------------------------------- transfers

    /** TransferModel of the plans between two points, leaving at "start" (HH:mm, default now). */
    private Map<String, Object> solutions(Request r) throws ApiError {
        String start = r.param("start");
        double time = start != null && start.matches("\\d{1,2}:\\d{2}") ? BusNetwork.minutes(start) : now();
        return solutions(number(r, "latStart"), number(r, "lngStart"), number(r, "latEnd"), number(r, "lngEnd"),
                time, r.param("type"));
    }

    Map<String, Object> solutions(double latStart, double lngStart, double latEnd, double lngEnd, double time, String sort) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (BusNetwork.Plan plan : network.plan(latStart, lngStart, latEnd, lngEnd, time, sort, 5)) {
            items.add(solution(plan, latStart, lngStart, latEnd, lngEnd));
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("suggestWalking", BusNetwork.distance(latStart, lngStart, latEnd, lngEnd) < 500);
        model.put("solutionItems", items);
        model.put("transferType", sort);
        return model;
    }

    private Map<String, Object> solution(BusNetwork.Plan plan, double latStart, double lngStart, double latEnd, double lngEnd) {
        List<String> lineNames = new ArrayList<>();
        List<Map<String, Object>> linesItems = new ArrayList<>();
        List<Map<String, Object>> legs = new ArrayList<>();
        BusNetwork.Station first = plan.rides.get(0).stations().get(plan.rides.get(0).from);
        legs.add(walk(plan.walkStart, lngStart, latStart, "", first.lng, first.lat, first.name));
        for (int k = 0; k < plan.rides.size(); k++) {
            BusNetwork.Ride ride = plan.rides.get(k);
            List<BusNetwork.Station> s = ride.stations();
            BusNetwork.Station on = s.get(ride.from);
            BusNetwork.Station off = s.get(ride.to);
            lineNames.add(ride.line.lineName);
            List<String> names = new ArrayList<>();
            for (int i = ride.from; i <= ride.to; i++) {
                names.add(s.get(i).name);
            }
            Map<String, Object> leg = new LinkedHashMap<>();
            leg.put("isWalking", false);
            leg.put("name", ride.line.lineName);
            leg.put("lineAliasName", ride.line.lineNo);
            leg.put("lineType", 0);
            leg.put("isUpDown", ride.isUpDown);
            leg.put("toStation", s.get(s.size() - 1).name);
            leg.put("startIndex", ride.from);
            leg.put("passStopCount", ride.to - ride.from + 1);
            leg.put("stationNames", names);
            leg.put("startStopName", on.name);
            leg.put("endStopName", off.name);
            leg.put("startPosition", position(on.lng, on.lat));
            leg.put("endPosition", position(off.lng, off.lat));
            leg.put("firstTime", ride.line.firstTime);
            leg.put("lastTime", ride.line.lastTime);
            leg.put("duration", String.valueOf(Math.round(ride.alight - ride.board)));
            // The next ride boards where this one gets off.
            leg.put("ifDownMakerType", k < plan.rides.size() - 1 ? 2 : 1);
            legs.add(leg);

            Map<String, Object> lineItem = new LinkedHashMap<>();
            lineItem.put("lineID", Integer.parseInt(ride.line.lineNo));
            lineItem.put("lineName", ride.line.lineName);
            lineItem.put("lineAliasName", ride.line.lineNo);
            lineItem.put("name", ride.line.lineName);
            lineItem.put("isUpDown", ride.isUpDown);
            lineItem.put("toStation", s.get(s.size() - 1).name);
            lineItem.put("startStopName", on.name);
            lineItem.put("startStopAliasName", on.name);
            lineItem.put("startStopIndex", ride.from);
            lineItem.put("endStopName", off.name);
            lineItem.put("endStopAliasName", off.name);
            lineItem.put("endStopIndex", ride.to);
            List<Map<String, Object>> lineItems = new ArrayList<>();
            lineItems.add(lineItem);
            Map<String, Object> linesItem = new LinkedHashMap<>();
            linesItem.put("lineItems", lineItems);
            linesItems.add(linesItem);
        }
        BusNetwork.Ride lastRide = plan.rides.get(plan.rides.size() - 1);
        BusNetwork.Station last = lastRide.stations().get(lastRide.to);
        legs.add(walk(plan.walkEnd, last.lng, last.lat, last.name, lngEnd, latEnd, ""));

        int needTime = (int) Math.round(plan.needTime());
        double walk = Math.round(plan.walk());
        Map<String, Object> guide = new LinkedHashMap<>();
        guide.put("needTime", String.valueOf(needTime));
        guide.put("stops", String.valueOf(plan.stops()));
        guide.put("transferCount", String.valueOf(plan.rides.size() - 1));
        guide.put("walkDistance", walk);
        guide.put("items", legs);

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transferCount", plan.rides.size() - 1);
        m.put("needTime", needTime);
        m.put("waitTime", (int) Math.round(plan.waitTime));
        m.put("walkDistance", walk);
        m.put("cost", (double) plan.rides.size());
        m.put("stops", plan.stops());
        m.put("lineNames", lineNames);
        m.put("linesItems", linesItems);
        m.put("guide", guide);
        return m;
    }

    private static Map<String, Object> walk(double metres, double lng1, double lat1, String from, double lng2, double lat2, String to) {
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("isWalking", true);
        leg.put("distance", Math.round(metres));
        leg.put("duration", String.valueOf((int) Math.ceil(metres / BusNetwork.WALK_METRES_PER_MINUTE)));
        leg.put("startStopName", from);
        leg.put("endStopName", to);
        leg.put("startPosition", position(lng1, lat1));
        leg.put("endPosition", position(lng2, lat2));
        return leg;
    }

    private static Map<String, Object> position(double lng, double lat) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("x", lng);
        m.put("y", lat);
        return m;
    }

    // ---------------------------------------------------------------- favourites

    private synchronized List<Favor> favorsOf(String deviceNo) {
        return favors.computeIfAbsent(deviceNo, k -> new ArrayList<>());
    }

    private Favor favorOf(Request r) throws ApiError {
        Favor f = new Favor();
        f.lineNo = r.required("lineNo");
        f.isUpDown = r.intParam("isUpDown", 0);
        f.stationId = r.intParam("stationId", 0);
        f.labelNo = r.intParam("labelNo", 0);
        f.type = r.intParam("type", 2);
        return f;
    }

    private static boolean same(Favor a, Favor b) {
        return a.lineNo.equals(b.lineNo) && a.isUpDown == b.isUpDown && a.stationId == b.stationId && a.type == b.type;
    }

    /** StationTypeModel: which favourites the device keeps at this line, direction and station. */
    private Map<String, Object> favorState(Request r) throws ApiError {
        Favor asked = favorOf(r);
        boolean[] types = new boolean[3];
        synchronized (this) {
            for (Favor f : favorsOf(r.required("deviceNo"))) {
                if (f.lineNo.equals(asked.lineNo) && f.isUpDown == asked.isUpDown && f.stationId == asked.stationId
                        && f.type >= 0 && f.type < 3) {
                    types[f.type] = true;
                }
            }
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("upClockStatus", types[0]);
        model.put("downClockStatus", types[1]);
        model.put("waitBusStatus", types[2]);
        return model;
    }

    private Object addFavor(Request r) throws ApiError {
        Favor f = favorOf(r);
        network.line(f.lineNo);
        List<Favor> list = favorsOf(r.required("deviceNo"));
        synchronized (this) {
            for (Favor old : list) {
                if (same(old, f)) {
                    return "";
                }
            }
            f.id = nextFavorId++;
            list.add(f);
        }
        return "";
    }

    private Object deleteFavor(Request r) throws ApiError {
        Favor f = favorOf(r);
        List<Favor> list = favorsOf(r.required("deviceNo"));
        synchronized (this) {
            list.removeIf(old -> same(old, f));
        }
        return "";
    }

    /** WaitingForAttentionModel of the device's waiting favourites (type 2), with their next two buses. */
    List<Map<String, Object>> waitingList(String deviceNo, double now) throws ApiError {
        List<Favor> waiting = new ArrayList<>();
        synchronized (this) {
            for (Favor f : favorsOf(deviceNo)) {
                if (f.type == 2) {
                    waiting.add(f);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Favor f : waiting) {
            BusNetwork.Line line = network.line(f.lineNo);
            List<BusNetwork.Station> stations = line.stations(f.isUpDown);
            List<BusNetwork.Arrival> next = BusNetwork.arrivals(line, f.labelNo, now, 2);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(f.id));
            m.put("lineNo", line.lineNo);
            m.put("lineName", line.lineName);
            m.put("labelNo", f.labelNo);
            m.put("isUpDown", f.isUpDown);
            m.put("stationName", f.labelNo >= 1 && f.labelNo <= stations.size() ? stations.get(f.labelNo - 1).name : "");
            m.put("toStation", stations.get(stations.size() - 1).name);
            m.put("firstWaitInfo", next.isEmpty() ? "不在运营时间" : BusNetwork.statusInfo(next.get(0)));
            m.put("secondWaitInfo", next.size() < 2 ? "" : BusNetwork.statusInfo(next.get(1)));
            list.add(m);
        }
        return list;
    }
}
