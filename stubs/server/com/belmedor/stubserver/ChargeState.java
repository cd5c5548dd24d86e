/*
 * Keeps all charging state in memory, with one Account per user id, created on first use and
 * seeded from the data JSON with that user's coupons and parking-fee orders. The busy map marks
 * terminals that have a running session, and terminalStatus reports them as charging; an active
 * reservation makes a terminal reserved. Most entry points call settle first, which turns a
 * session that has reached its target into an Order through finish. finish prices the session,
 * settles any prepayment, frees the terminal and posts a charge message. Payment takes the coupon
 * first and then points (offs), and the remainder comes from the wallet in server.accounts.
 * Methods that touch the shared maps are synchronized on this object, so one lock covers accounts,
 * busy and seq.
 */
package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the charging part of the stand-in server keeps per user: cars, favourites, reservations,
 * the running charge session, orders (charge and parking), coupons, points, invoice headers and
 * invoices; and which terminals are taken. The money is the user's wallet (AccountApi): charging
 * paid from the balance is taken there, and a finished session is posted as a charge message.
 */
final class ChargeState {
    static final int RES_ACTIVE = 0, RES_DONE = 1, RES_CANCELLED = 2;
    /** Charge order states (ChargeOrderNewBean.status). */
    static final int UNPAID = 0, PAID = 1;
    /** Pay types of /appapi/pay: 1 Alipay, 2 WeChat, 3 account balance. */
    static final int PAY_BALANCE = 3;
    /** Coupon states (CouponModel.ticketState). */
    static final int COUPON_UNUSED = 0, COUPON_USED = 1, COUPON_EXPIRED = 2;
    /** Session states (HostTypeNewModel / ChargeTypeNewModel.status). */
    static final int S_STARTING = 0, S_IDLE = 3, S_CHARGING = 4;
    /** The live detail's runStatus.index while charging (ChargingDetailsNewActivity enables stop on it). */
    static final int RUN_CHARGING = 5;

    static final class Car {
        String id, carNo, carType, productDate, life;
        int defaul;
    }

    static final class Status {
        int code;
        String name;

