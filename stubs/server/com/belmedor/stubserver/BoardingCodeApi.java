package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The boarding-code part's endpoints: the ride code
 * with the states that refuse it (700001 not verified, 700002 service not open or no deposit,
 * 700003 balance under the lowest amount, 700006 a ride order unpaid), opening and closing the
 * ride service (open while its deposit, paid through the wallet, AccountApi, is held, as the app
 * reads it; given back on close), the
 * face-pay service, the user's ride orders (data/boardingcode.json rideOrders by mobile: the
 * 乘车码 tab of my orders, rows of the order list, details), recharge outlets, lines and
 * common lines, face-card applications with their open/close states and card-type change
 * applications with close. Per-user state is copied from data/boardingcode.json on first use.
 * Cards, NFC top-ups, inspections, card applications and card recharge records: CardApi.
 */
final class BoardingCodeApi {
    /** Application review state 2 = 审核通过. */
    static final int APPROVED = 2;
    /** enableState: face cards 1已冻结 2已开启 3已注销; card types 2已启用 3已注销. */
    static final int FROZEN = 1, ENABLED = 2, CANCELLED = 3;

    /** The one of the running server (the server starts once per class loader). */
    static BoardingCodeApi running;

    private final StubServer server;
    private final JsonObject data;
    private final Map<Long, JsonArray> faceApplies = new HashMap<>();
    private final Map<Long, JsonArray> cardTypeApplies = new HashMap<>();
    private final Map<Long, JsonArray> rideOrders = new HashMap<>();
    private final Map<Long, JsonArray> commonLines = new HashMap<>();
    /** Signs the ride codes; made at start, never shown. */
    private final byte[] codeKey = new byte[32];
    private int nextApply = 3000;

    BoardingCodeApi(StubServer server) {
        this.server = server;
        this.data = server.data("boardingcode.json").getAsJsonObject();
        new SecureRandom().nextBytes(codeKey);
        running = this;
    }

