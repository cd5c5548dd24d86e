package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The car-pool and business-charter endpoints: places by keyword,
 * home/company addresses, car-pool lines with stations, dates and start times, price estimates,
 * starting and joining a pool, orders (pay, cancel, refund by day), trips and tickets, and the
 * charter's car types, companies, price estimate and orders. Lines come from data/netcar.json;
 * launched lines, orders and addresses are kept here.
 *
 * Rules: a pool forms when its paid riders reach LINE_COUNT_MIN (tripStatus 1 待拼 → 10 已拼成);
 * LINE_TIME_DISPATCH minutes before the start a formed pool waits for departure (20), an unformed
 * one is cancelled (94) and its orders refunded (order status 6); after the start it runs (50).
 * Prices are in fen: a launched line's seat costs 200 + 100 per started km, less 10% for a week
 * ticket and 20% for a month ticket; an order pays the seat price × riders × days. A refunded day
 * costs 10% service fee within 24 hours of its start. Payment: balance (payType 3) settles at
 * once from the wallet's account (AccountApi), where refunds of balance payments go back; Alipay and WeChat Pay get their parameters and the order stays unpaid (order status 1).
 * The time is the clock's, or the system property belmedor.netcar.now ("yyyy-MM-dd HH:mm").
 */
final class NetcarApi {
    static final String NOW_PROPERTY = "belmedor.netcar.now";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Order states as the app shows them. */
    static final int UNPAID = 1, PAID = 3, PART_REFUNDED = 4, REFUNDED = 5, SYSTEM_REFUNDED = 6, CANCELLED = 11;
    /** Business charter order states. */
    static final int BIZ_UNPAID = 1, BIZ_PAID = 3, BIZ_CANCELLED = 4;

    private final StubServer server;
    private final JsonObject data;
    private final Map<String, Integer> parameters = new LinkedHashMap<>();
    private final Map<String, Line> lines = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, BizOrder> bizOrders = new LinkedHashMap<>();
    /** Home (type 1) and company (type 2) per userId (the device id the app sends). */
    private final Map<String, Map<Integer, JsonObject>> myPlaces = new LinkedHashMap<>();
    private int nextId = 1;

    static final class Line {
        String id;
        String startTime;
        String buyType;
        List<String> buyDates = new ArrayList<>();
        long originPrice;
        long realPrice;
        JsonObject bus;
        JsonArray stations;
    }

    static final class Order {
        String id;
        long userId;
        Store.User user;
        Line line;
        JsonObject up;
        JsonObject down;
        int tickets;
        List<String> dates = new ArrayList<>();
        List<String> refunded = new ArrayList<>();
        long amount;
        long refundAmount;
        long serviceAmount;
        int payType;
        int status = UNPAID;
        String time;
    }

    static final class BizOrder {
        String id;
        long userId;
        JsonObject request;
        int distance;
        long price;
        int payType;
        int status = BIZ_UNPAID;
        String time;
    }

    NetcarApi(StubServer server) {
        this.server = server;
        this.data = server.data("netcar.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("parameters")) {
            JsonObject p = e.getAsJsonObject();
            parameters.put(p.get("parameterCode").getAsString(), p.get("parameterVal").getAsInt());
        }
        LocalDate tomorrow = now().toLocalDate().plusDays(1);
        for (JsonElement e : data.getAsJsonArray("lines")) {
            JsonObject j = e.getAsJsonObject();
            Line line = new Line();
            line.id = j.get("id").getAsString();
            line.startTime = j.get("startTime").getAsString();
            line.buyType = j.get("buyType").getAsString();
            line.originPrice = j.get("originPrice").getAsLong();
            line.realPrice = j.get("realPrice").getAsLong();
            line.bus = j.getAsJsonObject("bus");
            line.stations = j.getAsJsonArray("stations");
            for (LocalDate d = tomorrow; line.buyDates.size() < ("week".equals(line.buyType) ? 5 : 1); d = d.plusDays(1)) {
                if (!"week".equals(line.buyType) || d.getDayOfWeek().getValue() <= DayOfWeek.FRIDAY.getValue()) {
                    line.buyDates.add(d.format(DAY));
                }
            }
            lines.put(line.id, line);
        }
    }

