package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The wallet endpoints (and the monthly bill of my orders): balance, top-up rules and
 * orders, payment, cash-out, transaction records with their filter, deposits (保证金) paid and
 * refunded. Amounts are in fen. Each user's account is kept here, first read from data/wallet.json
 * (by mobile; others start empty). Payment by balance (payType 3) settles at once; Alipay, WeChat
 * Pay and UnionPay get their pay parameters but the order stays unpaid (those stand-ins never
 * pay), so a top-up moves neither balance nor records.
 * Other parts charge or credit an account through pay(..) and credit(..).
 */
final class AccountApi {
    static final String RECHARGE = "1", CONSUME = "2", CASHOUT = "3", DEPOSIT_PAY = "4", DEPOSIT_BACK = "5";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One transaction, as RecordListModel reads it; stationName and energy mark a charging payment. */
    static final class Record {
        String type;
        String note;
        long amount;
        String insTime;
        int state = 1;
        transient String stationName;
        transient String energy;
    }

    /** A top-up or deposit order; tradeType 1 top-up, 4 deposit. */
    static final class Order {
        String orderNo;
        int tradeType;
        String serviceType;
        long amount;
        long gift;
        boolean paid;
    }

    static final class Account {
        long balance;
        /** The part of the balance given as top-up bonus (only for charging, not cashed out). */
        long discount;
        final Map<String, Long> deposits = new LinkedHashMap<>();
        final List<Record> records = new ArrayList<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
    }

    private final StubServer server;
    private final JsonObject data;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final AtomicLong nextOrder = new AtomicLong(System.currentTimeMillis() % 1_000_000 * 1000);

    AccountApi(StubServer server) {
        this.server = server;
        this.data = server.data("wallet.json").getAsJsonObject();
    }

    void register() {
        server.route("GET", "/account/amount", r -> amount(r.user()));
        server.route("GET", "/appapi/drawings/checkUserLevle", this::userLevel);
        server.route("GET", "/account/pay/rule", r -> data.get("rules"));
        server.route("GET", "/account/pay/getRolePrice/{price}", r -> {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("rulePrice", gift(longOf(r.path("price"))));
            return model;
        });
        server.route("POST", "/account/order/pay", this::rechargeOrder);
        server.route("POST", "/account/order/deposit", this::depositOrder);
        server.route("POST", "/account/pay", this::pay);
        server.route("POST", "/account/cashout", this::cashout);
        server.route("GET", "/account/record/type/list", r -> data.get("recordTypes"));
        server.route("GET", "/account/record/amount/info", this::amountInfo);
        server.route("GET", "/account/record/list", this::recordList);
        server.route("GET", "/account/deposit/{id}/detail", r -> {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("amount", account(r.user()).deposits.getOrDefault(serve(r.path("id"), "id").get("type").getAsString(), 0L));
            return model;
        });
        server.route("GET", "/account/deposit/back/{type}", this::depositBack);
        server.route("GET", "/appapi/order/month", this::monthBill);
        server.route("GET", "/appapi/user/expensesRecord/{number}/{size}", this::expensesRecord);
    }

    // ---------------------------------------------------------------- state

    synchronized Account account(Store.User user) {
        return accounts.computeIfAbsent(user.id, id -> seed(user));
    }

    private Account seed(Store.User user) {
        Account account = new Account();
        JsonElement seeded = data.getAsJsonObject("accounts").get(user.mobile);
        if (seeded == null) {
            return account;
        }
        JsonObject json = seeded.getAsJsonObject();
        account.balance = json.get("balance").getAsLong();
        account.discount = json.has("discount") ? json.get("discount").getAsLong() : 0;
        if (json.has("deposits")) {
            for (Map.Entry<String, JsonElement> d : json.getAsJsonObject("deposits").entrySet()) {
                account.deposits.put(d.getKey(), d.getValue().getAsLong());
            }
        }
        for (JsonElement e : json.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            Record record = record(r.get("type").getAsString(), r.get("note").getAsString(), r.get("amount").getAsLong(),
                    LocalDateTime.now().minusDays(r.get("daysAgo").getAsLong()).withHour(9).withMinute(30).withSecond(0));
            if (r.has("stationName")) {
                record.stationName = r.get("stationName").getAsString();
                record.energy = r.get("energy").getAsString();
            }
            account.records.add(record);
        }
        return account;
    }

    private static Record record(String type, String note, long amount, LocalDateTime time) {
        Record record = new Record();
        record.type = type;
        record.note = note;
        record.amount = amount;
        record.insTime = TIME.format(time);
        return record;
    }

