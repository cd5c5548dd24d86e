package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start and account endpoints (with the login-gated account
 * deletion and its check): city service list, shortcut modules, version and its APK, config values, adverts,
 * SMS codes, login by password or code, token refresh, register, passwords, user info.
 */
final class UserCenterApi {
    /** Code purposes, as Contects numbers them. */
    private static final int LOGIN_CODE = 1, REGISTER_CODE = 2, PASSWORD_CODE = 3, PHONE_CODE = 4;
    /** The server's own setting (the app never reads it): true announces the upcoming version of versions.json. */
    static final String UPDATE_PROPERTY = "belmedor.update";

    private final StubServer server;
    private final Store store;

    UserCenterApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/usercenter/public/serve/list", r -> server.data("serves.json"));
        server.route("GET", "/usercenter/public/modules/info", this::modules);
        server.route("GET", "/applet/{file}", this::applet);
        server.route("GET", "/usercenter/public/versions/latest", this::latestVersion);
        server.route("GET", "/download/{file}", this::apk);
        server.route("GET", "/ykt/public/conf/getConfValue/{name}", this::confValue);
        server.route("GET", "/usercenter/public/advert/list", this::adverts);
        server.route("GET", "/usercenter/public/user/{mobile}/{type}/safecode",
                r -> sendCode(r.path("mobile"), intOf(r.path("type"))));
        server.route("POST", "/usercenter/public/user/safecode", r -> {
            // cid is "<mobile>:<ip>", encrypted
            String cid = r.decrypted("cid");
            return sendCode(cid.contains(":") ? cid.substring(0, cid.indexOf(':')) : cid, r.intParam("bid", 0));
        });
        server.route("POST", "/usercenter/login", this::login);
        server.route("POST", "/usercenter/refreshToken", r -> {
            Map<String, Object> token = store.refresh(r.param("accessToken"), r.param("refreshToken"));
            if (token == null) {
                // 400, not 401: the JVM's HttpURLConnection drops a POST's error body on 401 (it
                // wants to retry with credentials), and the app reads the ErrorResultModel
                throw ApiError.bad("登录已失效，请重新登录");
            }
            return token;
        });
        server.route("POST", "/usercenter/public/user/register", this::registerUser);
        server.route("POST", "/usercenter/public/user/password", this::resetPassword);
        server.route("POST", "/usercenter/public/user/updatePassword", this::updatePassword);
        server.route("GET", "/usercenter/user/info", Request::user);
        server.route("GET", "/usercenter/city/list", r -> server.data("cities.json"));
        server.route("POST", "/usercenter/user/nickname", r -> {
            Store.User user = r.user();
            user.nickname = r.required("nickname");
            return "true";
        });
        server.route("POST", "/usercenter/user/birthday", r -> {
            Store.User user = r.user();
            String birthday = r.required("birthday");
            if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw ApiError.bad("生日格式不正确");
            }
            user.birthday = birthday;
            return "true";
        });
        server.route("POST", "/usercenter/user/area", r -> {
            Store.User user = r.user();
            user.province = r.required("province");
            user.city = r.required("city");
            user.area = r.param("area");
            return "true";
        });
        server.route("POST", "/usercenter/user/mobile", this::changeMobile);
        server.route("GET", "/usercenter/user/off/flag", r -> {
            mayLogOff(r.user());
            return "true";
        });
        // account deletion: the user and its logins are gone
        server.route("GET", "/usercenter/user/off", r -> {
            mayLogOff(r.user());
            store.removeUser(r.user());
            return "true";
        });
    }

    /**
     * The account deletion page's conditions (pages.json, 注销账号): no balance, no deposit and no
     * unfinished order (a charge running or unpaid) left; refused with the first one that fails.
     */
    private void mayLogOff(Store.User user) throws ApiError {
        AccountApi.Account account = server.accounts.account(user);
        if (account.balance > 0) {
            throw ApiError.bad("账户仍有余额，请提现后再注销");
        }
        if (account.deposits.values().stream().anyMatch(amount -> amount > 0)) {
            throw ApiError.bad("账户仍有保证金，请退还后再注销");
        }
        synchronized (server.charge.state) {
            ChargeState.Account charge = server.charge.state.account(user);
            if (charge.session != null || charge.orders.stream().anyMatch(o -> o.status == ChargeState.UNPAID)) {
                throw ApiError.bad("您有未完成的充电订单");
            }
        }
    }

    private static int intOf(String text) throws ApiError {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            throw ApiError.bad("参数错误");
        }
    }

    /** The shortcut grid (FastModel): the modules of the asked tag (all when none), in their order. */
    private Object modules(Request r) {
        String tag = r.param("moduleTag");
        JsonObject data = server.data("modules.json").getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("modules")) {
            JsonObject module = e.getAsJsonObject();
            if (tag == null || tag.isEmpty() || tag.equals(module.get("moduleTag").getAsString())) {
                JsonObject applet = module.getAsJsonObject("versionApplet");
                if (applet != null) {
                    // the .wgt is downloaded from this server
                    applet.addProperty("fileUrl", server.baseUrl() + "/applet/" + applet.get("fileName").getAsString() + ".wgt");
                }
                if (module.get("moduleLinks").getAsString().startsWith("/")) {   // a page of this server
                    module.addProperty("moduleLinks", server.baseUrl() + module.get("moduleLinks").getAsString());
                }
                list.add(module);
            }
        }
        JsonObject model = new JsonObject();
        model.add("list", list);
        model.add("pageRowSize", data.get("pageRowSize"));
        model.add("rowShowNumber", data.get("rowShowNumber"));
        model.addProperty("totalCount", list.size());
        return model;
    }

    /**
     * The .wgt package of a mini program of the modules: a zip whose manifest.json gives its id,
     * name, entry page and version, as the mini-program runtime reads it.
     */
    private Object applet(Request r) throws ApiError {
        String file = r.path("file");
        for (JsonElement e : server.data("modules.json").getAsJsonObject().getAsJsonArray("modules")) {
            JsonObject module = e.getAsJsonObject();
            JsonObject applet = module.getAsJsonObject("versionApplet");
            if (applet == null || !file.equals(applet.get("fileName").getAsString() + ".wgt")) {
                continue;
            }
            JsonObject version = new JsonObject();
            version.addProperty("name", "1.0." + applet.get("versionCode").getAsInt());
            version.addProperty("code", applet.get("versionCode").getAsString());
            JsonObject manifest = new JsonObject();
            manifest.addProperty("id", applet.get("fileName").getAsString());
            manifest.addProperty("name", module.get("moduleName").getAsString());
            manifest.addProperty("launch_path", module.get("moduleLinks").getAsString());
            manifest.add("version", version);
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
                zip.write(manifest.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (java.io.IOException ex) {
                throw new IllegalStateException(ex);
            }
            return bytes.toByteArray();
        }
        throw new ApiError(404, "Not Found", file);
    }

    /**
     * AppVersionBean of the newest version above the asked versionCode, with its APK's address; an
     * empty object when the app is current. A version marked upcoming counts only when the server
     * runs with -Dbelmedor.update=true.
     */
    private Object latestVersion(Request r) throws ApiError {
        int current = r.intParam("versionCode", 0);
        JsonObject newest = null;
        for (JsonElement e : server.data("versions.json").getAsJsonArray()) {
            JsonObject version = e.getAsJsonObject();
            int code = version.get("versionCode").getAsInt();
            if (version.has("upcoming") && !Boolean.getBoolean(UPDATE_PROPERTY)) {
                continue;
            }
            if (code > current && (newest == null || code > newest.get("versionCode").getAsInt())) {
                newest = version;
            }
        }
        if (newest == null) {
            return new JsonObject();
        }
        newest.addProperty("url", server.baseUrl() + newest.get("url").getAsString());
        return newest;
    }

    /** The APK a version names: an archive whose manifest gives its version code and name. */
    private Object apk(Request r) throws ApiError {
        for (JsonElement e : server.data("versions.json").getAsJsonArray()) {
            JsonObject version = e.getAsJsonObject();
            if (!version.get("url").getAsString().equals("/download/" + r.path("file"))) {
                continue;
            }
            java.util.jar.Manifest manifest = new java.util.jar.Manifest();
            manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
            manifest.getMainAttributes().putValue("Version-Code", version.get("versionCode").getAsString());
            manifest.getMainAttributes().putValue("Version-Name", version.get("versionName").getAsString());
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try {
                new java.util.jar.JarOutputStream(bytes, manifest).close();
            } catch (java.io.IOException ex) {
                throw new IllegalStateException(ex);
            }
            return bytes.toByteArray();
        }
        throw new ApiError(404, "Not Found", r.path("file"));
    }

    private Object confValue(Request r) throws ApiError {
        JsonElement value = server.data("config.json").getAsJsonObject().get(r.path("name"));
        if (value == null) {
            throw new ApiError(404, "Not Found", "无此配置: " + r.path("name"));
        }
        return value.getAsString();
    }

    /** Adverts of the asked type (and module, level when given), by SORT; count is the app's own load counter, no limit. */
    private Object adverts(Request r) throws ApiError {
        String type = r.param("type");
        String module = r.param("module");
        String level = r.param("moduleLevel");
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data("adverts.json").getAsJsonArray()) {
            JsonObject advert = e.getAsJsonObject();
            if (matches(advert, "type", type) && matches(advert, "module", module)
                    && matches(advert, "moduleLevel", level)) {
                if (advert.get("link").getAsString().startsWith("/")) {   // a page of this server
                    advert = advert.deepCopy();
                    advert.addProperty("link", server.baseUrl() + advert.get("link").getAsString());
                }
                list.add(advert);
            }
        }
        return list;
    }

    private static boolean matches(JsonObject item, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (item.has(field) && wanted.equals(item.get(field).getAsString()));
    }

    private Object sendCode(String mobile, int type) throws ApiError {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw ApiError.bad("手机号格式不正确");
        }
        boolean known = store.user(mobile) != null;
        if (type == REGISTER_CODE && known) {
            throw ApiError.bad("该手机号已注册");
        }
        // the code for a new phone number goes to the user's present number (ChangePhoneNumberActivity)
        if ((type == LOGIN_CODE || type == PASSWORD_CODE || type == PHONE_CODE) && !known) {
            throw ApiError.bad("该手机号未注册");
        }
        if (type < LOGIN_CODE || type > PHONE_CODE) {
            throw ApiError.bad("验证码类型不正确");
        }
        store.sendCode(mobile, type);
        return "";
    }

    /** username is "1:<mobile>" with the password, or "0:<mobile>" with the SMS code; both MD5(MD5()) then encrypted. */
    private Object login(Request r) throws ApiError {
        String username = r.decrypted("username");
        String hashed = r.decrypted("password");
        int colon = username.indexOf(':');
        String mobile = username.substring(colon + 1);
        Store.User user = store.user(mobile);
        boolean byCode = username.startsWith("0:");
        boolean ok = user != null && (byCode ? store.useHashedCode(mobile, LOGIN_CODE, hashed) : hashed.equals(user.password));
        if (!ok) {
            throw ApiError.bad("密码或验证码不正确");
        }
        return store.login(user);
    }

    private Object registerUser(Request r) throws ApiError {
        String mobile = r.decrypted("username");
        String hashed = r.decrypted("password");
        if (store.user(mobile) != null) {
            throw ApiError.bad("该手机号已注册");
        }
        if (!store.useCode(mobile, REGISTER_CODE, r.param("safeCode"))) {
            throw ApiError.bad("验证码不正确");
        }
        // a new user gets the new-user tickets (wallet.json), which the app announces after its login
        Store.User user = store.addUser(mobile, hashed);
        JsonArray tickets = server.data("wallet.json").getAsJsonObject().getAsJsonArray("newUserTickets");
        for (JsonElement t : tickets) {
            user.totalNum += t.getAsJsonObject().get("ticketNum").getAsInt();
        }
        JsonObject model = server.gson.toJsonTree(user).getAsJsonObject();
        model.add("busTickets", tickets);
        return model;
    }

    /** Forgotten password: the SMS code and the ID number of a verified user (when it has one) allow a new password. */
    private Object resetPassword(Request r) throws ApiError {
        String mobile = r.decrypted("username");
        Store.User user = store.user(mobile);
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        if (user.idNo != null && !user.idNo.equalsIgnoreCase(r.decrypted("idNo"))) {
            throw ApiError.bad("身份证号不正确");
        }
        if (!store.useCode(mobile, PASSWORD_CODE, r.param("safeCode"))) {
            throw ApiError.bad("验证码不正确");
        }
        user.password = r.decrypted("password");
        store.logoutAll(user);
        return "";
    }

    /** A new mobile number, with the code sent to the present one; the number is the user's login name from then on. */
    private Object changeMobile(Request r) throws ApiError {
        Store.User user = r.user();
        String mobile = r.required("mobile");
        if (store.user(mobile) != null) {
            throw ApiError.bad("该手机号已注册");
        }
        if (!store.useCode(user.mobile, PHONE_CODE, r.param("safeCode"))) {
            throw ApiError.bad("验证码不正确");
        }
        store.changeMobile(user, mobile);
        return "true";
    }

    /** Change of password: the old password (sent as typed) must match. */
    private Object updatePassword(Request r) throws ApiError {
        Store.User user = store.user(r.decrypted("mobile"));
        if (user == null || !Store.md5Twice(r.decrypted("oldPassWord")).equals(user.password)) {
            throw ApiError.bad("原密码不正确");
        }
        user.password = Store.md5Twice(r.decrypted("password"));
        store.logoutAll(user);
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("mobile", user.mobile);
        return done;
    }
}