    void register() {
        String api = "/api";
        // places and addresses
        server.route("GET", "/usercenter/public/lines/poi", r -> places(r.param("keyword")));
        server.route("GET", api + "/public/bizcars/poi", r -> places(r.param("keyword")));
        server.route("PUT", "/usercenter/public/lines/mypoi", this::setMyPlace);
        server.route("GET", "/usercenter/public/lines/mypoi", r -> server.encrypted(myPlaces(r.param("userId"), r.param("type"))));
        // car-pool home, lines, dates
        server.route("GET", api + "/public/parameters", r -> data.getAsJsonArray("parameters"));
        server.route("GET", api + "/public/docs/content", r -> {
            JsonElement doc = data.getAsJsonObject("docs").get(r.required("code"));
            if (doc == null) {
                throw new ApiError(404, "Not Found", "无此文档");
            }
            return doc;
        });
        server.route("GET", api + "/public/carpoolLine/list", r -> nearLines(number(r, "lat"), number(r, "lng")));
        server.route("GET", api + "/public/carpoolLine/buyDates", r -> buyDates());
        server.route("GET", api + "/public/carpoolLine/startTimes", r -> startHours(LocalDate.parse(r.required("firstDate"))));
        server.route("POST", api + "/public/carpoolLine/preprocess", r -> estimate(r.body()));
        server.route("GET", api + "/public/carpoolLine/trip/{id}", r -> lineDetails(line(r.path("id"))));
        server.route("GET", api + "/public/carpoolLine/{id}", r -> lineDetails(line(r.path("id"))));
        server.route("GET", api + "/public/carpoolLine", r -> matchingLines(r));
        server.route("POST", api + "/carpoolLine", this::launch);
        server.route("POST", api + "/public/orders/carpool/prePrice", this::prePrice);
        server.route("POST", api + "/orders/carpool/join", this::join);
        server.route("POST", "/usercenter/shares", r -> {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("objectId", r.required("objectId"));
            model.put("appUrl", "/public/h5/index.html#/carpool/share?type=" + r.param("type") + "&id=" + r.param("objectId"));
            return model;
        });
        // trips
        server.route("GET", api + "/trips/order/page", r -> page(trips(r.user(), r.intParam("type", 1)), r));
        server.route("GET", api + "/trips/order/detail/page", r -> page(tripDays(r.user(), r.required("orderId"), r.param("queryDate")), r));
        server.route("GET", api + "/trips/carpool/{orderId}/{tripId}", r -> tripDetail(r.user(), r.path("orderId"), r.path("tripId")));
        server.route("POST", api + "/orders/carpool/quit", this::quit);
        server.route("GET", api + "/orderTripTicket/encryptOrderTripTicket", r -> tickets(r.user(), r.required("orderTripId")));
        // orders and refunds
        server.route("GET", "/personal-order/page", r -> page(orderList(r.user(), r.intParam("status", 1)), r));
        // a charter order's id starts with B (BusinessCharterOrderDetailActivity reads it here too)
        server.route("GET", api + "/orders/{id}", r -> r.path("id").startsWith("B")
                ? bizModel(bizOrder(r.user(), r.path("id"))) : orderModel(order(r.user(), r.path("id"))));
        server.route("POST", api + "/orders/carpool/payOrderContinueOnline", r -> {
            Store.User user = r.user();
            Order order = order(user, r.required("orderId"));
            return pay(user, order, order.payType);
        });
        server.route("POST", api + "/orders/carpool/cancelContinuePayOrder", r -> {
            Order order = order(r.user(), r.required("orderId"));
            synchronized (this) {
                if (order.status != UNPAID) {
                    throw ApiError.bad("订单不可取消");
                }
                order.status = CANCELLED;
            }
            return "";
        });
        server.route("POST", api + "/orders/carpool/refundTicketStatus/{id}", r -> refundableDates(order(r.user(), r.path("id"))));
        server.route("POST", api + "/orders/carpool/refundTicketDetails", r -> refundQuote(r, false));
        server.route("POST", api + "/orders/carpool/refundByDay", r -> refundQuote(r, true));
        server.route("GET", "/dictionaries/dictinfo/data/select", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("refundReasons")) {
                JsonObject item = new JsonObject();
                item.add("fieldName", e);
                list.add(item);
            }
            return list;
        });
        // business charter
        server.route("GET", api + "/public/bizcars/model/list", r -> {
            // the app counts its chosen cars in carNum: none yet (the data's carNum is the cars available)
            JsonArray types = data.getAsJsonArray("carTypes").deepCopy();
            for (JsonElement t : types) {
                t.getAsJsonObject().addProperty("carNum", 0);
            }
            return types;
        });
        server.route("GET", api + "/public/bizcars/branchCompany/list", r -> data.getAsJsonArray("companies"));
        server.route("GET", api + "/public/bizcars/starttimes", r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate day = now().toLocalDate().plusDays(i);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("date", day.format(DAY));
                item.put("list", startHours(day));
                days.add(item);
            }
            return days;
        });
        server.route("POST", api + "/public/bizcars/model/prePrice", r -> {
            JsonObject request = JsonParser.parseString(r.body()).getAsJsonObject();
            Map<String, Object> model = new LinkedHashMap<>();
            int distance = roadMeters(request);
            model.put("originPrice", bizPrice(request, distance));
            model.put("peopleNum", peopleOf(request));
            model.put("distance", distance);
            return model;
        });
        server.route("POST", api + "/biz/order", this::saveBizOrder);
        server.route("POST", api + "/biz/order/orderContinuePay", r -> {
            Store.User user = r.user();
            BizOrder order = bizOrder(user, r.required("orderId"));
            return payBiz(user, order);
        });
        server.route("POST", api + "/biz/order/cancelContinuePayOrder", r -> {
            BizOrder order = bizOrder(r.user(), r.required("orderId"));
            synchronized (this) {
                if (order.status != BIZ_UNPAID) {
                    throw ApiError.bad("订单不可取消");
                }
                order.status = BIZ_CANCELLED;
            }
            return "";
        });
        server.route("POST", api + "/biz/order/refund", r -> {
            Store.User user = r.user();
            BizOrder order = bizOrder(user, r.required("orderId"));
            synchronized (this) {
                if (order.status == BIZ_PAID) {
                    server.accounts.credit(user, order.price, "商务包车退款");
                } else if (order.status != BIZ_UNPAID) {
                    throw ApiError.bad("订单不可撤销");
                }
                order.status = BIZ_CANCELLED;
            }
            return "";
        });
        server.route("GET", api + "/bizcars/order/page", r -> {
            Store.User user = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                for (BizOrder order : bizOrders.values()) {
                    if (order.userId == user.id) {
                        list.add(0, bizModel(order));
                    }
                }
            }
            int size = Math.max(1, r.intParam("pageSize", 10));
            int from = (Math.max(1, r.intParam("number", 1)) - 1) * size;
            return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
        });
    }

    // ---------------------------------------------------------------- time and rules

    static LocalDateTime now() {
        String fixed = System.getProperty(NOW_PROPERTY);
        return fixed == null || fixed.isEmpty() ? LocalDateTime.now().withNano(0)
                : LocalDateTime.parse(fixed, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private int parameter(String code) {
        return parameters.get(code);
    }

    /** The pool's departure: its first date that has not yet ended, at the start time. */
    private LocalDateTime departure(Line line) {
        for (String date : line.buyDates) {
            LocalDateTime start = LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(line.startTime));
            if (start.plusSeconds((long) seconds(line)).isAfter(now())) {
                return start;
            }
        }
        return LocalDateTime.of(LocalDate.parse(line.buyDates.get(line.buyDates.size() - 1)), LocalTime.parse(line.startTime));
    }

    /** Riders of the line's orders: all (people) or paid only (validPeople). */
    private synchronized int riders(Line line, boolean paidOnly) {
        int count = 0;
        for (Order order : orders.values()) {
            if (order.line == line && (order.status == PAID || order.status == PART_REFUNDED
                    || !paidOnly && order.status == UNPAID)) {
                count += order.tickets;
            }
        }
        return count;
    }

    /** 1 待拼, 10 已拼成, 20 待发车, 50 行程中, 60 已完成, 94 已取消 (see the class comment). */
    synchronized int tripStatus(Line line) {
        LocalDateTime start = departure(line);
        LocalDateTime now = now();
        boolean formed = riders(line, true) >= parameter("LINE_COUNT_MIN");
        if (now.isBefore(start.minusMinutes(parameter("LINE_TIME_DISPATCH")))) {
            return formed ? 10 : 1;
        }
        if (!formed) {
            cancelPool(line);
            return 94;
        }
        if (now.isBefore(start)) {
            return 20;
        }
        return now.isBefore(start.plusSeconds((long) seconds(line))) ? 50 : 60;
    }

    /** An unformed pool at dispatch time: its paid orders are refunded in full, unpaid ones cancelled. */
    private void cancelPool(Line line) {
        for (Order order : orders.values()) {
            if (order.line != line) {
                continue;
            }
            if (order.status == UNPAID) {
                order.status = CANCELLED;
            } else if (order.status == PAID || order.status == PART_REFUNDED) {
                long back = order.amount - order.refundAmount - order.serviceAmount;
                order.refundAmount += back;
                refund(order, back);
                order.status = SYSTEM_REFUNDED;
            }
        }
    }

    private long poolRemain(Line line) {
        long ms = Duration.between(now(), departure(line).minusMinutes(parameter("LINE_TIME_DISPATCH"))).toMillis();
        return Math.max(0, ms);
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static double length(JsonArray stations) {
        double total = 0;
        for (int i = 1; i < stations.size(); i++) {
            JsonObject a = stations.get(i - 1).getAsJsonObject(), b = stations.get(i).getAsJsonObject();
            total += meters(a.get("gcjLat").getAsDouble(), a.get("gcjLng").getAsDouble(), b.get("gcjLat").getAsDouble(), b.get("gcjLng").getAsDouble());
        }
        return Math.round(total * 1.3);
    }

    /** Riding time in seconds at 30 km/h. */
    private static double seconds(Line line) {
        return Math.round(length(line.stations) / (30000 / 3600.0));
    }

    /** Seat price of a launched line in fen: 200 + 100 per started km, less 10% (week) or 20% (month). */
    static long seatPrice(double meters, String buyType) {
        long origin = 200 + 100 * (long) Math.ceil(meters / 1000);
        return "week".equals(buyType) ? origin * 9 / 10 : "month".equals(buyType) ? origin * 8 / 10 : origin;
    }

    static long originSeatPrice(double meters) {
        return 200 + 100 * (long) Math.ceil(meters / 1000);
    }

    // ---------------------------------------------------------------- places

    private List<Map<String, Object>> places(String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!k.isEmpty() && (p.get("name").getAsString().contains(k) || p.get("address").getAsString().contains(k))) {
                list.add(place(p.get("name").getAsString(), p.get("address").getAsString(), p.get("lat").getAsDouble(), p.get("lng").getAsDouble()));
            }
        }
        return list;
    }

    private static Map<String, Object> place(String name, String address, double lat, double lng) {
        Map<String, Object> center = new LinkedHashMap<>();
        center.put("lat", lat);
        center.put("lng", lng);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("nickName", name);
        m.put("address", address);
        m.put("center", center);
        return m;
    }

    private Object setMyPlace(Request r) throws ApiError {
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw ApiError.bad("地址类型错误");
        }
        JsonObject place = new JsonObject();
        place.addProperty("type", type);
        place.addProperty("name", r.required("name"));
        place.add("center", JsonParser.parseString(r.required("center")));
        synchronized (this) {
            myPlaces.computeIfAbsent(r.required("userId"), k -> new LinkedHashMap<>()).put(type, place);
        }
        return place;
    }

    private synchronized List<JsonObject> myPlaces(String userId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject place : myPlaces.getOrDefault(userId, Map.of()).values()) {
            if (type == null || !type.matches("[12]") || place.get("type").getAsString().equals(type)) {
                list.add(place);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- lines

    private Line line(String id) throws ApiError {
        synchronized (this) {
            Line line = lines.get(id);
            if (line == null) {
                throw new ApiError(404, "Not Found", "线路不存在");
            }
            return line;
        }
    }

    private static double number(Request r, String name) throws ApiError {
        try {
            return Double.parseDouble(r.required(name));
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误: " + name);
        }
    }

    private JsonObject first(Line line) {
        return line.stations.get(0).getAsJsonObject();
    }

    private JsonObject last(Line line) {
        return line.stations.get(line.stations.size() - 1).getAsJsonObject();
    }

    /** RecommendedLineNewModel. */
    private Map<String, Object> lineItem(Line line) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", line.id);
        m.put("startStationName", first(line).get("stationName").getAsString());
        m.put("endStationName", last(line).get("stationName").getAsString());
        m.put("startTime", line.startTime);
        m.put("originPrice", line.originPrice);
        m.put("realPrice", line.realPrice);
        m.put("tripStatus", tripStatus(line));
        return m;
    }

    /** Open lines (not cancelled, not departed), nearest first station first. */
    private synchronized List<Map<String, Object>> nearLines(double lat, double lng) {
        List<Line> open = new ArrayList<>();
        for (Line line : lines.values()) {
            int status = tripStatus(line);
            if (status == 1 || status == 10 || status == 20) {
                open.add(line);
            }
        }
        open.sort((a, b) -> Double.compare(distanceTo(a, lat, lng), distanceTo(b, lat, lng)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Line line : open) {
            list.add(lineItem(line));
        }
        return list;
    }

    private double distanceTo(Line line, double lat, double lng) {
        return meters(first(line).get("gcjLat").getAsDouble(), first(line).get("gcjLng").getAsDouble(), lat, lng);
    }

    /** Lines with a boarding station within 2 km of the start and a drop-off station within 2 km of the end. */
    private synchronized List<Map<String, Object>> matchingLines(Request r) throws ApiError {
        double sLat = number(r, "startLat"), sLng = number(r, "startLng"), eLat = number(r, "endLat"), eLng = number(r, "endLng");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Line line : lines.values()) {
            boolean up = false, down = false;
            for (JsonElement e : line.stations) {
                JsonObject s = e.getAsJsonObject();
                double lat = s.get("gcjLat").getAsDouble(), lng = s.get("gcjLng").getAsDouble();
                up |= s.get("stationType").getAsInt() == 1 && meters(lat, lng, sLat, sLng) <= 2000;
                down |= s.get("stationType").getAsInt() == 2 && meters(lat, lng, eLat, eLng) <= 2000;
            }
            int status = tripStatus(line);
            if (up && down && (status == 1 || status == 10 || status == 20)) {
                list.add(lineItem(line));
            }
        }
        return list;
    }

    /** ResponseLineDetailsModel. */
    private Map<String, Object> lineDetails(Line line) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", line.id);
        m.put("startStationId", first(line).get("stationId").getAsString());
        m.put("startStationName", first(line).get("stationName").getAsString());
        m.put("endStationId", last(line).get("stationId").getAsString());
        m.put("endStationName", last(line).get("stationName").getAsString());
        m.put("startTime", line.startTime);
        m.put("systemTime", now().format(TIME));
        m.put("buyType", line.buyType);
        m.put("buyDates", line.buyDates);
        m.put("length", length(line.stations));
        m.put("time", seconds(line));
        m.put("originPrice", line.originPrice);
        m.put("realPrice", line.realPrice);
        m.put("people", riders(line, false));
        m.put("validPeople", riders(line, true));
        m.put("tripStatus", tripStatus(line));
        m.put("poolRemainTime", poolRemain(line));
        m.put("stations", line.stations);
        m.put("bus", line.bus);
        return m;
    }

    /** TicketDateModel: the next 14 days for single rides and week tickets, 30 for month tickets, from tomorrow. */
    private Map<String, Object> buyDates() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("openTypes", List.of("time", "week", "month"));
        LocalDate tomorrow = now().toLocalDate().plusDays(1);
        String[] names = {"timeDates", "weekDates", "monthDates"};
        String[] details = {"times", "weeks", "months"};
        int[] spans = {14, 14, 30};
        for (int i = 0; i < 3; i++) {
            List<String> all = new ArrayList<>(), work = new ArrayList<>(), rest = new ArrayList<>();
            for (int d = 0; d < spans[i]; d++) {
                LocalDate day = tomorrow.plusDays(d);
                all.add(day.format(DAY));
                (day.getDayOfWeek().getValue() >= 6 ? rest : work).add(day.format(DAY));
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("workDays", work);
            detail.put("restDays", rest);
            detail.put("noBuyTicketDay", List.of());
            m.put(names[i], all);
            m.put(details[i], detail);
        }
        return m;
    }

    /** HourItem list from 06 to 21 every 10 minutes; today only times LINE_TIME_BEFORE_START minutes ahead. */
    private List<Map<String, Object>> startHours(LocalDate day) {
        LocalDateTime earliest = now().plusMinutes(parameter("LINE_TIME_BEFORE_START"));
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int h = 6; h <= 21; h++) {
            List<Map<String, Object>> minutes = new ArrayList<>();
            for (int min = 0; min < 60; min += 10) {
                if (LocalDateTime.of(day, LocalTime.of(h, min)).isAfter(earliest)) {
                    Map<String, Object> minute = new LinkedHashMap<>();
                    minute.put("minute", String.format("%02d", min));
                    minute.put("content", String.format("%02d分", min));
                    minutes.add(minute);
                }
            }
            if (!minutes.isEmpty()) {
                Map<String, Object> hour = new LinkedHashMap<>();
                hour.put("hour", String.format("%02d", h));
                hour.put("content", String.format("%02d点", h));
                hour.put("list", minutes);
                hours.add(hour);
            }
        }
        return hours;
    }

    // ---------------------------------------------------------------- launch and join

    /** ResponseTravelCountTransferModel for a TravelCountTransferModel: the price of the planned pool. */
    private JsonObject estimate(String body) throws ApiError {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray stations = request.getAsJsonArray("stations");
        JsonArray dates = request.getAsJsonArray("buyDate");
        if (stations == null || stations.size() < 2 || dates == null || dates.size() == 0) {
            throw ApiError.bad("请选择起终点和乘车日期");
        }
        int persons;
        try {
            persons = Integer.parseInt(request.get("personCount").getAsString().trim());
        } catch (RuntimeException e) {
            throw ApiError.bad("乘车人数错误");
        }
        if (persons < 1 || persons > parameter("ORDER_TICKET_MAX_ONCE")) {
            throw ApiError.bad("乘车人数为1到" + parameter("ORDER_TICKET_MAX_ONCE") + "人");
        }
        JsonObject a = stations.get(0).getAsJsonObject(), b = stations.get(stations.size() - 1).getAsJsonObject();
        double meters = meters(a.get("lat").getAsDouble(), a.get("lng").getAsDouble(), b.get("lat").getAsDouble(), b.get("lng").getAsDouble()) * 1.3;
        String buyType = request.has("buyType") ? request.get("buyType").getAsString() : "time";
        JsonObject order = new JsonObject();
        order.addProperty("personCount", persons);
        order.addProperty("originPrice", originSeatPrice(meters));
        order.addProperty("payAmount", seatPrice(meters, buyType) * persons * dates.size());
        request.add("order", order);
        request.remove("personCount");
        return request;
    }

    /** Starts a pool from the estimate the app got back, and orders its seats: PayModel. */
    private Object launch(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject request = JsonParser.parseString(r.body()).getAsJsonObject();
        JsonObject order = request.getAsJsonObject("order");
        if (order == null || !request.has("startTime")) {
            throw ApiError.bad("请先选择发车时间");
        }
        JsonArray stations = request.getAsJsonArray("stations");
        JsonObject priced = estimate(withPersons(request, order.get("personCount").getAsInt()));
        Line line = new Line();
        line.startTime = request.get("startTime").getAsString();
        line.buyType = request.get("buyType").getAsString();
        // a started pool rides in the data's pool bus
        line.bus = data.getAsJsonObject("poolBus");
        for (JsonElement d : request.getAsJsonArray("buyDate")) {
            line.buyDates.add(d.getAsString());
        }
        line.buyDates.sort(null);
        line.stations = new JsonArray();
        synchronized (this) {
            line.id = "P" + nextId++;
            for (int i = 0; i < stations.size(); i++) {
                JsonObject s = stations.get(i).getAsJsonObject();
                JsonObject station = new JsonObject();
                station.addProperty("stationId", line.id + "-" + (i + 1));
                station.addProperty("stationName", s.get("stationName").getAsString());
                station.addProperty("stationType", s.get("type").getAsInt());
                station.addProperty("sort", i + 1);
                station.addProperty("gcjLat", s.get("lat").getAsDouble());
                station.addProperty("gcjLng", s.get("lng").getAsDouble());
                line.stations.add(station);
            }
            line.originPrice = priced.getAsJsonObject("order").get("originPrice").getAsLong();
            line.realPrice = seatPrice(length(line.stations), line.buyType);
            if (departure(line).isBefore(now().plusMinutes(parameter("LINE_TIME_BEFORE_START")))) {
                throw ApiError.bad("发车时间需晚于当前" + parameter("LINE_TIME_BEFORE_START") + "分钟");
            }
            lines.put(line.id, line);
            Order o = newOrder(user, line, first(line), last(line), order.get("personCount").getAsInt(), line.buyDates,
                    priced.getAsJsonObject("order").get("payAmount").getAsLong(), request.get("payType").getAsInt());
            return pay(user, o, o.payType);
        }
    }

    private static String withPersons(JsonObject request, int persons) {
        JsonObject copy = request.deepCopy();
        copy.addProperty("personCount", String.valueOf(persons));
        return copy.toString();
    }

    /** The join price: {"payAmount": fen} for the line's seat price × tickets × days. */
    private Object prePrice(Request r) throws ApiError {
        JsonObject request = JsonParser.parseString(r.body()).getAsJsonObject();
        Line line = line(request.get("tripId").getAsString());
        int tickets = request.get("ticketCount").getAsInt();
        checkJoin(line, tickets);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payAmount", line.realPrice * tickets * datesOf(line, request).size());
        return m;
    }

    private List<String> datesOf(Line line, JsonObject request) throws ApiError {
        String text = request.has("buyDates") && !request.get("buyDates").isJsonNull() ? request.get("buyDates").getAsString() : "";
        if (text.isEmpty()) {
            return line.buyDates;
        }
        List<String> dates = new ArrayList<>();
        for (String d : text.split(",")) {
            if (!line.buyDates.contains(d)) {
                throw ApiError.bad("该日期不可购票: " + d);
            }
            dates.add(d);
        }
        return dates;
    }

    private void checkJoin(Line line, int tickets) throws ApiError {
        if (tickets < 1 || tickets > parameter("ORDER_TICKET_MAX_ONCE")) {
            throw ApiError.bad("购票数为1到" + parameter("ORDER_TICKET_MAX_ONCE") + "张");
        }
        int status = tripStatus(line);
        if (status != 1 && status != 10 && status != 20) {
            throw ApiError.bad("该行程已停止售票");
        }
        int seats = status == 20 ? line.bus.get("seatCount").getAsInt() : parameter("LINE_COUNT_MAX_NOTDISPATCH");
        if (riders(line, false) + tickets > seats) {
            throw ApiError.bad("余票不足");
        }
    }

    private Object join(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject request = JsonParser.parseString(r.body()).getAsJsonObject();
        Line line = line(request.get("tripId").getAsString());
        int tickets = request.get("ticketCount").getAsInt();
        JsonArray stations = request.getAsJsonArray("stations");
        synchronized (this) {
            checkJoin(line, tickets);
            JsonObject up = station(line, stations.get(0).getAsJsonObject().get("stationId"));
            JsonObject down = station(line, stations.get(1).getAsJsonObject().get("stationId"));
            if (up.get("sort").getAsInt() >= down.get("sort").getAsInt()) {
                throw ApiError.bad("请选择上下车站点");
            }
            List<String> dates = datesOf(line, request);
            Order order = newOrder(user, line, up, down, tickets, dates, line.realPrice * tickets * dates.size(), request.get("payType").getAsInt());
            return pay(user, order, order.payType);
        }
    }

    private JsonObject station(Line line, JsonElement id) throws ApiError {
        for (JsonElement e : line.stations) {
            if (id != null && !id.isJsonNull() && e.getAsJsonObject().get("stationId").getAsString().equals(id.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.bad("请选择上下车站点");
    }

    private Order newOrder(Store.User user, Line line, JsonObject up, JsonObject down, int tickets, List<String> dates, long amount, int payType) {
        Order order = new Order();
        order.id = String.valueOf(nextId++);
        order.userId = user.id;
        order.user = user;
        order.line = line;
        order.up = up;
        order.down = down;
        order.tickets = tickets;
        order.dates.addAll(dates);
        order.amount = amount;
        order.payType = payType;
        order.time = now().format(TIME);
        orders.put(order.id, order);
        return order;
    }

    // ---------------------------------------------------------------- payment

    /** PayModel: balance settles at once (or fails short); Alipay and WeChat Pay leave the order unpaid. */
    private synchronized Map<String, Object> pay(Store.User user, Order order, int payType) throws ApiError {
        if (order.status != UNPAID) {
            throw ApiError.bad("订单状态已变更");
        }
        order.payType = payType;
        Map<String, Object> payReturn = payReturn(user, order.id, order.amount, payType, "拼车");
        if (Boolean.TRUE.equals(payReturn.get("paid"))) {
            order.status = PAID;
        }
        payReturn.remove("paid");
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("orderPayId", order.id + "/" + order.line.id);
        model.put("outTradeNo", "T" + order.id);
        model.put("payReturn", payReturn);
        return model;
    }

    private Map<String, Object> payReturn(Store.User user, String orderId, long amount, int payType, String note) throws ApiError {
        Map<String, Object> payReturn = new LinkedHashMap<>();
        String yuan = String.format("%.2f", amount / 100.0);
        switch (payType) {
            case 3:
                if (!server.accounts.pay(user, amount, note, null, null)) {
                    payReturn.put("success", false);
                    payReturn.put("message", "余额不足");
                } else {
                    payReturn.put("success", true);
                    payReturn.put("message", "支付成功");
                    payReturn.put("paid", true);
                }
                break;
            case 1:
                payReturn.put("success", true);
                // Alipay's app payment takes a signed order string that carries the merchant's app
                // id, the method and the business parameters. This one has only out_trade_no,
                // total_amount and subject, with no app id and no sign.
                payReturn.put("orderInfo", "out_trade_no=T" + orderId + "&total_amount=" + yuan + "&subject=" + orderId);
                break;
            case 2:
                // A WeChat Pay app request needs the merchant's appid and partnerid, a prepayid
                // issued by WeChat Pay and a sign computed over the fields. Here appid, partnerid
                // and sign are empty strings, and prepayid is only "T" plus the order id.
                Map<String, Object> wechat = new LinkedHashMap<>();
                wechat.put("appid", "");
                wechat.put("partnerid", "");
                wechat.put("prepayid", "T" + orderId);
                wechat.put("noncestr", Long.toHexString(orderId.hashCode()));
                wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.put("package", "Sign=WXPay");
                wechat.put("sign", "");
                Map<String, Object> inner = new LinkedHashMap<>();
                inner.put("orderInfo", server.gson.toJson(wechat));
                payReturn.put("success", true);
                payReturn.put("orderInfo", server.gson.toJson(inner));
                break;
            default:
                throw ApiError.bad("不支持的支付方式");
        }
        return payReturn;
    }

    /** A refund goes back the way the order was paid; only balance payments come back to the account here. */
    private void refund(Order order, long amount) {
        if (order.payType == 3) {
            server.accounts.credit(order.user, amount, "拼车退票");
        }
    }

    // ---------------------------------------------------------------- orders and refunds

    private synchronized Order order(Store.User user, String id) throws ApiError {
        Order order = orders.get(id);
        if (order == null || order.userId != user.id) {
            throw new ApiError(404, "Not Found", "订单不存在");
        }
        tripStatus(order.line);
        return order;
    }

    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    /** OrderModel (amounts in yuan). */
    private Map<String, Object> orderModel(Order order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", order.id);
        m.put("upStation", order.up.get("stationName").getAsString());
        m.put("downStation", order.down.get("stationName").getAsString());
        m.put("orderTime", order.time);
        m.put("personCount", String.valueOf(order.tickets));
        m.put("buyType", order.line.buyType);
        m.put("buyDates", order.dates);
        m.put("lineType", 1);
        m.put("orderAmount", yuan(order.amount));
        m.put("payAmount", yuan(order.amount));
        m.put("refundAmount", yuan(order.refundAmount));
        m.put("serviceAmount", yuan(order.serviceAmount));
        m.put("status", Map.of("value", order.status));
        m.put("payType", Map.of("id", order.payType));
        return m;
    }

    /** status 1 all, 3 paid, 4 refunded (in part, in full or by the system); the ride-code orders after them. */
    private synchronized List<Object> orderList(Store.User user, int status) {
        List<Object> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId != user.id) {
                continue;
            }
            tripStatus(order.line);
            boolean refunded = order.status == PART_REFUNDED || order.status == REFUNDED || order.status == SYSTEM_REFUNDED;
            if (status == 1 || status == 3 && order.status == PAID || status == 4 && refunded) {
                list.add(0, orderModel(order));
            }
        }
        list.addAll(BoardingCodeApi.running.orderRows(user, status));
        return list;
    }

    private static Map<String, Object> page(List<?> all, Request r) throws ApiError {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = (Math.max(1, r.intParam("number", 1)) - 1) * size;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        m.put("total", all.size());
        return m;
    }

    private LocalDateTime startOn(Order order, String date) {
        return LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(order.line.startTime));
    }

    /** Days of a paid order not yet refunded whose start is LINE_TIME_BEFORE_START minutes or more ahead. */
    private synchronized List<String> refundableDates(Order order) {
        List<String> list = new ArrayList<>();
        if (order.status != PAID && order.status != PART_REFUNDED) {
            return list;
        }
        for (String date : order.dates) {
            if (!order.refunded.contains(date)
                    && !startOn(order, date).isBefore(now().plusMinutes(parameter("LINE_TIME_BEFORE_START")))) {
                list.add(date);
            }
        }
        return list;
    }

    /** ReturnTicketDetailModel for refunding the given days; with commit the refund is made. */
    private Object refundQuote(Request r, boolean commit) throws ApiError {
        Store.User user = r.user();
        JsonObject request = JsonParser.parseString(r.body()).getAsJsonObject();
        Order order = order(user, request.get("orderId").getAsString());
        JsonArray days = request.getAsJsonArray("refundDates");
        synchronized (this) {
            List<String> refundable = refundableDates(order);
            if (days == null || days.size() == 0) {
                throw ApiError.bad("请选择退票日期");
            }
            long perDay = order.amount / order.dates.size();
            long sum = 0, fee = 0;
            List<String> chosen = new ArrayList<>();
            for (JsonElement e : days) {
                String day = e.getAsString();
                if (!refundable.contains(day) || chosen.contains(day)) {
                    throw ApiError.bad(day + "不可退票");
                }
                chosen.add(day);
                sum += perDay;
                if (startOn(order, day).isBefore(now().plusHours(24))) {
                    fee += perDay / 10;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sumPayAmountToRefund", sum);
            m.put("realRefundAmount", sum - fee);
            m.put("premiumAmount", fee);
            m.put("refundTicketSize", chosen.size() * order.tickets);
            if (commit) {
                order.refunded.addAll(chosen);
                order.refundAmount += sum - fee;
                order.serviceAmount += fee;
                order.status = order.refunded.size() == order.dates.size() ? REFUNDED : PART_REFUNDED;
                refund(order, sum - fee);
            }
            return m;
        }
    }

    /** Quitting a pool refunds every day that can still be refunded. */
    private Object quit(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject request = JsonParser.parseString(r.body()).getAsJsonObject();
        Order order = order(user, request.get("orderId").getAsString());
        synchronized (this) {
            List<String> days = refundableDates(order);
            if (days.isEmpty()) {
                throw ApiError.bad("该行程已不可退出");
            }
            long perDay = order.amount / order.dates.size();
            long back = 0;
            for (String day : days) {
                back += startOn(order, day).isBefore(now().plusHours(24)) ? perDay - perDay / 10 : perDay;
                order.serviceAmount += startOn(order, day).isBefore(now().plusHours(24)) ? perDay / 10 : 0;
            }
            order.refunded.addAll(days);
            order.refundAmount += back;
            order.status = order.refunded.size() == order.dates.size() ? REFUNDED : PART_REFUNDED;
            refund(order, back);
        }
        return "";
    }

    // ---------------------------------------------------------------- trips

    private List<String> rideDays(Order order) {
        List<String> days = new ArrayList<>(order.dates);
        days.removeAll(order.refunded);
        return days;
    }

    /** MyTripModel: type 1 to ride, 2 ridden, 3 cancelled (pool cancelled or all days refunded). */
    private synchronized List<Object> trips(Store.User user, int type) {
        List<Object> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId != user.id || order.status == UNPAID || order.status == CANCELLED) {
                continue;
            }
            int status = tripStatus(order.line);
            boolean cancelled = status == 94 || order.status == REFUNDED || order.status == SYSTEM_REFUNDED;
            List<String> days = rideDays(order);
            boolean ahead = false;
            for (String day : days) {
                ahead |= startOn(order, day).plusSeconds((long) seconds(order.line)).isAfter(now());
            }
            int kind = cancelled ? 3 : ahead ? 1 : 2;
            if (kind == type) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderId", order.id);
                m.put("tripId", order.line.id);
                m.put("startStationName", order.up.get("stationName").getAsString());
                m.put("endStationName", order.down.get("stationName").getAsString());
                m.put("buyType", order.line.buyType);
                m.put("buyDates", days);
                m.put("dates", String.join(",", days));
                m.put("lineType", 1);
                list.add(0, m);
            }
        }
        return list;
    }

    /** MyTripByDateModel per riding day of an order; queryDate (a day or a month prefix) filters. */
    private synchronized List<Object> tripDays(Store.User user, String orderId, String queryDate) throws ApiError {
        Order order = order(user, orderId);
        List<Object> list = new ArrayList<>();
        for (String day : rideDays(order)) {
            if (queryDate == null || queryDate.isEmpty() || day.startsWith(queryDate)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", order.line.id);
                m.put("orderId", order.id);
                m.put("startStationName", order.up.get("stationName").getAsString());
                m.put("endStationName", order.down.get("stationName").getAsString());
                m.put("startTime", day + " " + order.line.startTime);
                m.put("lineType", 1);
                list.add(m);
            }
        }
        return list;
    }

    /** TripDetailModel of the user's order on the pool (tripId), at the order's next ride day. */
    private synchronized Object tripDetail(Store.User user, String orderId, String tripId) throws ApiError {
        Line line = line(tripId);
        Order mine = order(user, orderId);
        if (mine.line != line || mine.status == UNPAID || mine.status == CANCELLED) {
            throw new ApiError(404, "Not Found", "行程不存在");
        }
        LocalDateTime start = startOn(mine, mine.dates.get(mine.dates.size() - 1));
        for (String day : mine.dates) {
            if (startOn(mine, day).plusSeconds((long) seconds(line)).isAfter(now())) {
                start = startOn(mine, day);
                break;
            }
        }
        double speed = 30000 / 3600.0;
        double toUp = length(prefix(line, mine.up.get("sort").getAsInt())) / speed;
        double toDown = length(prefix(line, mine.down.get("sort").getAsInt())) / speed;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("tripStatus", String.valueOf(tripStatus(line)));
        vo.put("startTime", start.format(TIME));
        vo.put("length", length(line.stations));
        vo.put("time", seconds(line));
        vo.put("validPeople", riders(line, true));
        vo.put("stations", line.stations);
        vo.put("bus", line.bus);
        vo.put("busList", List.of(line.bus));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", line.id);
        m.put("orderId", mine.id);
        m.put("buyType", line.buyType);
        m.put("upStation", mine.up.get("stationName").getAsString());
        m.put("upStationId", mine.up.get("stationId").getAsString());
        m.put("downStation", mine.down.get("stationName").getAsString());
        m.put("downStationId", mine.down.get("stationId").getAsString());
        m.put("estimatedBoardingTime", start.plusSeconds((long) toUp).format(TIME));
        m.put("estimatedDebarkationTime", start.plusSeconds((long) toDown).format(TIME));
        m.put("endDateTime", departure(line).minusMinutes(parameter("LINE_TIME_DISPATCH")).format(TIME));
        m.put("poolRemainTime", poolRemain(line));
        m.put("ticketCount", mine.tickets);
        m.put("tripVo", vo);
        return m;
    }

    private static JsonArray prefix(Line line, int sort) {
        JsonArray part = new JsonArray();
        for (JsonElement e : line.stations) {
            if (e.getAsJsonObject().get("sort").getAsInt() <= sort) {
                part.add(e);
            }
        }
        return part;
    }

    /** TicketModel per ticket of the user's paid orders on a pool: the QR text is the order, ticket and trip, encoded. */
    private synchronized List<Object> tickets(Store.User user, String tripId) throws ApiError {
        Line line = line(tripId);
        List<Object> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.line != line || order.userId != user.id || order.status != PAID && order.status != PART_REFUNDED) {
                continue;
            }
            for (int i = 1; i <= order.tickets; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderTripTicketId", order.id + "-" + i);
                m.put("encryptString", Base64.getEncoder().encodeToString(
                        (order.id + ":" + i + ":" + order.line.id).getBytes(StandardCharsets.UTF_8)));
                list.add(m);
            }
        }
        if (list.isEmpty()) {
            throw ApiError.bad("暂无可用车票");
        }
        return list;
    }

    // ---------------------------------------------------------------- business charter

    /** Road distance in metres between the two points of a SaveBusinessCarTypeModel (straight line × 1.3, both ways with a return time). */
    private static int roadMeters(JsonObject request) {
        double m = meters(request.get("upLat").getAsDouble(), request.get("upLng").getAsDouble(),
                request.get("downLat").getAsDouble(), request.get("downLng").getAsDouble()) * 1.3;
        boolean back = request.has("returnTime") && !request.get("returnTime").isJsonNull() && !request.get("returnTime").getAsString().isEmpty();
        return (int) Math.round(back ? m * 2 : m);
    }

    /** Each car type: its start price covers beginDistance metres, each further started kiloBase metres costs overPrice; times the cars. */
    private long bizPrice(JsonObject request, int meters) throws ApiError {
        JsonArray details = request.getAsJsonArray("detailList");
        if (details == null || details.size() == 0) {
            throw ApiError.bad("请选择车型");
        }
        long total = 0;
        for (JsonElement e : details) {
            JsonObject detail = e.getAsJsonObject();
            JsonObject type = null;
            for (JsonElement t : data.getAsJsonArray("carTypes")) {
                if (t.getAsJsonObject().get("modelId").getAsString().equals(detail.get("modelId").getAsString())) {
                    type = t.getAsJsonObject();
                }
            }
            if (type == null) {
                throw ApiError.bad("车型不存在");
            }
            int cars = detail.get("carNum").getAsInt();
            if (cars < 1 || cars > type.get("carNum").getAsInt()) {
                throw ApiError.bad(type.get("modelName").getAsString() + "可用车辆不足");
            }
            long each = type.get("beginPrice").getAsLong() + (long) Math.ceil(Math.max(0, meters - type.get("beginDistance").getAsLong())
                    / type.get("kiloBase").getAsDouble()) * type.get("overPrice").getAsLong();
            total += each * cars;
        }
        return total;
    }

    private static int peopleOf(JsonObject request) {
        int people = 0;
        for (JsonElement e : request.getAsJsonArray("detailList")) {
            JsonObject detail = e.getAsJsonObject();
            people += detail.get("peopleNum").getAsInt() * detail.get("carNum").getAsInt();
        }
        return people;
    }

    private Object saveBizOrder(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject request = JsonParser.parseString(r.body()).getAsJsonObject();
        for (String name : new String[] {"upName", "downName", "startTime", "contacts", "contactPhone"}) {
            if (!request.has(name) || request.get(name).isJsonNull() || request.get(name).getAsString().trim().isEmpty()) {
                throw ApiError.bad("请完善用车信息");
            }
        }
        BizOrder order = new BizOrder();
        order.distance = roadMeters(request);
        order.price = bizPrice(request, order.distance);
        order.request = request;
        order.userId = user.id;
        order.payType = request.has("payType") ? request.get("payType").getAsInt() : 0;
        order.time = now().format(TIME);
        synchronized (this) {
            order.id = "B" + nextId++;
            bizOrders.put(order.id, order);
            return payBiz(user, order);
        }
    }

    private synchronized BizOrder bizOrder(Store.User user, String id) throws ApiError {
        BizOrder order = bizOrders.get(id);
        if (order == null || order.userId != user.id) {
            throw new ApiError(404, "Not Found", "订单不存在");
        }
        return order;
    }

    private synchronized Object payBiz(Store.User user, BizOrder order) throws ApiError {
        if (order.status != BIZ_UNPAID) {
            throw ApiError.bad("订单状态已变更");
        }
        Map<String, Object> payReturn = payReturn(user, order.id, order.price, order.payType, "商务包车");
        if (Boolean.TRUE.equals(payReturn.remove("paid"))) {
            order.status = BIZ_PAID;
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("orderPayId", order.id + "/");
        model.put("outTradeNo", "T" + order.id);
        model.put("payReturn", payReturn);
        return model;
    }

    /** BusinessCharterOrderModel. */
    private Map<String, Object> bizModel(BizOrder order) {
        JsonObject q = order.request;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", order.id);
        m.put("paymentNo", "T" + order.id);
        for (String name : new String[] {"upName", "downName", "startTime", "returnTime", "contacts", "contactPhone"}) {
            m.put(name, q.has(name) && !q.get(name).isJsonNull() ? q.get(name).getAsString() : "");
        }
        m.put("orderTime", order.time);
        m.put("distance", order.distance);
        m.put("originPrice", order.price);
        m.put("payPrice", order.price);
        m.put("payType", order.payType);
        m.put("status", order.status);
        m.put("detailList", q.get("detailList"));
        return m;
    }
}
