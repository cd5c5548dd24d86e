package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The EV charging endpoints: cities, filter conditions, stations
 * with their terminals, time-of-day prices and positions (data/charge.json); per user (ChargeState):
 * cars, favourites, reservations, charge sessions that become orders, coupons, points and
 * invoices.
 *
 * Charge session rules (ChargeSession): a start is accepted on a free terminal (status 0 or 2)
 * for a user with no session; it is "starting" (0) for STARTING_MS, then charging (4). Energy
 * grows with the terminal's power over the elapsed time, the state of charge from 20% with it;
 * the cost of each kWh is the electricity price plus the service fee of the time-of-day slot it
 * was charged in. The session stops by itself when the chosen target is reached (full, minutes,
 * percent, amount, kWh) or when the user stops it, and becomes an unpaid order (a prepaid
 * one is settled from the amount taken at its start).
 */
final class ChargeApi {
    /** How long a started session stays in "starting" before it charges. */
    static long STARTING_MS = 2000;

    /** The one of the running server (the server starts once per class loader). */
    static ChargeApi running;

    private final StubServer server;
    private final JsonObject data;
    final ChargeState state;

    ChargeApi(StubServer server) {
        running = this;
        this.server = server;
        this.data = server.data("charge.json").getAsJsonObject();
        this.state = new ChargeState(server, data);
    }

