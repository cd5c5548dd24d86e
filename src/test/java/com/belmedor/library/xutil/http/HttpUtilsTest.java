/*
 * Starts a JDK HttpServer on the loopback address with an OS-chosen port, serving three paths with
 * fixed statuses and bodies. Each test sends a GET through the HttpUtils singleton and records the
 * callbacks that fire, in order. A 200 answer reaches onSuccess with the raw body. A 400 answer
 * with a JSON error body reaches onCommonError with its status, error and message parsed. A 500
 * answer with an HTML body reaches onError. Each of these is followed by onFinished.
 */
package com.belmedor.library.xutil.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmedor.library.xutil.model.ErrorResultModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private HttpServer server;
    private String base;
    private final List<String> calls = new ArrayList<>();
    private ErrorResultModel commonError;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back once the server starts to build
        // base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/ok", 200, "{\"a\":1}");
        answer("/fail", 400, "{\"status\":70001,\"error\":\"700003\",\"message\":\"余额不足\"}");
        answer("/broken", 500, "<html>oops</html>");
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The Content-Length is the UTF-8 byte count, not the character count, which matters for the
     * Chinese message: 4 characters but 12 bytes.
     */
    private void answer(String path, int code, String body) {
        server.createContext(path, ex -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
    }

    @After
    public void stopServer() {
        // Stops at once with no grace delay, so each test gets a fresh server on a new port.
        server.stop(0);
    }

    /**
     * The callbacks are delivered through the main looper, so the loop idles it until "finished"
     * is recorded, for at most 5 s. If no answer arrives, the assertion names the path.
     */
    private void run(String path) throws InterruptedException {
        HttpUtils.getSington().get(new RequestParams(base + path), new HttpUtils.HttpCallback() {
            public void onSuccess(String string) { calls.add("success " + string); }
            public void onError(Throwable throwable, boolean b) { calls.add("error"); }
            public void onCommonError(ErrorResultModel ex) { commonError = ex; calls.add("common"); }
            public void onCancelled(Callback.CancelledException cex) { calls.add("cancelled"); }
            public void onFinished() { calls.add("finished"); }
        });
        for (int i = 0; i < 500 && !calls.contains("finished"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from " + path, calls.contains("finished"));
    }

    @Test
    public void okAnswerGoesToOnSuccess() throws Exception {
        run("/ok");
        // Comparing the whole list checks both that no extra callbacks fired and the order of
        // onSuccess and onFinished.
        assertEquals(List.of("success {\"a\":1}", "finished"), calls);
    }

    @Test
    public void errorJsonGoesToOnCommonError() throws Exception {
        run("/fail");
        assertEquals(List.of("common", "finished"), calls);
        assertEquals(70001, commonError.getStatus());
        assertEquals("700003", commonError.getError());
        assertEquals("余额不足", commonError.getMessage());
    }

    @Test
    public void errorWithoutJsonGoesToOnError() throws Exception {
        run("/broken");
        assertEquals(List.of("error", "finished"), calls);
    }
}
