package com.belmedor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server: path values, parameters (query string, form body, and the
 * fields of a JSON object body, or the text parts of a multipart body, in that order), the files
 * of a multipart body, headers, and the user of its Bearer token.
 */
public final class Request {
    private final StubServer server;
    private final HttpExchange exchange;
    private final Map<String, String> pathValues;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<byte[]>> files = new LinkedHashMap<>();
    private final String body;

    Request(StubServer server, HttpExchange exchange, Map<String, String> pathValues, byte[] raw) {
        this.server = server;
        this.exchange = exchange;
        this.pathValues = pathValues;
        this.body = new String(raw, StandardCharsets.ISO_8859_1);
        readForm(exchange.getRequestURI().getRawQuery());
        String trimmed = new String(raw, StandardCharsets.UTF_8).trim();
        if (trimmed.startsWith("--")) {
            readMultipart(body);
        } else if (trimmed.startsWith("{")) {
            JsonObject json = JsonParser.parseString(trimmed).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!trimmed.isEmpty() && !trimmed.startsWith("[")) {
            readForm(trimmed);
        }
    }

    private void readForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    /**
     * A multipart body (xUtils sends it under the app's "content-type: application/json" header,
     * so the boundary is read from the first line): text parts become parameters, file parts
     * (those with a filename) are kept by name. body holds the bytes as ISO-8859-1 text.
     */
    private void readMultipart(String latin) {
        String boundary = latin.substring(0, latin.indexOf("\r\n"));
        for (String part : latin.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(bytes);
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** The files of a multipart body sent under name (empty when none). */
    public List<byte[]> files(String name) {
        return files.getOrDefault(name, new ArrayList<>());
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path(String name) {
        return pathValues.get(name);
    }

    /** A parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** A parameter as an int, or the default when absent or blank. */
    public int intParam(String name, int otherwise) throws ApiError {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            return otherwise;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误: " + name);
        }
    }

    /** A parameter that must be there. */
    public String required(String name) throws ApiError {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw ApiError.bad("缺少参数: " + name);
        }
        return value;
    }

    /** A parameter the app encrypted with the login public key (RSAUtil.encryptByPubKey), decrypted. */
    public String decrypted(String name) throws ApiError {
        String value = server.keys.decryptFromApp(required(name));
        if (value == null) {
            throw ApiError.bad("参数解密失败: " + name);
        }
        return value;
    }

    public String body() {
        return new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The user of the "Authorization: Bearer <accessToken>" header; 401 without a valid one. A POST
     * gets it with HTTP 400, as the token refresh does: the JVM's HttpURLConnection drops a POST's
     * 401 body, and the app reads the ErrorResultModel.
     */
    public Store.User user() throws ApiError {
        String authorization = header("Authorization");
        Store.User user = authorization != null && authorization.startsWith("Bearer ")
                ? server.store.userByAccessToken(authorization.substring(7).trim()) : null;
        if (user == null) {
            throw new ApiError("GET".equals(method()) ? 401 : 400, 401, "Unauthorized", "登录已失效，请重新登录");
        }
        return user;
    }
}