        Status(int code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    static final class Reservation {
        String id, stationName, branchName, chargerName, address, bookTime, carNo;
        transient String terminalId;
        Status status;
    }

    static final class Order {
        String id, insTime, creTime, stationName, chargerName, branchName, parkNo, length, carNo;
        long price, payAmount, elecPrice, serviceFee, jfAmount, discountAmount, serviceDiscountAmount;
        double chargeValue;
        int status;
        boolean useTicket;
        boolean invoiced;
        List<Object> payLogDeduction = new ArrayList<>();
    }

    static final class Session {
        String orderNo, branchSno, terminalId, carNo;
        long startedAt;
        int type;
        double value;
        /** A prepaid session: what was taken from the balance at the start, and the coupon and points to settle with. */
        long prepaid;
        int points;
        transient Map<String, Object> coupon;
        transient JsonObject terminal;
        transient JsonArray rates;
        transient double powerKw;
    }

    static final class Account {
        final List<Car> cars = new ArrayList<>();
        final List<String> favouriteStations = new ArrayList<>();
        final List<String> favouriteTerminals = new ArrayList<>();
        final List<Reservation> reservations = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Object> parkOrders = new ArrayList<>();
        final List<Map<String, Object>> coupons = new ArrayList<>();
        final List<Map<String, Object>> integralRecords = new ArrayList<>();
        final List<Map<String, Object>> headers = new ArrayList<>();
        final List<Map<String, Object>> invoices = new ArrayList<>();
        Session session;
    }

    private final StubServer server;
    private final JsonObject data;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** terminal id -> the user charging on it */
    private final Map<String, Long> busy = new LinkedHashMap<>();
    private long seq = 1;

    ChargeState(StubServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** The user's wallet balance in fen. */
    private long balance(Store.User user) {
        return server.accounts.account(user).balance;
    }

    synchronized Account account(Store.User user) {
        Account a = accounts.get(user.id);
        if (a == null) {
            a = new Account();
            long now = System.currentTimeMillis();
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> coupon = ChargeApi.map("id", "U" + user.id + c.get("ticketConfigId").getAsString(),
                        "ticketConfigId", c.get("ticketConfigId").getAsString(), "ticketCode", "TC" + user.id + (seq++),
                        "ticketTitle", c.get("ticketTitle").getAsString(), "ticketAmount", c.get("ticketAmount").getAsLong(),
                        // its rule: the least order (fen) it applies to; M is a coupon with one (满减券)
                        "minAmount", c.get("minAmount").getAsLong(), "ticketType", c.get("minAmount").getAsLong() > 0 ? "M" : "A",
                        "displayContent", c.get("ticketTitle").getAsString() + "（" + c.get("useRule").getAsString() + "）",
                        "useType", c.get("useType").getAsInt(), "useRule", c.get("useRule").getAsString(),
                        "numb", c.get("numb").getAsString(), "ticketState", COUPON_UNUSED, "insTime", ChargeApi.time(now),
                        "expirationTime", ChargeApi.time(now + c.get("days").getAsLong() * 86_400_000L));
                a.coupons.add(coupon);
            }
            // parking-fee orders: the time a car stayed at a terminal after charging (data: parkOrders)
            int n = 1;
            for (JsonElement e : data.getAsJsonArray("parkOrders")) {
                JsonObject p = e.getAsJsonObject();
                long end = now - p.get("hoursAgo").getAsLong() * 3_600_000L;
                long start = end - p.get("timeLength").getAsLong() * 60_000L;
                a.parkOrders.add(ChargeApi.map("orderNo", "PK" + user.id + "0" + (n++), "stationName", p.get("stationName").getAsString(),
                        "branchName", p.get("branchName").getAsString(), "chargerName", p.get("chargerName").getAsString(),
                        "createTime", ChargeApi.time(end), "startTime", ChargeApi.time(start), "endTime", ChargeApi.time(end),
                        "timeLength", p.get("timeLength").getAsInt(), "amount", p.get("amount").getAsLong(), "payStatus", UNPAID));
            }
            accounts.put(user.id, a);
        }
        return a;
    }

    private String next(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000L + (seq++);
    }

    // ---------------------------------------------------------------- cars

    synchronized Car saveCar(Account a, Request r) throws ApiError {
        String carNo = r.required("carNo");
        String id = r.param("id");
        Car car = null;
        for (Car c : a.cars) if (c.id.equals(id)) car = c;
        for (Car c : a.cars) {
            if (c != car && c.carNo.equalsIgnoreCase(carNo)) throw ApiError.bad("该车牌号已添加");
        }
        if (car == null) {
            car = new Car();
            car.id = next("CAR");
            a.cars.add(car);
        }
        car.carNo = carNo;
        car.carType = r.param("carType");
        car.productDate = r.param("productDate");
        car.life = r.param("life");
        car.defaul = r.intParam("defaul", 0);
        // one default car: a new default takes the flag from the others; the first car is the default
        if (car.defaul == 1 || a.cars.size() == 1) {
            for (Car c : a.cars) c.defaul = c == car ? 1 : 0;
        }
        return car;
    }

    synchronized void deleteCar(Account a, String id) throws ApiError {
        Car car = null;
        for (Car c : a.cars) if (c.id.equals(id)) car = c;
        if (car == null) throw new ApiError(404, "Not Found", "车辆不存在");
        a.cars.remove(car);
        if (car.defaul == 1 && !a.cars.isEmpty()) a.cars.get(0).defaul = 1;
    }

    // ---------------------------------------------------------------- reservations

    /** Reserves a free terminal with reservations on; one active reservation a user, in the coming 24 hours. */
    synchronized Reservation reserve(Store.User user, Request r, JsonObject terminal) throws ApiError {
        Account a = account(user);
        if (activeReservation(a) != null) throw ApiError.bad("您已有一个预约，请先取消");
        if (terminal.get("bookType").getAsInt() != 1) throw ApiError.bad("该终端不支持预约");
        if (!ChargeRules.isFree(terminalStatus(terminal))) throw ApiError.bad("该终端当前不可预约");
        String bookTime = r.required("bookTime");
        long at = parseTime(bookTime);
        long now = System.currentTimeMillis();
        if (at < now - 60_000L || at > now + 86_400_000L) throw ApiError.bad("预约时间须在24小时之内");
        Reservation res = new Reservation();
        res.id = next("R");
        JsonObject station = stationOf(terminal);
        res.stationName = station.get("stationName").getAsString();
        res.address = station.get("address").getAsString();
        res.branchName = terminal.get("branchName").getAsString();
        res.chargerName = terminal.get("chargerId").getAsString();
        res.bookTime = bookTime;
        res.carNo = r.param("carNo");
        res.terminalId = terminal.get("id").getAsString();
        res.status = new Status(RES_ACTIVE, "预约中");
        a.reservations.add(0, res);
        return res;
    }

    synchronized Reservation activeReservation(Account a) {
        for (Reservation res : a.reservations) {
            if (res.status.code == RES_ACTIVE) {
                // a reservation lapses 15 minutes after its time
                if (parseTime(res.bookTime) + 15 * 60_000L < System.currentTimeMillis()) {
                    res.status = new Status(3, "已超时");
                } else {
                    return res;
                }
            }
        }
        return null;
    }

    synchronized Reservation reservation(Account a, String id) throws ApiError {
        for (Reservation res : a.reservations) if (res.id.equals(id)) return res;
        throw new ApiError(404, "Not Found", "预约不存在");
    }

    synchronized Reservation cancelReservation(Account a, String id) throws ApiError {
        Reservation res = reservation(a, id);
        if (res.status.code != RES_ACTIVE) throw ApiError.bad("该预约已结束");
        res.status = new Status(RES_CANCELLED, "已取消");
        return res;
    }

    // ---------------------------------------------------------------- terminals and sessions

    /** The live status of a terminal: charging while a session runs on it, reserved while someone holds it. */
    synchronized int terminalStatus(JsonObject terminal) {
        String id = terminal.get("id").getAsString();
        if (busy.containsKey(id)) return ChargeRules.CHARGING;
        int status = terminal.get("branchStatus").getAsInt();
        for (Account a : accounts.values()) {
            Reservation res = activeReservation(a);
            if (res != null && res.terminalId.equals(id)) return ChargeRules.RESERVED;
        }
        return status;
    }

    synchronized Object userStatus(Store.User user) {
        Session s = settle(user);
        if (s == null) return ChargeApi.map("status", S_IDLE);
        return ChargeApi.map("status", sessionState(s), "branchSno", s.branchSno, "orderNo", s.orderNo);
    }

    private int sessionState(Session s) {
        return System.currentTimeMillis() - s.startedAt < ChargeApi.STARTING_MS ? S_STARTING : S_CHARGING;
    }

    /**
     * A scanned terminal: type 10 if the user already charges on it, 1 (prepaid: pick an amount
     * from the balance, at least minPrepay cents) for prepaid terminals, else 0 (pick a target).
     */
    synchronized Object scan(Store.User user, JsonObject terminal, JsonObject data) throws ApiError {
        Account a = account(user);
        Session s = settle(user);
        String sno = terminal.get("branchSno").getAsString();
        if (s != null) {
            if (s.branchSno.equals(sno)) {
                return ChargeApi.map("type", 10, "branchSno", sno, "orderNo", s.orderNo);
            }
            throw ApiError.bad("您有正在进行的充电");
        }
        checkStartable(user, a, terminal);
        int prepaid = terminal.get("startType").getAsInt();
        long min = data.get("minPrepay").getAsLong();
        if (prepaid == 1 && balance(user) < min) throw ApiError.bad("账户余额不足，请先充值");
        return ChargeApi.map("type", prepaid == 1 ? 1 : 0, "branchSno", sno, "amount", min,
                "chargerTypes", data.getAsJsonArray("chargerTypes"));
    }

    private void checkStartable(Store.User user, Account a, JsonObject terminal) throws ApiError {
        for (Order o : a.orders) {
            if (o.status == UNPAID) throw ApiError.bad("您有未支付的充电订单，请先支付");
        }
        int status = terminalStatus(terminal);
        Reservation mine = activeReservation(a);
        boolean reservedForMe = mine != null && mine.terminalId.equals(terminal.get("id").getAsString());
        if (status == ChargeRules.OFFLINE) throw ApiError.bad("终端离线");
        if (status == ChargeRules.CHARGING) throw ApiError.bad("终端正在充电中");
        if (status == ChargeRules.RESERVED && !reservedForMe) throw ApiError.bad("终端已被预约");
    }

    /**
     * Starts charging: the target type and value as the app sends them (value in cents for amounts).
     * An amount on a prepaid terminal (startType 1) is paid at the start (prepay).
     */
    synchronized Object start(Store.User user, JsonObject terminal, Request r) throws ApiError {
        Account a = account(user);
        if (settle(user) != null) throw ApiError.bad("您有正在进行的充电");
        checkStartable(user, a, terminal);
        int type = r.intParam("type", ChargeRules.FULL);
        double value = 0;
        if (type != ChargeRules.FULL) {
            try {
                value = Double.parseDouble(r.required("value"));
            } catch (NumberFormatException e) {
                throw ApiError.bad("充电数值不正确");
            }
            if (value <= 0) throw ApiError.bad("充电数值不正确");
        }
        if (type == ChargeRules.AMOUNT && value > balance(user)) throw ApiError.bad("账户余额不足");
        Session s = new Session();
        s.orderNo = next("CO");
        s.branchSno = terminal.get("branchSno").getAsString();
        s.terminalId = terminal.get("id").getAsString();
        s.carNo = r.param("carNo");
        s.startedAt = System.currentTimeMillis();
        s.type = type;
        s.value = value;
        s.terminal = terminal;
        s.rates = stationOf(terminal).getAsJsonArray("electricityRates");
        s.powerKw = Double.parseDouble(terminal.get("bbPower").getAsString());
        if (type == ChargeRules.AMOUNT && terminal.get("startType").getAsInt() == 1) prepay(user, a, s, r);
        a.session = s;
        busy.put(s.terminalId, user.id);
        Reservation mine = activeReservation(a);
        if (mine != null && mine.terminalId.equals(s.terminalId)) mine.status = new Status(RES_DONE, "已完成");
        return ChargeApi.map("type", 10, "branchSno", s.branchSno, "orderNo", s.orderNo);
    }

    /**
     * A prepaid start: value is what the user pays now, the amount picked less the coupon and points
     * of its parameters (couponsNo, codeValue), as the prepaid screen works it out. That is taken
     * from the balance, and the session charges up to the whole amount; finish settles it.
     */
    private void prepay(Store.User user, Account a, Session s, Request r) throws ApiError {
        String json = r.param("parameters");
        JsonObject p = json == null ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        Map<String, Object> coupon = coupon(a, p.has("couponsNo") ? p.get("couponsNo").getAsString() : null);
        int points = p.has("codeValue") ? p.get("codeValue").getAsInt() : 0;
        long amount = (long) s.value + (coupon == null ? 0 : (Long) coupon.get("ticketAmount")) + points * factor();
        checkRule(coupon, amount);
        checkPoints(user, points, amount);
        if (!server.accounts.pay(user, (long) s.value, "充电预付", null, null)) throw ApiError.bad("账户余额不足");
        s.prepaid = (long) s.value;
        s.coupon = coupon;
        s.points = points;
        s.value = amount;
    }

    /**
     * Settles a prepaid charge as it ends: the prepayment comes back and the order is paid from the
     * balance, less the coupon (if the price meets its rule) and the points (at most half the
     * price). An order the balance can't pay stays unpaid.
     */
    private void settlePrepaid(Store.User user, Account a, Order o, Session s) {
        server.accounts.credit(user, s.prepaid, "充电预付结算");
        if (o.price == 0) return;
        Map<String, Object> coupon = s.coupon != null && (Integer) s.coupon.get("ticketState") == COUPON_UNUSED
                && o.price >= (Long) s.coupon.get("minAmount") ? s.coupon : null;
        int points = (int) Math.min(s.points, o.price / 2 / factor());
        long[] off = offs(o.price, coupon, points);
        long due = o.price - off[0] - off[1];
        if (due > 0 && !server.accounts.pay(user, due, "充电消费", o.stationName, ChargeRules.kwhText(o.chargeValue))) return;
        paid(user, a, o, coupon, points, due);
    }

    ChargeRules.Progress progressOf(Session s, long now) {
        return ChargeRules.progress(s.startedAt + ChargeApi.STARTING_MS, now, s.powerKw, s.rates, s.type, s.value);
    }

    /** The user's running session, ended into an order first if it has reached its target. */
    synchronized Session settle(Store.User user) {
        Account a = account(user);
        Session s = a.session;
        if (s != null && sessionState(s) == S_CHARGING && progressOf(s, System.currentTimeMillis()).done) {
            finish(user, a, s);
            return null;
        }
        return s;
    }

    synchronized Object sessionStatus(Store.User user, String orderNo) throws ApiError {
        Session s = settle(user);
        if (s != null && s.orderNo.equals(orderNo)) return ChargeApi.map("status", sessionState(s));
        for (Order o : account(user).orders) {
            if (o.id.equals(orderNo)) return ChargeApi.map("status", S_IDLE);
        }
        throw new ApiError(404, "Not Found", "订单不存在");
    }

    synchronized Object progress(Store.User user, String branchSno) throws ApiError {
        Session s = settle(user);
        if (s == null || !s.branchSno.equals(branchSno)) throw ApiError.bad("充电已结束");
        ChargeRules.Progress p = progressOf(s, System.currentTimeMillis());
        boolean charging = sessionState(s) == S_CHARGING;
        double volts = s.powerKw >= 20 ? 500 : 220;
        Map<String, Object> runStatus = ChargeApi.map("index", charging ? RUN_CHARGING : 0, "name", charging ? "充电中" : "启动中");
        double remainKwh = (100 - p.soc) / 100.0 * ChargeRules.BATTERY_KWH;
        return ChargeApi.map("branchName", s.terminal.get("branchName").getAsString(),
                "chargerValue", ChargeRules.kwhText(p.kwh), "power", charging ? String.valueOf(s.powerKw) : "0",
                "vout", charging ? String.valueOf((int) volts) : "0",
                "iout", charging ? String.valueOf(Math.round(s.powerKw * 1000 / volts)) : "0",
                "soc", p.soc, "chargerLength", String.valueOf(p.minutes),
                "remainTime", String.valueOf(Math.round(remainKwh / s.powerKw * 60)),
                "elecPrice", p.elecCents, "serviceFee", p.serviceCents, "totalPrice", p.totalCents(),
                "runStatus", runStatus);
    }

    synchronized Order stop(Store.User user, String orderNo) throws ApiError {
        Account a = account(user);
        Session s = settle(user);
        if (s == null || !s.orderNo.equals(orderNo)) {
            for (Order o : a.orders) if (o.id.equals(orderNo)) return o;
            throw new ApiError(404, "Not Found", "订单不存在");
        }
        return finish(user, a, s);
    }

    private Order finish(Store.User user, Account a, Session s) {
        long end = System.currentTimeMillis();
        ChargeRules.Progress p = progressOf(s, end);
        Order o = new Order();
        JsonObject station = stationOf(s.terminal);
        o.id = s.orderNo;
        o.insTime = ChargeApi.time(s.startedAt);
        o.creTime = ChargeApi.time(end);
        o.stationName = station.get("stationName").getAsString();
        o.chargerName = s.terminal.get("chargerId").getAsString();
        o.branchName = s.terminal.get("branchName").getAsString();
        o.parkNo = s.terminal.get("parkingNo").getAsString();
        o.carNo = s.carNo;
        o.length = String.valueOf(p.minutes);
        o.chargeValue = Double.parseDouble(ChargeRules.kwhText(p.kwh));
        o.elecPrice = p.elecCents;
        o.serviceFee = p.serviceCents;
        o.price = p.totalCents();
        o.status = o.price == 0 ? PAID : UNPAID;
        if (s.prepaid > 0) settlePrepaid(user, a, o, s);
        a.orders.add(0, o);
        a.session = null;
        busy.remove(s.terminalId);
        JsonObject detail = new JsonObject();
        detail.addProperty("orderId", o.id);
        detail.addProperty("stationName", o.stationName);
        detail.addProperty("branchName", o.branchName);
        detail.addProperty("chargeName", o.chargerName);
        detail.addProperty("chargeValue", ChargeRules.kwhText(o.chargeValue));
        detail.addProperty("length", p.minutes);
        detail.addProperty("price", String.format("%.2f", o.price / 100.0));
        detail.addProperty("insTime", o.insTime);
        server.messages.post(user, "charge", "充电完成", "您在" + o.stationName + "的充电已结束，充电" + detail.get("chargeValue").getAsString()
                + "度，费用" + detail.get("price").getAsString() + "元", detail);
        return o;
    }

    // ---------------------------------------------------------------- orders

    synchronized Object notPaid(Store.User user) {
        settle(user);
        for (Order o : account(user).orders) {
            if (o.status == UNPAID) return ChargeApi.map("result", true, "biz", o.id);
        }
        return ChargeApi.map("result", false, "biz", "");
    }

    synchronized List<Order> orderList(Store.User user) {
        settle(user);
        return account(user).orders;
    }

    synchronized Order order(Store.User user, String id) throws ApiError {
        for (Order o : orderList(user)) if (o.id.equals(id)) return o;
        throw new ApiError(404, "Not Found", "订单不存在");
    }

    synchronized Object parkOrder(Store.User user, String no) throws ApiError {
        for (Object o : account(user).parkOrders) {
            if (no.equals(((Map<?, ?>) o).get("orderNo"))) return o;
        }
        throw new ApiError(404, "Not Found", "订单不存在");
    }

    /**
     * Pays an order: a coupon (ticket code, if the price meets its rule) and points (1 point =
     * factor cents, at most half the price) come off first; the rest comes from the balance (pay
     * type 3). Alipay and WeChat are billing and stay unpaid: their order is made and the payment
     * stand-ins report cancelled.
     */
    synchronized Object pay(Store.User user, Request r) throws ApiError {
        Account a = account(user);
        if (r.intParam("orderType", 0) == 2) return payPark(user, r);
        Order o = order(user, r.required("orderId"));
        if (o.status != UNPAID) throw ApiError.bad("订单已支付");
        int payType = r.intParam("payType", 0);
        Map<String, Object> coupon = coupon(a, r.param("couponsNo"));
        checkRule(coupon, o.price);
        int points = r.intParam("integral", 0);
        checkPoints(user, points, o.price);
        long[] off = offs(o.price, coupon, points);
        long due = o.price - off[0] - off[1];
        if (due > 0 && payType != PAY_BALANCE) {
            return ChargeApi.map("orderPayId", o.id, "outTradeNo", "PAY" + o.id, "payReturn", payParams(payType, o.id, due));
        }
        if (due > 0 && !server.accounts.pay(user, due, "充电消费", o.stationName, ChargeRules.kwhText(o.chargeValue))) {
            throw ApiError.bad("账户余额不足");
        }
        paid(user, a, o, coupon, points, due);
        return ChargeApi.map("orderPayId", o.id, "outTradeNo", "", "payReturn", ChargeApi.map("success", true, "message", "支付成功"));
    }

    /**
     * An order paid due from the balance after its coupon and points: they are used up and written in
     * its payLogDeduction (dkType 88 coupon, 99 points, as the order detail reads them).
     */
    private void paid(Store.User user, Account a, Order o, Map<String, Object> coupon, int points, long due) {
        long[] off = offs(o.price, coupon, points);
        if (coupon != null) {
            coupon.put("ticketState", COUPON_USED);
            o.payLogDeduction.add(ChargeApi.map("dkType", 88, "dkPrice", off[0], "dkStatus", 1, "insTime", ChargeApi.now()));
        }
        if (points > 0) {
            user.integral -= points;
            a.integralRecords.add(0, ChargeApi.map("note", "充电抵扣", "integral", -points, "insTime", ChargeApi.now()));
            o.payLogDeduction.add(ChargeApi.map("dkType", 99, "dkPrice", off[1], "dkStatus", 1, "insTime", ChargeApi.now()));
        }
        o.payAmount = due;
        o.jfAmount = points * factor();
        o.useTicket = coupon != null;
        o.status = PAID;
        // 1 point for each full yuan paid
        if (due >= 100) {
            user.integral += (int) (due / 100);
            a.integralRecords.add(0, ChargeApi.map("note", "充电奖励", "integral", (int) (due / 100), "insTime", ChargeApi.now()));
        }
    }

    /** The user's unused coupon of a ticket code; null for none. */
    private Map<String, Object> coupon(Account a, String code) throws ApiError {
        if (code == null || code.isEmpty()) return null;
        for (Map<String, Object> c : a.coupons) {
            if (code.equals(c.get("ticketCode")) && (Integer) c.get("ticketState") == COUPON_UNUSED) return c;
        }
        throw ApiError.bad("优惠券不可用");
    }

    /** A coupon's rule: it applies to a price of at least its minAmount (满20元可用). */
    private static void checkRule(Map<String, Object> coupon, long price) throws ApiError {
        if (coupon != null && price < (Long) coupon.get("minAmount")) throw ApiError.bad("该优惠券" + coupon.get("useRule"));
    }

    private void checkPoints(Store.User user, int points, long price) throws ApiError {
        if (points < 0 || points > user.integral) throw ApiError.bad("积分不足");
        if (points * factor() > price / 2) throw ApiError.bad("积分抵扣不能超过订单金额的一半");
    }

    /** What a coupon and then points take off a price, in fen. */
    private long[] offs(long price, Map<String, Object> coupon, int points) {
        long c = coupon == null ? 0 : Math.min(price, (Long) coupon.get("ticketAmount"));
        return new long[]{c, Math.min(price - c, points * factor())};
    }

    /** Fen a point is worth. */
    private long factor() {
        return data.getAsJsonObject("integral").get("factor").getAsLong();
    }

    /** Pays a parking-fee order (orderType 2): from the balance, or an unpaid Alipay/WeChat order. */
    @SuppressWarnings("unchecked")
    private Object payPark(Store.User user, Request r) throws ApiError {
        Map<String, Object> o = (Map<String, Object>) parkOrder(user, r.required("orderId"));
        if (((Integer) o.get("payStatus")) != UNPAID) throw ApiError.bad("订单已支付");
        long due = (Long) o.get("amount");
        int payType = r.intParam("payType", 0);
        if (payType != PAY_BALANCE) {
            return ChargeApi.map("orderPayId", o.get("orderNo"), "outTradeNo", "PAY" + o.get("orderNo"), "payReturn", payParams(payType, (String) o.get("orderNo"), due));
        }
        if (!server.accounts.pay(user, due, "占位费", (String) o.get("stationName"), "")) throw ApiError.bad("账户余额不足");
        o.put("payStatus", PAID);
        return ChargeApi.map("orderPayId", o.get("orderNo"), "outTradeNo", "", "payReturn", ChargeApi.map("success", true, "message", "支付成功"));
    }

    /** The parameters the Alipay (1) and WeChat Pay (2) SDKs read; their stand-ins never pay. */
    private Map<String, Object> payParams(int payType, String orderId, long due) throws ApiError {
        String yuan = String.format("%.2f", due / 100.0);
        if (payType == 1) {
            // Unlike a real Alipay app-pay order string, which carries the app id, the method,
            // biz_content and a signature, this one holds only out_trade_no, total_amount and
            // subject, and it is unsigned.
            return ChargeApi.map("success", true, "orderInfo", "out_trade_no=PAY" + orderId + "&total_amount=" + yuan + "&subject=" + orderId);
        }
        if (payType == 2) {
            // A real WeChat Pay app request needs the merchant appid and partnerid and a sign
            // computed over these fields; here they are empty strings and noncestr is derived from
            // the order id's hash, so the SDK is never handed a usable payment.
            Map<String, Object> wechat = ChargeApi.map("appid", "", "partnerid", "", "prepayid", "PAY" + orderId,
                    "noncestr", Long.toHexString(orderId.hashCode()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "sign", "");
            return ChargeApi.map("success", true, "orderInfo", server.gson.toJson(ChargeApi.map("orderInfo", server.gson.toJson(wechat))));
        }
        throw ApiError.bad("不支持的支付方式");
    }

    // ---------------------------------------------------------------- coupons

    /** Coupons of a state (as CouponModel reads it: 0 unused, 1 used, 2 expired); unused ones past their date count as expired. */
    synchronized List<Map<String, Object>> couponGroups(Store.User user, int ticketState) {
        List<Map<String, Object>> out = new ArrayList<>();
        String now = ChargeApi.now();
        for (Map<String, Object> c : account(user).coupons) {
            int st = (Integer) c.get("ticketState");
            if (st == COUPON_UNUSED && now.compareTo((String) c.get("expirationTime")) > 0) st = COUPON_EXPIRED;
            if (st == ticketState) out.add(c);
        }
        return out;
    }

    synchronized Object couponPage(Store.User user, Request r) throws ApiError {
        List<Map<String, Object>> usable = couponGroups(user, r.intParam("ticketState", COUPON_UNUSED));
        int page = Math.max(1, Integer.parseInt(r.path("page")));
        int size = Math.max(1, Integer.parseInt(r.path("size")));
        int from = Math.min(usable.size(), (page - 1) * size);
        return ChargeApi.map("list", usable.subList(from, Math.min(usable.size(), from + size)), "total", usable.size());
    }

    // ---------------------------------------------------------------- invoices

    synchronized List<Object> invoiceableOrders(Store.User user) {
        List<Object> out = new ArrayList<>();
        for (Order o : orderList(user)) {
            if (o.status == PAID && !o.invoiced && o.payAmount > 0) {
                out.add(ChargeApi.map("id", o.id, "stationName", o.stationName, "branchName", o.branchName,
                        "insTime", o.insTime, "payAmount", o.payAmount));
            }
        }
        return out;
    }

    synchronized Object saveHeader(Account a, Request r) throws ApiError {
        String name = r.required("invoiceName");
        int type = r.intParam("headerType", 1);
        if (type == 1 && (r.param("companyTaxNum") == null || r.param("companyTaxNum").isEmpty())) {
            throw ApiError.bad("请填写税号");
        }
        Map<String, Object> h = null;
        String id = r.param("id");
        for (Map<String, Object> x : a.headers) if (x.get("id").equals(id)) h = x;
        if (h == null) {
            h = ChargeApi.map("id", next("H"), "insTime", ChargeApi.now());
            a.headers.add(h);
        }
        h.put("invoiceName", name);
        h.put("headerType", type);
        for (String k : new String[]{"companyTaxNum", "companyAddress", "companyTel", "companyOpenBank", "companyBankCard"}) {
            h.put(k, r.param(k));
        }
        return h;
    }

    synchronized void deleteHeader(Account a, String id) throws ApiError {
        if (!a.headers.removeIf(h -> h.get("id").equals(id))) throw new ApiError(404, "Not Found", "抬头不存在");
    }

    /** Issues one invoice over paid orders not invoiced yet (logIds); its amount is what was paid. */
    synchronized Object issueInvoice(Store.User user, Request r) throws ApiError {
        Account a = account(user);
        String ids = r.param("logIds");
        if (ids == null || ids.length() < 3) throw ApiError.bad("请选择开票订单");
        long amount = 0;
        List<Order> chosen = new ArrayList<>();
        for (Order o : orderList(user)) {
            if (ids.contains("\"" + o.id + "\"")) {
                if (o.status != PAID || o.invoiced) throw ApiError.bad("订单" + o.id + "不可开票");
                chosen.add(o);
                amount += o.payAmount;
            }
        }
        if (chosen.isEmpty()) throw ApiError.bad("请选择开票订单");
        for (Order o : chosen) o.invoiced = true;
        Map<String, Object> inv = ChargeApi.map("id", next("I"), "insTime", ChargeApi.now(), "invoiceAmount", amount,
                "invoiceState", 0, "invoiceType", r.intParam("invoiceType", 0), "invoiceName", r.required("invoiceName"),
                "headerType", r.intParam("headerType", 1), "companyTaxNum", r.param("companyTaxNum"),
                "invoiceMail", r.param("invoiceMail"), "mailingAddress", r.param("mailingAddress"),
                "contactPhone", r.param("contactPhone"));
        a.invoices.add(0, inv);
        return inv;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject stationOf(JsonObject terminal) {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("id").equals(terminal.get("stationId"))) return e.getAsJsonObject();
        }
        throw new IllegalStateException("terminal without station");
    }

    static long parseTime(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(text).getTime();
        } catch (java.text.ParseException e) {
            try {
                return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).parse(text).getTime();
            } catch (java.text.ParseException e2) {
                return Calendar.getInstance().getTimeInMillis() + 365L * 86_400_000L;
            }
        }
    }
}