    void register() {
        server.route("GET", "/public/appapi/station/queryCityLocals", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("cities")) {
                JsonObject city = new JsonObject();
                city.add("id", e.getAsJsonObject().get("id"));
                city.add("name", e.getAsJsonObject().get("name"));
                out.add(city);
            }
            return out;
        });
        server.route("GET", "/public/appapi/station/queryCondition", r -> {
            JsonObject out = data.getAsJsonObject("tags").deepCopy();
            out.add("location", data.getAsJsonArray("cities"));
            return out;
        });
        server.route("POST", "/public/appapi/station/list", this::stationList);
        server.route("POST", "/public/appapi/station/getStationInfo/{id}",
                r -> stationView(station(r.path("id")), optionalUser(r)));
        server.route("GET", "/public/appapi/station/getBranchDetailById/{id}",
                r -> terminalView(terminal(r.path("id")), optionalUser(r)));
        server.route("PUT", "/appapi/favorites/favorites/{id}/{state}/{kind}", this::favourite);
        server.route("GET", "/appapi/favorites/list", r -> {
            ChargeState.Account a = state.account(r.user());
            List<Object> out = new ArrayList<>();
            for (String id : a.favouriteStations) out.add(stationView(station(id), r.user()));
            return out;
        });
        server.route("GET", "/appapi/favorites/branchList", r -> {
            ChargeState.Account a = state.account(r.user());
            List<Object> out = new ArrayList<>();
            for (String id : a.favouriteTerminals) out.add(terminalView(terminal(id), r.user()));
            return out;
        });
        // cars
        server.route("GET", "/appapi/usercar", r -> state.account(r.user()).cars);
        server.route("POST", "/appapi/usercar", r -> state.saveCar(state.account(r.user()), r));
        server.route("DELETE", "/appapi/usercar/{id}", r -> {
            state.deleteCar(state.account(r.user()), r.path("id"));
            return "";
        });
        // reservations
        // the screen polls the reservation by the id it answers with
        server.route("POST", "/appapi/reservation", r -> state.reserve(r.user(), r, terminal(r.required("branchId"))).id);
        server.route("GET", "/appapi/reservation", r -> {
            ChargeState.Reservation active = state.activeReservation(state.account(r.user()));
            return active == null ? "" : active;
        });
        server.route("GET", "/appapi/reservation/list", r -> state.account(r.user()).reservations);
        server.route("PUT", "/appapi/reservation/{id}", r -> state.cancelReservation(state.account(r.user()), r.path("id")));
        server.route("GET", "/appapi/reservation/{id}", r -> {
            ChargeState.Reservation res = state.reservation(state.account(r.user()), r.path("id"));
            return res.status.code == ChargeState.RES_CANCELLED ? "1" : "0";
        });
        // charging
        server.route("GET", "/appapi/sweepcharging/statue/user", r -> state.userStatus(r.user()));
        server.route("POST", "/appapi/sweepcharging", r -> state.scan(r.user(), terminalByCode(r.required("qrCode")), data));
        server.route("POST", "/appapi/sweepcharging/otherway", r -> state.start(r.user(), terminalBySno(r.required("branchSno")), r));
        server.route("GET", "/appapi/sweepcharging/statue/charger/{orderNo}", r -> state.sessionStatus(r.user(), r.path("orderNo")));
        server.route("GET", "/appapi/sweepcharging/{branchSno}", r -> state.progress(r.user(), r.path("branchSno")));
        server.route("POST", "/appapi/sweepcharging/stop/{orderNo}", r -> state.stop(r.user(), r.path("orderNo")));
        // orders and payment
        server.route("GET", "/usercenter/notpayorders", r -> state.notPaid(r.user()));
        server.route("GET", "/usercenter/notpayorders/{type}", r -> state.notPaid(r.user()));
        server.route("GET", "/appapi/order/list", r -> state.orderList(r.user()));
        server.route("GET", "/appapi/order/info/{id}", r -> state.order(r.user(), r.path("id")));
        server.route("GET", "/appapi/order/park/list", r -> state.account(r.user()).parkOrders);
        server.route("GET", "/appapi/order/info/park/{no}", r -> state.parkOrder(r.user(), r.path("no")));
        server.route("POST", "/appapi/pay", r -> state.pay(r.user(), r));
        // coupons and points
        server.route("GET", "/marketing/ticket/user/group", r -> state.couponGroups(r.user(), r.intParam("ticketState", ChargeState.COUPON_UNUSED)));
        server.route("GET", "/marketing/ticket/page2/{page}/size/{size}", r -> state.couponPage(r.user(), r));
        server.route("GET", "/marketing/ticket/page/{page}/size/{size}", r -> state.couponPage(r.user(), r));
        server.route("GET", "/usercenter/integral/config", r -> data.get("integral"));
        server.route("GET", "/usercenter/integral/record", r -> state.account(r.user()).integralRecords);
        // charge config (ConfigModel): which deductions the payment screens offer (0 coupons, 1 points)
        server.route("GET", "/public/appapi/dictinfo", r -> data.get("config"));
        // discover: the activities of a ticket use type (1 charging)
        server.route("*", "/marketing/config/activity/listByTicketUseType/{useType}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("activities")) {
                if (e.getAsJsonObject().get("useType").getAsString().equals(r.path("useType"))) out.add(e);
            }
            return out;
        });
        server.route("GET", "/charge/help.html", r -> new StubServer.Page(data.get("helpPage").getAsString()));
        // invoices
        server.route("GET", "/appapi/order/list/invoice", r -> state.invoiceableOrders(r.user()));
        server.route("GET", "/appapi/invoice", r -> state.account(r.user()).headers);
        server.route("POST", "/appapi/invoice", r -> state.saveHeader(state.account(r.user()), r));
        server.route("PUT", "/appapi/invoice", r -> state.saveHeader(state.account(r.user()), r));
        server.route("DELETE", "/appapi/invoice", r -> {
            state.deleteHeader(state.account(r.user()), r.required("id"));
            return "";
        });
        server.route("POST", "/appapi/invoice/order", r -> state.issueInvoice(r.user(), r));
        server.route("GET", "/appapi/invoice/order/list", r -> state.account(r.user()).invoices);
    }

    private Store.User optionalUser(Request r) {
        try {
            return r.header("Authorization") == null ? null : r.user();
        } catch (ApiError e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- stations

    JsonObject station(String id) throws ApiError {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "Not Found", "充电站不存在");
    }

    JsonObject terminal(String id) throws ApiError {
        return findTerminal("id", id, "终端不存在");
    }

    JsonObject terminalBySno(String sno) throws ApiError {
        return findTerminal("branchSno", sno, "终端不存在");
    }

    JsonObject terminalByCode(String code) throws ApiError {
        // the code on the terminal, or an address ending in it
        String c = code.contains("=") ? code.substring(code.lastIndexOf('=') + 1) : code;
        return findTerminal("erCode", c, "无效的充电二维码");
    }

    private JsonObject findTerminal(String field, String value, String message) throws ApiError {
        for (JsonElement s : data.getAsJsonArray("stations")) {
            for (JsonElement t : s.getAsJsonObject().getAsJsonArray("stationBranchBeans")) {
                if (t.getAsJsonObject().get(field).getAsString().equals(value)) return t.getAsJsonObject();
            }
        }
        throw ApiError.bad(message);
    }

    private Object stationList(Request r) throws ApiError {
        List<String> locaIds = listParam(r.param("locaIds"));
        List<String> tags = listParam(r.param("tags"));
        String locaName = r.param("locaName");
        String name = r.param("stationName");
        Store.User user = optionalUser(r);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            if (ChargeRules.matches(s, locaIds, locaName, name, tags)) out.add(stationView(s, user));
        }
        return out;
    }

    private List<String> listParam(String json) {
        if (json == null || json.isEmpty()) return new ArrayList<>();
        return server.gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    /** A station as ChargeStationNewBean reads it, with counts, tags, current price and favourite flag. */
    JsonObject stationView(JsonObject s, Store.User user) {
        JsonObject v = s.deepCopy();
        int idle = 0, total = 0, fast = 0, fastIdle = 0, slow = 0, slowIdle = 0;
        JsonArray branches = new JsonArray();
        for (JsonElement t : s.getAsJsonArray("stationBranchBeans")) {
            JsonObject tv = terminalView(t.getAsJsonObject(), user);
            boolean free = ChargeRules.isFree(state.terminalStatus(tv));
            boolean isFast = tv.get("isFastCharge").getAsInt() == 1;
            total++;
            if (free) idle++;
            if (isFast) { fast++; if (free) fastIdle++; } else { slow++; if (free) slowIdle++; }
            branches.add(tv);
        }
        v.add("stationBranchBeans", branches);
        v.addProperty("idleNumBranch", idle);
        v.addProperty("totalNumBranch", total);
        v.addProperty("fastTotalNumBranch", fast);
        v.addProperty("fastIdleNumBranch", fastIdle);
        v.addProperty("slowTotalNumBranch", slow);
        v.addProperty("slowIdleNumBranch", slowIdle);
        JsonArray tags = new JsonArray();
        for (JsonElement id : s.getAsJsonArray("tagIds")) {
            for (String group : new String[]{"pays", "standards", "charges"}) {
                for (JsonElement tag : data.getAsJsonObject("tags").getAsJsonArray(group)) {
                    if (tag.getAsJsonObject().get("id").equals(id)) tags.add(tag);
                }
            }
        }
        v.add("tags", tags);
        addPrices(v, s.getAsJsonArray("electricityRates"));
        v.addProperty("isCollect", user != null && state.account(user).favouriteStations.contains(s.get("id").getAsString()) ? 1 : 0);
        return v;
    }

    /** A terminal as TermimalNewModel reads it: its station's prices and its live status. */
    JsonObject terminalView(JsonObject t, Store.User user) {
        JsonObject v = t.deepCopy();
        JsonObject s;
        try {
            s = station(t.get("stationId").getAsString());
        } catch (ApiError e) {
            throw new IllegalStateException(e);
        }
        v.addProperty("branchStatus", state.terminalStatus(t));
        addPrices(v, s.getAsJsonArray("electricityRates"));
        v.addProperty("isCollect", user != null && state.account(user).favouriteTerminals.contains(t.get("id").getAsString()) ? 1 : 0);
        return v;
    }

    /** electricityRates with totals and the current slot marked, and the current/next price texts. */
    private void addPrices(JsonObject v, JsonArray rates) {
        int minute = ChargeRules.minuteOfDay(System.currentTimeMillis());
        JsonArray out = new JsonArray();
        int current = -1;
        for (int i = 0; i < rates.size(); i++) {
            JsonObject rate = rates.get(i).getAsJsonObject().deepCopy();
            rate.addProperty("totalPrice", ChargeRules.totalPrice(rate).toPlainString());
            boolean now = ChargeRules.inSlot(rate, minute);
            rate.addProperty("isCurrent", now ? 1 : 0);
            if (now) current = i;
            out.add(rate);
        }
        v.add("electricityRates", out);
        if (current >= 0) {
            JsonObject cur = out.get(current).getAsJsonObject();
            JsonObject next = out.get((current + 1) % out.size()).getAsJsonObject();
            v.addProperty("currentElectricityPrice", cur.get("totalPrice").getAsString());
            v.addProperty("currentDateQuantum", cur.get("startTime").getAsString() + "-" + cur.get("endTime").getAsString());
            v.addProperty("nextElectricityPrice", next.get("totalPrice").getAsString());
            v.addProperty("nextDateQuantum", next.get("startTime").getAsString() + "-" + next.get("endTime").getAsString());
        }
    }

    private Object favourite(Request r) throws ApiError {
        ChargeState.Account a = state.account(r.user());
        String id = r.path("id");
        boolean collect = "1".equals(r.path("state"));
        List<String> list;
        if ("1".equals(r.path("kind"))) {
            station(id);
            list = a.favouriteStations;
        } else if ("2".equals(r.path("kind"))) {
            terminal(id);
            list = a.favouriteTerminals;
        } else {
            throw ApiError.bad("收藏类型不正确");
        }
        list.remove(id);
        if (collect) list.add(id);
        return collect ? "1" : "0";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    static List<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }
}