    /**
     * Takes amount from the balance for a payment of another part; false (nothing taken) when it
     * is short. A charging payment names its station and energy (kWh), for the monthly bill.
     */
    synchronized boolean pay(Store.User user, long amount, String note, String stationName, String energy) {
        Account account = account(user);
        if (amount <= 0 || account.balance < amount) {
            return false;
        }
        account.balance -= amount;
        account.discount = Math.min(account.discount, account.balance);
        Record record = record(CONSUME, note, amount, LocalDateTime.now());
        record.stationName = stationName;
        record.energy = stationName == null ? null : energy;
        account.records.add(0, record);
        return true;
    }

    /** Adds amount to the balance (a refund of another part). */
    synchronized void credit(Store.User user, long amount, String note) {
        Account account = account(user);
        account.balance += amount;
        account.records.add(0, record(RECHARGE, note, amount, LocalDateTime.now()));
    }

    private boolean incoming(String type) {
        for (JsonElement e : data.getAsJsonArray("recordTypes")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(type)) {
                return e.getAsJsonObject().get("in").getAsBoolean();
            }
        }
        return false;
    }

    /** The service of the city config (serves.json) whose field is value. */
    private JsonObject serve(String value, String field) throws ApiError {
        for (JsonElement e : server.data("serves.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "Not Found", "无此服务: " + value);
    }

    private static long longOf(String text) throws ApiError {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            throw ApiError.bad("金额不正确");
        }
    }

    /** The bonus of a top-up of price: the highest tier it reaches (none when discounts are off). */
    private long gift(long price) {
        JsonObject rules = data.getAsJsonObject("rules");
        long gift = 0;
        if (rules.get("enabledDis").getAsBoolean()) {
            for (JsonElement e : data.getAsJsonArray("gifts")) {
                if (price >= e.getAsJsonObject().get("from").getAsLong()) {
                    gift = e.getAsJsonObject().get("rulePrice").getAsLong();
                }
            }
        }
        return gift;
    }

    // ---------------------------------------------------------------- endpoints

    /** AccountAmountModel: balance, deposits paid, and the services that take a deposit. */
    private synchronized Object amount(Store.User user) {
        Account account = account(user);
        JsonArray services = new JsonArray();
        for (JsonElement e : server.data("serves.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("certifiedAmount").getAsDouble() > 0) {
                services.add(e);
            }
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("balance", account.balance);
        model.put("deposit", account.deposits.values().stream().mapToLong(Long::longValue).sum());
        model.put("services", services);
        model.put("returnableAmount", account.balance - account.discount);
        model.put("status", "1");
        model.put("restrict", "");
        model.put("discountAmount", account.discount);
        model.put("enableDis", data.getAsJsonObject("rules").get("enabledDis").getAsBoolean());
        return model;
    }

    /** UserLevleModel: anyone may top up; cash-out needs real-name verification. */
    private Object userLevel(Request r) throws ApiError {
        Store.User user = server.store.user(r.required("userName"));
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        boolean verified = user.identityState == 1;
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("isRecharge", true);
        model.put("isDrawings", verified);
        model.put("note", verified ? "" : "完成实名认证后可提现");
        return model;
    }

    private synchronized Order newOrder(Store.User user, int tradeType, String serviceType, long amount) {
        Order order = new Order();
        order.orderNo = (tradeType == 1 ? "CZ" : "BZJ") + nextOrder.incrementAndGet();
        order.tradeType = tradeType;
        order.serviceType = serviceType;
        order.amount = amount;
        account(user).orders.put(order.orderNo, order);
        return order;
    }

    private static Map<String, Object> orderNo(Order order) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("orderNo", order.orderNo);
        return model;
    }

    /** A top-up order: a preset's own price, or a free amount not below the free rule's minimum. */
    private Object rechargeOrder(Request r) throws ApiError {
        Store.User user = r.user();
        long amount = longOf(r.required("amount"));
        String ruleId = r.required("ruleId");
        JsonObject rules = data.getAsJsonObject("rules");
        JsonObject free = rules.getAsJsonObject("free");
        long gift;
        if (ruleId.equals(free.get("id").getAsString())) {
            if (amount < free.get("price").getAsLong()) {
                throw ApiError.bad("充值金额不能低于" + free.get("price").getAsLong() / 100 + "元");
            }
            gift = gift(amount);
        } else {
            JsonObject rule = null;
            for (JsonElement e : rules.getAsJsonArray("fixed")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(ruleId)) {
                    rule = e.getAsJsonObject();
                }
            }
            if (rule == null || rule.get("price").getAsLong() != amount) {
                throw ApiError.bad("充值规则不存在");
            }
            gift = rules.get("enabledDis").getAsBoolean() ? rule.get("discountAmount").getAsLong() : 0;
        }
        Order order = newOrder(user, 1, "account", amount);
        order.gift = gift;
        return orderNo(order);
    }

    /** A deposit order for a service that takes one and has none paid. */
    private Object depositOrder(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject serve = serve(r.required("serviceType"), "type");
        long amount = (long) serve.get("certifiedAmount").getAsDouble();
        if (amount <= 0) {
            throw ApiError.bad("该服务无需缴纳保证金");
        }
        if (account(user).deposits.getOrDefault(serve.get("type").getAsString(), 0L) > 0) {
            throw ApiError.bad("已缴纳保证金");
        }
        return orderNo(newOrder(user, 4, serve.get("type").getAsString(), amount));
    }

    /**
     * PayModel for an order: payType 3 (balance) settles a deposit order at once; 1 Alipay, 2
     * WeChat Pay and 8 UnionPay get the parameters their SDKs read, and the order waits unpaid.
     */
    private Object pay(Request r) throws ApiError {
        Store.User user = r.user();
        int payType = r.intParam("payType", 0);
        Map<String, Object> payReturn = new LinkedHashMap<>();
        Map<String, Object> model = new LinkedHashMap<>();
        synchronized (this) {
            Account account = account(user);
            Order order = account.orders.get(r.required("orderNo"));
            if (order == null) {
                throw new ApiError(404, "Not Found", "订单不存在");
            }
            if (order.paid) {
                throw ApiError.bad("订单已支付");
            }
            model.put("orderPayId", order.orderNo);
            model.put("outTradeNo", "T" + order.orderNo);
            String yuan = String.format("%.2f", order.amount / 100.0);
            switch (payType) {
                case 3:
                    if (order.tradeType == 1) {
                        throw ApiError.bad("充值不支持余额支付");
                    }
                    if (account.balance < order.amount) {
                        payReturn.put("success", false);
                        payReturn.put("message", "余额不足");
                        break;
                    }
                    account.balance -= order.amount;
                    account.discount = Math.min(account.discount, account.balance);
                    account.deposits.put(order.serviceType, order.amount);
                    order.paid = true;
                    String name = serve(order.serviceType, "type").get("serviceName").getAsString();
                    account.records.add(0, record(DEPOSIT_PAY, name + "保证金", order.amount, LocalDateTime.now()));
                    server.messages.post(user, order.serviceType, "保证金缴纳成功",
                            "您已使用余额缴纳" + name + "保证金" + yuan + "元", "3", yuan);
                    payReturn.put("success", true);
                    payReturn.put("message", "支付成功");
                    break;
                case 1:
                    payReturn.put("success", true);
                    payReturn.put("orderInfo", "out_trade_no=T" + order.orderNo + "&total_amount=" + yuan + "&subject=" + order.orderNo);
                    break;
                case 2:
                    Map<String, Object> wechat = new LinkedHashMap<>();
                    wechat.put("appid", "");
                    wechat.put("partnerid", "");
                    wechat.put("prepayid", "T" + order.orderNo);
                    wechat.put("noncestr", Long.toHexString(order.orderNo.hashCode()));
                    wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    wechat.put("package", "Sign=WXPay");
                    wechat.put("sign", "");
                    Map<String, Object> inner = new LinkedHashMap<>();
                    inner.put("orderInfo", server.gson.toJson(wechat));
                    payReturn.put("success", true);
                    payReturn.put("orderInfo", server.gson.toJson(inner));
                    break;
                case 8:
                    payReturn.put("success", true);
                    break;
                default:
                    throw ApiError.bad("不支持的支付方式");
            }
        }
        model.put("payReturn", payReturn);
        return model;
    }

    /** Cash-out of the whole cashable balance (the bonus part is cleared); refused when there is none. */
    private Object cashout(Request r) throws ApiError {
        Store.User user = r.user();
        long cashable;
        synchronized (this) {
            Account account = account(user);
            cashable = account.balance - account.discount;
            if (cashable <= 0) {
                throw ApiError.bad("可提现余额不足");
            }
            account.balance = 0;
            account.discount = 0;
            account.records.add(0, record(CASHOUT, "余额提现", cashable, LocalDateTime.now()));
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("success", true);
        model.put("message", "提现成功，" + String.format("%.2f", cashable / 100.0) + "元将退回原支付账户");
        return model;
    }

    /** The deposit of a service back into the balance. */
    private Object depositBack(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject serve = serve(r.path("type"), "type");
        Map<String, Object> model = new LinkedHashMap<>();
        synchronized (this) {
            Account account = account(user);
            long amount = account.deposits.getOrDefault(serve.get("type").getAsString(), 0L);
            if (amount <= 0) {
                model.put("success", false);
                model.put("message", "未缴纳保证金");
                return model;
            }
            account.deposits.remove(serve.get("type").getAsString());
            account.balance += amount;
            String name = serve.get("serviceName").getAsString();
            account.records.add(0, record(DEPOSIT_BACK, name + "保证金退还", amount, LocalDateTime.now()));
            server.messages.post(user, serve.get("type").getAsString(), "保证金已退还",
                    name + "保证金" + String.format("%.2f", amount / 100.0) + "元已退回账户余额", "3",
                    String.format("%.2f", amount / 100.0));
        }
        model.put("success", true);
        model.put("message", "保证金已退回账户余额");
        return model;
    }

    /** The user's records between start and end ("yyyy-MM-dd HH:mm:ss") of the types asked ("1,3"; all when empty). */
    private synchronized List<Record> records(Request r) throws ApiError {
        Store.User user = r.user();
        String start = r.param("start"), end = r.param("end"), type = r.param("type");
        List<String> types = type == null || type.isEmpty() ? null : Arrays.asList(type.split(","));
        List<Record> list = new ArrayList<>();
        for (Record record : account(user).records) {
            if ((start == null || start.isEmpty() || record.insTime.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || record.insTime.compareTo(end) <= 0)
                    && (types == null || types.contains(record.type))) {
                list.add(record);
            }
        }
        return list;
    }

    private Object amountInfo(Request r) throws ApiError {
        long in = 0, out = 0;
        for (Record record : records(r)) {
            if (incoming(record.type)) {
                in += record.amount;
            } else {
                out += record.amount;
            }
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("in", in);
        model.put("out", out);
        return model;
    }

    /** RechargeModel: a page (number from 1) of the records, newest first. */
    private Object recordList(Request r) throws ApiError {
        List<Record> all = records(r);
        int number = Math.max(1, r.intParam("number", 1)), size = Math.max(1, r.intParam("pageSize", 10));
        int from = Math.min(all.size(), (number - 1) * size);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("list", all.subList(from, Math.min(all.size(), from + size)));
        return model;
    }

    /** HengTongModel: a page of the records between queryStartTime and queryEndTime, as change/chargingTime/remark. */
    private Object expensesRecord(Request r) throws ApiError {
        Store.User user = r.user();
        String start = r.param("queryStartTime"), end = r.param("queryEndTime");
        int number = Math.max(1, Integer.parseInt(r.path("number"))), size = Math.max(1, Integer.parseInt(r.path("size")));
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Record record : account(user).records) {
                if ((start == null || start.isEmpty() || record.insTime.compareTo(start) >= 0)
                        && (end == null || end.isEmpty() || record.insTime.compareTo(end) <= 0)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("change", (incoming(record.type) ? "+" : "-") + String.format("%.2f", record.amount / 100.0));
                    row.put("chargingTime", record.insTime);
                    row.put("remark", record.note);
                    rows.add(row);
                }
            }
        }
        int from = Math.min(rows.size(), (number - 1) * size);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("list", rows.subList(from, Math.min(rows.size(), from + size)));
        return model;
    }

    /** MonthBillBean: the charging payments of the month ("yyyy-MM"). */
    private Object monthBill(Request r) throws ApiError {
        Store.User user = r.user();
        YearMonth month;
        try {
            month = YearMonth.parse(r.required("date"));
        } catch (RuntimeException e) {
            throw ApiError.bad("月份格式不正确");
        }
        double energy = 0;
        long total = 0;
        List<Map<String, Object>> logs = new ArrayList<>();
        synchronized (this) {
            for (Record record : account(user).records) {
                if (record.stationName != null && record.insTime.startsWith(month.toString())) {
                    energy += Double.parseDouble(record.energy);
                    total += record.amount;
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("stationName", record.stationName);
                    log.put("insTime", record.insTime);
                    log.put("payAmount", record.amount);
                    log.put("payStatus", 1);
                    logs.add(log);
                }
            }
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("totalValue", String.format("%.2f", energy));
        model.put("totalNumber", String.valueOf(logs.size()));
        model.put("totalPrice", total);
        model.put("payLogInfoList", logs);
        return model;
    }
}
