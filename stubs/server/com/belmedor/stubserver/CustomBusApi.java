package com.belmedor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The older custom-bus server's chartered-bus endpoints (ServerURL.IP_CUSTOMBUS):
 * a car type's pictures, the customer's details, booking a charter and one booking's details.
 * Customers and car types come from data/custombus.json; bookings are kept here. Answers are the
 * bare JSON the screens read ({"state","message"} for a booking).
 */
final class CustomBusApi {
    private static final String BASE = "/dzgj/interface/";

    private final StubServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private int nextOrderId = 1;

    CustomBusApi(StubServer server) {
        this.server = server;
        this.data = server.data("custombus.json").getAsJsonObject();
    }

    void register() {
        server.route("POST", BASE + "charteredBus!getImgPathById.php", r -> {
            JsonObject carType = byId("carTypes", r.param("id"));
            return carType == null ? "[]" : carType.get("images").toString();
        });
        server.route("POST", BASE + "login!queryCustomer.php", r -> {
            JsonObject customer = byId("customers", r.param("id"));
            return customer == null ? new JsonObject() : customer;
        });
        server.route("POST", BASE + "charteredBus!addGrouporder.php", this::addGrouporder);
        server.route("POST", BASE + "charteredBus!getGrouporderOrderInfo.php", r -> {
            synchronized (orders) {
                JsonObject order = orders.get(r.param("id"));
                if (order == null) {
                    throw new ApiError(404, "Not Found", "无此包车订单");
                }
                return order;
            }
        });
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Books the car type for the dates; the booking waits for acceptance (status 0). */
    private Object addGrouporder(Request r) {
        JsonObject carType = byId("carTypes", r.param("carTypeId"));
        if (carType == null) {
            return state(false, "车型不存在");
        }
        for (String name : new String[] {"comName", "linkMan", "linkTel", "startDate", "endDate"}) {
            if (r.param(name) == null || r.param(name).trim().isEmpty()) {
                return state(false, "选项不可为空");
            }
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(r.param("startDate"));
            end = LocalDate.parse(r.param("endDate"));
        } catch (DateTimeParseException e) {
            return state(false, "日期格式不正确");
        }
        if (start.isBefore(LocalDate.now()) || end.isBefore(start)) {
            return state(false, "包车日期不正确");
        }
        JsonObject order = new JsonObject();
        synchronized (orders) {
            order.addProperty("id", String.valueOf(nextOrderId++));
            order.addProperty("carTypeId", carType.get("id").getAsString());
            order.addProperty("busName", carType.get("busName").getAsString());
            order.addProperty("brand", carType.get("brand").getAsString());
            order.addProperty("busPc", carType.get("busPc").getAsString());
            for (String name : new String[] {"userName", "comName", "linkMan", "linkTel", "startDate", "endDate", "otherNeed"}) {
                order.addProperty(name, r.param(name) == null ? "" : r.param(name));
            }
            order.addProperty("status", 0);
            order.addProperty("acceptance", "");
            orders.put(order.get("id").getAsString(), order);
        }
        return state(true, "预订成功，请等待受理");
    }

    private static JsonObject state(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", String.valueOf(ok));
        answer.addProperty("message", message);
        return answer;
    }
}
