// Stand-in for afinal (net.tsz.afinal.FinalHttp): HTTP GET/POST/download with java.net's
// HttpURLConnection on a background thread; the callbacks run on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalHttp {
    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "FinalHttp");
        t.setDaemon(true);
        return t;
    });

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void addHeader(String header, String value) {
        headers.put(header, value);
    }

    public void get(String url, AjaxParams params, AjaxCallBack<Object> callBack) {
        String full = url;
        if (params != null) {
            String q = params.getParamString();
            if (!q.isEmpty()) {
                full = url + (url.contains("?") ? "&" : "?") + q;
            }
        }
        final String target = full;
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection c = open(target, "GET");
                deliverText(c, callBack);
            } catch (IOException e) {
                fail(callBack, e, 0);
            }
        });
    }

    public void post(String url, AjaxParams params, AjaxCallBack<Object> callBack) {
        final byte[] body = (params == null ? "" : params.getParamString()).getBytes(StandardCharsets.UTF_8);
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection c = open(url, "POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
                deliverText(c, callBack);
            } catch (IOException e) {
                fail(callBack, e, 0);
            }
        });
    }

    /** Saves the answer to target (a file path) and hands that file to onSuccess. */
    public Object download(String url, String target, AjaxCallBack<File> callBack) {
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection c = open(url, "GET");
                int code = c.getResponseCode();
                if (code >= 300) {
                    fail(callBack, new IOException("HTTP " + code), code);
                    return;
                }
                File file = new File(target);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
                main.post(() -> callBack.onSuccess(file));
            } catch (IOException e) {
                fail(callBack, e, 0);
            }
        });
        // Always null in this stub, unlike afinal, where download returns an HttpHandler for the
        // download it starts.
        return null;
    }

    private HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(TIMEOUT_MS);
        c.setReadTimeout(TIMEOUT_MS);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            c.setRequestProperty(h.getKey(), h.getValue());
        }
        return c;
    }

    private void deliverText(HttpURLConnection c, AjaxCallBack<Object> callBack) throws IOException {
        int code = c.getResponseCode();
        if (code >= 300) {
            fail(callBack, new IOException("HTTP " + code + " " + c.getResponseMessage()), code);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            copy(in, out);
        }
        final String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        main.post(() -> callBack.onSuccess(text));
    }

    private void fail(AjaxCallBack<?> callBack, Throwable t, int code) {
        main.post(() -> callBack.onFailure(t, code, t.getMessage()));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