    void register() {
        server.route("GET", "/ridecode/qrcode/available", r -> rideCodes(r.user(), System.currentTimeMillis() / 1000));
        server.route("POST", "/fusions/openService", r -> {
            if (deposit(r.user()) > 0) {
                throw ApiError.bad("乘车码服务已开通");
            }
            return new JsonObject();
        });
        server.route("POST", "/fusions/closeService", r -> closeRide(r.user()));
        server.route("GET", "/account/deposit/service/{type}", r -> {
            JsonObject serve = serve(r.path("type"));
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("certifiedAmount", serve.get("certifiedAmount").getAsDouble());
            model.put("lowestAmount", data.getAsJsonObject("lowestAmounts").has(r.path("type"))
                    ? data.getAsJsonObject("lowestAmounts").get(r.path("type")).getAsLong() : 0L);
            return model;
        });
        server.route("GET", "/account/deposit/{type}/amount", r -> {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("amount", server.accounts.account(r.user()).deposits.getOrDefault(r.path("type"), 0L));
            return model;
        });
        server.route("*", "/public/fusions/getPubContent", r -> {
            JsonElement contents = data.getAsJsonObject("pubContents").get(r.required("code"));
            return contents == null ? new JsonArray() : contents;
        });
        server.route("POST", "/face/fusions/openFaceService", r -> {
            Store.User user = r.user();
            if (deposit(user) <= 0) {
                throw ApiError.bad("请先开通乘车码并缴纳保证金");
            }
            user.faceState = 1;
            return faceAnswer("开通成功");
        });
        server.route("POST", "/face/fusions/closeFaceService", r -> {
            r.user().faceState = 0;
            return faceAnswer("关闭成功");
        });
        server.route("GET", "/personal-order/{id}", r -> {
            JsonObject order = find(rides(r.user()), "orderId", r.path("id"), "订单不存在");
            JsonObject answer = new JsonObject();
            answer.add("extra", order);
            return answer;
        });
        server.route("GET", "/fusions/getCustomerInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : page(rides(r.user()), r.intParam("pageIndex", 1), r.intParam("pageSize", 10))) {
                JsonObject ride = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("ID", ride.get("orderId"));
                row.add("TRADENO", ride.get("outTradeNo"));
                row.add("TRANSACTIONNUMBER", ride.get("orderId"));
                row.add("TRADEFARE", ride.get("actualAmount"));
                row.add("ORDERMONEY", ride.get("amount"));
                row.add("PREFERENCEMONEY", ride.get("discountAmount"));
                row.add("TRADETIME", ride.get("orderTime"));
                row.add("PAYTIME", ride.get("payTime"));
                row.add("LINECODE", ride.get("lineCode"));
                row.add("VEHICLECODE", ride.get("busCode"));
                row.add("PAYSTATE", ride.getAsJsonObject("tradeType").get("label"));
                row.add("CONSUMEPAYTYPE", ride.get("note"));
                out.add(row);
            }
            return out;
        });
        server.route("*", "/line/getLineDrop", r -> lines(null));
        server.route("*", "/line/getUserCommonLine/{userId}", r -> perUser(commonLines, "commonLines", r.user()));
        server.route("POST", "/line/setUserCommonLine/{userId}", r -> {
            JsonArray chosen = lines(com.google.gson.JsonParser.parseString(r.body()).getAsJsonArray());
            synchronized (this) {
                commonLines.put(r.user().id, chosen);
            }
            return chosen;
        });
        server.route("*", "/usercenter/cardType/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("userCardTypes")) {
                if (e.getAsJsonObject().get("cardGroup").getAsString().equals(r.required("cardGroup"))) {
                    out.add(e);
                }
            }
            return out;
        });
        server.route("POST", "/ridecode/qrcode/upLoadIdCard", r -> {
            r.user();
            return CardApi.upload(r);
        });
        server.route("POST", "/ridecode/qrcode/apply", r -> {
            Store.User user = r.user();
            String cardType = r.required("cardType");
            JsonArray list = applies(cardTypeApplies, "cardTypeApplies", user);
            synchronized (this) {
                for (JsonElement e : list) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("cardTypeName").getAsString().equals(r.param("cardTypeName")) && a.get("state").getAsInt() == 1) {
                        throw ApiError.bad("该卡类型的申请正在审核中");
                    }
                }
                JsonObject apply = new JsonObject();
                apply.addProperty("id", "C" + nextApply++);
                apply.addProperty("applyName", user.realName == null || user.realName.isEmpty() ? user.nickname : user.realName);
                apply.addProperty("mobile", r.required("mobile"));
                apply.addProperty("cardType", cardType);
                apply.addProperty("cardTypeName", r.param("cardTypeName"));
                apply.addProperty("insTime", CardApi.now("yyyy-MM-dd HH:mm:ss"));
                apply.addProperty("reviewOpinion", "");
                apply.addProperty("state", 1);
                apply.addProperty("enableState", 0);
                list.add(apply);
                return apply;
            }
        });
        server.route("*", "/public/fusions/outlets/page/{page}/size/{size}",
                r -> page(data.getAsJsonArray("outlets"), intOf(r.path("page")), intOf(r.path("size"))));
        server.route("*", "/face/apply/page", r -> {
            JsonObject answer = new JsonObject();
            answer.add("list", page(applies(faceApplies, "faceApplies", r.user()),
                    r.intParam("number", 1), r.intParam("pageSize", 10)));
            return answer;
        });
        server.route("POST", "/face/apply", r -> {
            Store.User user = r.user();
            String idNo = r.required("idCardNo");
            if (!idNo.matches("\\d{17}[\\dXx]")) {
                throw ApiError.bad("身份证号码不正确");
            }
            if (r.param("headPic") == null || r.param("headPic").isEmpty()) {
                throw ApiError.bad("请上传头像照片");
            }
            JsonArray list = applies(faceApplies, "faceApplies", user);
            synchronized (this) {
                JsonObject apply = new JsonObject();
                apply.addProperty("id", "F" + nextApply++);
                apply.addProperty("applyName", r.required("applyName"));
                apply.addProperty("cardTypeName", r.param("cardTypeName"));
                apply.addProperty("insTime", CardApi.now("yyyy-MM-dd HH:mm:ss"));
                apply.addProperty("reviewOpinion", "");
                apply.addProperty("state", 1);
                apply.addProperty("enableState", 0);
                list.add(apply);
                return apply;
            }
        });
        server.route("POST", "/face/apply/open", r -> {
            JsonObject apply = find(applies(faceApplies, "faceApplies", r.user()), r.required("id"));
            changeState(apply, FROZEN, ENABLED, "只有已冻结的刷脸卡可以开启");
            return apply;
        });
        server.route("POST", "/face/apply/close", r -> {
            JsonObject apply = find(applies(faceApplies, "faceApplies", r.user()), r.required("id"));
            int enable = apply.get("enableState").getAsInt();
            changeState(apply, enable == ENABLED ? ENABLED : FROZEN, CANCELLED, "该刷脸卡不能注销");
            return apply;
        });
        server.route("*", "/ridecode/qrcode/apply/page", r -> {
            JsonObject answer = new JsonObject();
            answer.add("list", page(applies(cardTypeApplies, "cardTypeApplies", r.user()),
                    r.intParam("number", 1), r.intParam("pageSize", 10)));
            return answer;
        });
        server.route("POST", "/ridecode/qrcode/apply/close", r -> {
            JsonObject apply = find(applies(cardTypeApplies, "cardTypeApplies", r.user()), r.required("id"));
            changeState(apply, ENABLED, CANCELLED, "只有已启用的卡类型可以注销");
            return apply;
        });
    }

    /**
     * Ten ride codes, one a minute from now (Time: seconds from the fetch when each stops being
     * shown), or the refusal the app routes: 700001 .. 700006.
     */
    JsonArray rideCodes(Store.User user, long epochSeconds) throws ApiError {
        if (user.identityState != 1) {
            throw refusal(700001, "使用乘车码需先完成实名认证");
        }
        long deposit = deposit(user);
        if (deposit <= 0) {
            throw refusal(700002, "使用乘车码需先开通服务并缴纳保证金");
        }
        long lowest = data.getAsJsonObject("lowestAmounts").get("carcode").getAsLong();
        if (server.accounts.account(user).balance < lowest) {
            throw refusal(700003, "账户余额不足" + String.format("%.2f", lowest / 100.0) + "元，请先充值");
        }
        for (JsonElement e : rides(user)) {
            if (e.getAsJsonObject().getAsJsonObject("tradeType").get("value").getAsInt() == 0) {
                throw refusal(700006, "您有未支付的乘车订单，请先支付");
            }
        }
        JsonArray codes = new JsonArray();
        for (int i = 0; i < 10; i++) {
            String body = String.format("TL%08d%010d", user.id, epochSeconds + 60L * i);
            JsonObject code = new JsonObject();
            code.addProperty("Time", 60 * (i + 1));
            code.addProperty("Code", body + sign(body));
            codes.add(code);
        }
        return codes;
    }

    /** The first 16 hex digits of HMAC-SHA256 of a ride code's body with the server's own key. */
    String sign(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(codeKey, "HmacSHA256"));
            byte[] sum = mac.doFinal(body.getBytes(StandardCharsets.US_ASCII));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02X", sum[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static ApiError refusal(int code, String message) {
        return new ApiError(400, code, String.valueOf(code), message);
    }

    private long deposit(Store.User user) {
        synchronized (server.accounts) {
            return server.accounts.account(user).deposits.getOrDefault("carcode", 0L);
        }
    }

    /** Closes the ride service and gives its deposit back into the balance. */
    private Object closeRide(Store.User user) throws ApiError {
        if (deposit(user) <= 0) {
            throw ApiError.bad("乘车码服务未开通");
        }
        synchronized (server.accounts) {
            Long back = server.accounts.account(user).deposits.remove("carcode");
            if (back != null && back > 0) {
                server.accounts.credit(user, back, "乘车码保证金退还");
            }
        }
        return new JsonObject();
    }

    private static JsonObject faceAnswer(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseStatus", "1");
        answer.addProperty("Message", message);
        return answer;
    }

    private JsonObject serve(String type) throws ApiError {
        for (JsonElement e : server.data("serves.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "Not Found", "无此服务: " + type);
    }

    /** The bus lines as LinesModel (lineCode, lineName); only those chosen when chosen is given. */
    private JsonArray lines(JsonArray chosen) throws ApiError {
        Set<String> codes = new HashSet<>();
        if (chosen != null) {
            for (JsonElement e : chosen) {
                codes.add(e.getAsJsonObject().get("lineCode").getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : server.data("bus.json").getAsJsonObject().getAsJsonArray("lines")) {
            String code = e.getAsJsonObject().get("lineNo").getAsString();
            if (chosen == null || codes.remove(code)) {
                JsonObject line = new JsonObject();
                line.addProperty("lineCode", code);
                line.addProperty("lineName", e.getAsJsonObject().get("lineName").getAsString());
                out.add(line);
            }
        }
        if (!codes.isEmpty()) {
            throw ApiError.bad("无此线路: " + codes.iterator().next());
        }
        return out;
    }

    /** The user's ride orders, newest first: those data/boardingcode.json gives under the mobile. */
    private synchronized JsonArray rides(Store.User user) {
        return rideOrders.computeIfAbsent(user.id, id -> {
            JsonElement own = data.getAsJsonObject("rideOrders").get(user.mobile);
            return own == null ? new JsonArray() : own.getAsJsonArray().deepCopy();
        });
    }

    /**
     * The user's ride orders as rows of the order list (OrderModel, lineType 8, amounts in yuan),
     * order status 3 paid or 1 unpaid: all of them (status 1) or those of the status asked for.
     */
    List<Map<String, Object>> orderRows(Store.User user, int status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : rides(user)) {
            JsonObject ride = e.getAsJsonObject();
            int state = ride.getAsJsonObject("tradeType").get("value").getAsInt() == 1 ? 3 : 1;
            if (status == 1 || status == state) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", ride.get("orderId").getAsString());
                row.put("orderTime", ride.get("orderTime").getAsString());
                row.put("lineType", 8);
                row.put("orderAmount", String.format("%.2f", ride.get("amount").getAsLong() / 100.0));
                row.put("payAmount", String.format("%.2f", ride.get("actualAmount").getAsLong() / 100.0));
                row.put("status", Map.of("value", state));
                rows.add(row);
            }
        }
        return rows;
    }

    private synchronized JsonArray perUser(Map<Long, JsonArray> byUser, String name, Store.User user) {
        return byUser.computeIfAbsent(user.id, id -> data.getAsJsonArray(name).deepCopy());
    }

    private static JsonObject find(JsonArray list, String field, String value, String missing) throws ApiError {
        for (JsonElement e : list) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "Not Found", missing);
    }

    /** Moves an approved application from one enable state to another, or refuses with 400. */
    static void changeState(JsonObject apply, int from, int to, String refusal) throws ApiError {
        if (apply.get("state").getAsInt() != APPROVED || apply.get("enableState").getAsInt() != from) {
            throw ApiError.bad(refusal);
        }
        apply.addProperty("enableState", to);
    }

    /** The user's applications: those seeded under the mobile when the seed is by mobile, else the seed's. */
    private synchronized JsonArray applies(Map<Long, JsonArray> byUser, String name, Store.User user) {
        return byUser.computeIfAbsent(user.id, id -> {
            JsonElement seed = data.get(name);
            JsonElement own = seed.isJsonObject() ? seed.getAsJsonObject().get(user.mobile) : seed;
            return own == null ? new JsonArray() : own.getAsJsonArray().deepCopy();
        });
    }

    private static JsonObject find(JsonArray list, String id) throws ApiError {
        for (JsonElement e : list) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "Not Found", "申请记录不存在");
    }

    /** Page number (from 1) of the given size. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int intOf(String value) throws ApiError {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误");
        }
    }
}
