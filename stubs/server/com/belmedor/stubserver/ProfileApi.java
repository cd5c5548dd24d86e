package com.belmedor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The further account endpoints: banner click counts,
 * real-name verification, the head image, the push binding, the mini-program auth code, and the
 * app's web pages (agreements, help, ride guide, share, account deletion, adverts, news) from data/pages.json
 * and the adverts' and news' pictures from data/image.
 */
final class ProfileApi {
    private final StubServer server;
    private final Store store;
    private final Map<String, Integer> bannerClicks = new LinkedHashMap<>();
    private final Map<String, byte[]> heads = new LinkedHashMap<>();
    private final Map<Long, String> pushIds = new LinkedHashMap<>();
    private final Map<String, Long> appletCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    ProfileApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("PUT", "/usercenter/public/advert/{id}", r -> click(r.path("id")));
        server.route("*", "/usercenter/public/advert/init", r -> click(r.required("id")));
        server.route("POST", "/usercenter/user/card", this::verify);
        server.route("POST", "/usercenter/user/img/head", r -> {
            Store.User user = r.user();
            if (r.files("file").isEmpty() || r.files("file").get(0).length == 0) {
                throw ApiError.bad("请选择图片");
            }
            synchronized (this) {
                String file = user.id + "-" + heads.size() + ".jpg";
                heads.put(file, r.files("file").get(0));
                user.imgUrl = "/usercenter/user/img/head/" + file;
            }
            return "true";
        });
        server.route("GET", "/usercenter/user/img/head/{file}", r -> {
            synchronized (this) {
                if (heads.containsKey(r.path("file"))) {
                    return heads.get(r.path("file"));
                }
            }
            throw new ApiError(404, "Not Found", r.path("file"));
        });
        server.route("POST", "/usercenter/user/jpush/bind", r -> {
            Store.User user = r.user();
            synchronized (this) {
                pushIds.put(user.id, r.required("jpushToken"));
            }
            return "true";
        });
        server.route("*", "/usercenter/authorized/code", r -> {
            Store.User user = r.user();
            r.required("appId");
            String code = String.format("%08x", random.nextInt());
            synchronized (this) {
                appletCodes.put(code, user.id);
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("code", code);
            return model;
        });
        server.route("GET", "/public/{dir}/{page}.html", r -> page("/public/" + r.path("dir") + "/" + r.path("page") + ".html"));
        server.route("GET", "/image/{file}", r -> image(r.path("file")));
        server.route("GET", "/marketing/image/{file}", r -> image(r.path("file")));
    }

    /** A picture of the adverts, news and new-user coupon popup: a file of data/image. */
    private Object image(String file) throws ApiError {
        try (java.io.InputStream in = file.matches("[\\w-]+\\.png") ? StubServer.class.getResourceAsStream("data/image/" + file) : null) {
            if (in == null) {
                throw new ApiError(404, "Not Found", file);
            }
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Counts a click on an advert that exists; answers the count. */
    private Object click(String id) throws ApiError {
        boolean known = false;
        for (JsonElement e : server.data("adverts.json").getAsJsonArray()) {
            known |= e.getAsJsonObject().get("id").getAsString().equals(id);
        }
        if (!known) {
            throw new ApiError(404, "Not Found", "该广告不存在");
        }
        Map<String, Object> model = new LinkedHashMap<>();
        synchronized (this) {
            model.put("id", id);
            model.put("clickNum", bannerClicks.merge(id, 1, Integer::sum));
        }
        return model;
    }

    /** Whether the 18-character ID number has a valid birth date and check character (GB 11643). */
    static boolean validIdNo(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        try {
            java.time.LocalDate.parse(idNo.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }

    /** Real-name verification: a valid ID number, not verified by another user, and a name. */
    private Object verify(Request r) throws ApiError {
        Store.User user = r.user();
        String idNo = r.decrypted("idNo").toUpperCase();
        String realName = r.param("realName") == null ? "" : r.param("realName").trim();
        if (realName.isEmpty()) {
            throw ApiError.bad("请输入真实姓名");
        }
        if (!validIdNo(idNo)) {
            throw ApiError.bad("身份证号不正确");
        }
        synchronized (store) {
            if (user.identityState == 1) {
                throw ApiError.bad("您已完成实名认证");
            }
            if (store.userByIdNo(idNo) != null) {
                throw ApiError.bad("该身份证号已被认证");
            }
            user.idNo = idNo;
            user.realName = realName;
            user.identityState = 1;
        }
        return "true";
    }

    /** A web page of pages.json: its title and paragraphs, and the buttons that call the app's JsInteraction bridge. */
    private Object page(String path) throws ApiError {
        JsonElement found = server.data("pages.json").getAsJsonObject().get(path);
        if (found == null) {
            throw new ApiError(404, "Not Found", path);
        }
        JsonObject page = found.getAsJsonObject();
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(page.get("title").getAsString())).append("</title></head><body><h3>")
                .append(escape(page.get("title").getAsString())).append("</h3>");
        for (JsonElement p : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(p.getAsString())).append("</p>");
        }
        if (page.has("buttons")) {
            for (Map.Entry<String, JsonElement> b : page.getAsJsonObject("buttons").entrySet()) {
                html.append("<button onclick=\"window.JsInteraction.").append(b.getValue().getAsString())
                        .append("()\">").append(escape(b.getKey())).append("</button>");
            }
        }
        return new StubServer.Page(html.append("</body></html>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
