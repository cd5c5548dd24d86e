package com.belmedor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: a small HTTP server on a loopback port. It answers from the data
 * it ships (data/*.json) and the state it keeps (Store), in the protocol the app reads: the
 * answer's JSON model with status 200, or an ErrorResultModel ({"status","error","message"}) with
 * an HTTP error status. It makes its own RSA keys at start (ServerKeys) and writes the files the
 * native key stand-in hands to the app.
 *
 * start() (once per class loader; the tests and the start command call it before the app's
 * UrlApi loads) sets:
 *  - belmedor.server: the base address UrlApi gives every request (http://127.0.0.1:port);
 *  - belmedor.key.dir: where the key files are (default target/stub-keys).
 * Under Robolectric System.loadLibrary is a no-op in the sandbox, so start() also loads the key
 * library into this class loader with System.load, from java.library.path (the build's
 * target/native), for AesKey's native methods to bind.
 *
 * Each part adds its endpoints in a class like UserCenterApi and names it in start().
 */
public final class StubServer {
    public static final String SERVER_PROPERTY = "belmedor.server";
    public static final String KEY_DIR_PROPERTY = "belmedor.key.dir";

    private static StubServer instance;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final ServerKeys keys = new ServerKeys();
    final Store store;
    /** The message centre and the wallet, for the parts that post messages or charge the balance. */
    final MessageApi messages;
    final AccountApi accounts;
    /** The charging part, whose open charges and orders hold an account back from deletion. */
    final ChargeApi charge;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private volatile String lastClientToken;

    /** Starts the server once and points the app at it; later calls return the running one. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return instance;
    }

    private StubServer() throws IOException {
        store = new Store(this);
        new UserCenterApi(this).register();
        new BusApi(this).register();
        new CustomBusApi(this).register();
        new BoardingCodeApi(this).register();
        (charge = new ChargeApi(this)).register();
        new CardApi(this).register();
        (messages = new MessageApi(this)).register();
        (accounts = new AccountApi(this)).register();
        new ProfileApi(this).register();
        new NetcarApi(this).register();

        Path keyDir = Paths.get(System.getProperty(KEY_DIR_PROPERTY, "target/stub-keys")).toAbsolutePath();
        keys.write(keyDir);
        System.setProperty(KEY_DIR_PROPERTY, keyDir.toString());
        loadKeyLibrary();

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        System.setProperty(SERVER_PROPERTY, baseUrl());
        System.out.println("[stub-server] " + baseUrl() + ", keys in " + keyDir);
    }

    private static void loadKeyLibrary() {
        String name = System.mapLibraryName("belmedor_key");
        for (String dir : (System.getProperty("java.library.path", "") + File.pathSeparator + "target/native")
                .split(File.pathSeparator)) {
            File library = new File(dir, name);
            if (!dir.isEmpty() && library.isFile()) {
                System.load(library.getAbsolutePath());
                return;
            }
        }
        System.err.println("[stub-server] " + name + " not found on java.library.path");
    }

    /** The users, logins and sent SMS codes the server keeps. */
    public Store store() {
        return store;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The x-authorized-token text that the server last decrypted ("t123456:<millis>"). */
    public String lastClientToken() {
        return lastClientToken;
    }

    /** Encrypts an answer with the bus private key: for the endpoints the app reads through RSAUtil.getDecryptStr. */
    public String encrypted(Object answer) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("data", keys.encryptForApp(answer instanceof String ? (String) answer : gson.toJson(answer)));
        return wrapper.toString();
    }

    // ---------------------------------------------------------------- routing

    /** An endpoint: answers a String as it is, a byte[] as a file, anything else as JSON. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /**
     * Adds an endpoint. method: GET, POST, PUT, DELETE or "*"; path: the full path, with {name}
     * for a path segment (read with Request.path(name)).
     */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        // a path without {name} goes first: /x/page is not the {id} of /x/{id}
        routes.add(names.isEmpty() ? 0 : routes.size(), new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] bytes;
        try {
            bytes = answer(exchange);
        } catch (ApiError e) {
            status = e.httpStatus;
            bytes = gson.toJson(e.toModel()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            bytes = gson.toJson(new ApiError(500, "Internal Server Error", String.valueOf(e)).toModel()).getBytes(StandardCharsets.UTF_8);
        }
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private byte[] answer(HttpExchange exchange) throws IOException, ApiError {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        checkClientToken(exchange.getRequestHeaders().getFirst("x-authorized-token"));
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals("*") && !route.method.equals(method)) {
                continue;
            }
            Map<String, String> pathValues = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                pathValues.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            Request request = new Request(this, exchange, pathValues, readBody(exchange));
            Object result = route.handler.handle(request);
            if (result instanceof Page) {
                exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
                return ((Page) result).html.getBytes(StandardCharsets.UTF_8);
            }
            if (result instanceof byte[]) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                return (byte[]) result;
            }
            return (result instanceof String ? (String) result : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
        }
        if (pathKnown) {
            throw new ApiError(405, "Method Not Allowed", method + " " + path);
        }
        throw new ApiError(404, "Not Found", path);
    }

    /**
     * BaseRequestParams sends "Simple t123456:<millis>:<RSA of 't123456:<millis>'>", encrypted
     * with the login public key the key stand-in handed out. Requests without it are let through
     * (the app's no-argument BaseRequestParams sends none); a token that does not decrypt to its
     * own clear part is refused.
     */
    private void checkClientToken(String token) throws ApiError {
        if (token == null) {
            return;
        }
        String[] parts = token.startsWith("Simple ") ? token.substring(7).split(":", 3) : new String[0];
        String clear = parts.length == 3 ? parts[0] + ":" + parts[1] : null;
        if (clear == null || !clear.equals(keys.decryptFromApp(parts[2]))) {
            throw new ApiError(401, "Unauthorized", "非法请求");
        }
        lastClientToken = clear;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** An answer sent as an HTML page (text/html) rather than JSON. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    // ---------------------------------------------------------------- data

    /** Reads data/<name> shipped beside this class. */
    JsonElement data(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("no stand-in data " + name);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
