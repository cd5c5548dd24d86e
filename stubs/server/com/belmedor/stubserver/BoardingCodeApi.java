package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The boarding-code part's endpoints (JOBS.md jobs 39, 69, 70, 71): recharge outlets, a user's
 * card recharge records, face-card applications with their open/close states and card-type
 * change applications with close. Applications are kept per user (copied from
 * data/boardingcode.json on first use) so that opening and closing change what the lists show.
 */
final class BoardingCodeApi {
    /** Application review state 2 = 审核通过. */
    static final int APPROVED = 2;
    /** enableState: face cards 1已冻结 2已开启 3已注销; card types 2已启用 3已注销. */
    static final int FROZEN = 1, ENABLED = 2, CANCELLED = 3;

    private final StubServer server;
    private final JsonObject data;
    private final Map<Long, JsonArray> faceApplies = new HashMap<>();
    private final Map<Long, JsonArray> cardTypeApplies = new HashMap<>();

    BoardingCodeApi(StubServer server) {
        this.server = server;
        this.data = server.data("boardingcode.json").getAsJsonObject();
    }

    void register() {
        server.route("*", "/public/fusions/outlets/page/{page}/size/{size}",
                r -> page(data.getAsJsonArray("outlets"), intOf(r.path("page")), intOf(r.path("size"))));
        server.route("*", "/fusions/detail/page/{page}/{size}", r -> {
            r.user();
            return page(data.getAsJsonArray("rechargeRecords"), intOf(r.path("page")), intOf(r.path("size")));
        });
        server.route("*", "/face/apply/page", r -> {
            JsonObject answer = new JsonObject();
            answer.add("list", page(applies(faceApplies, "faceApplies", r.user()),
                    r.intParam("number", 1), r.intParam("pageSize", 10)));
            return answer;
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

    /** Moves an approved application from one enable state to another, or refuses with 400. */
    static void changeState(JsonObject apply, int from, int to, String refusal) throws ApiError {
        if (apply.get("state").getAsInt() != APPROVED || apply.get("enableState").getAsInt() != from) {
            throw ApiError.bad(refusal);
        }
        apply.addProperty("enableState", to);
    }

    private synchronized JsonArray applies(Map<Long, JsonArray> byUser, String name, Store.User user) {
        return byUser.computeIfAbsent(user.id, id -> data.getAsJsonArray(name).deepCopy());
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
