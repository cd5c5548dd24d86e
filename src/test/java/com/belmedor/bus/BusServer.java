package com.belmedor.bus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmedor.base.util.RSAUtil;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.stubserver.StubServer;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Test support: starts the stand-in server at a fixed bus time, and runs one request of the app
 * through HttpUtils, answering the decrypted body (as the bus screens read it).
 */
public final class BusServer {
    private BusServer() {
    }

    /** Starts the server (before UrlApi loads) and fixes the time its timetables are read at. */
    public static void start(String time) {
        System.setProperty("belmedor.bus.time", time);
        StubServer.start();
    }

    /** Waits until the main looper has run the request's callbacks. */
    public static void idle(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the screen shows what the test waits for (at most 5 s). */
    public static void until(java.util.function.BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Starts the location as MainActivity does at the start, and waits for a fresh position. Robolectric
     * empties the main looper after each test, so a client started by an earlier test has no report
     * left pending: it is stopped first, so that startLoction starts it again.
     */
    public static void locate() throws InterruptedException {
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.belmedor.base.util.LocationUtil location = com.belmedor.base.util.LocationUtil.getInstance(host);
        try {
            java.lang.reflect.Field client = com.belmedor.base.util.LocationUtil.class.getDeclaredField("mLocationClient");
            client.setAccessible(true);
            if (client.get(location) != null) {
                ((com.amap.api.location.AMapLocationClient) client.get(location)).stopLocation();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.belmedor.base.model.LocationModel before = com.belmedor.base.util.LocationUtil.getLocationModel();
        location.startLoction();
        until(() -> com.belmedor.base.util.LocationUtil.getLocationModel() != before);
    }

    public static String call(String method, RequestParams params) throws InterruptedException {
        final String[] result = new String[1];
        final boolean[] done = new boolean[1];
        HttpUtils.HttpCallback callback = new HttpUtils.HttpCallback() {
            public void onSuccess(String string) { result[0] = "PUT".equals(method) ? string : RSAUtil.getDecryptStr(string); }
            public void onError(Throwable throwable, boolean b) { result[0] = "error " + throwable; }
            public void onCommonError(ErrorResultModel ex) { result[0] = "common " + ex.getMessage(); }
            public void onCancelled(Callback.CancelledException cex) { }
            public void onFinished() { done[0] = true; }
        };
        if ("POST".equals(method)) {
            HttpUtils.getSington().post(params, callback);
        } else if ("PUT".equals(method)) {
            HttpUtils.getSington().put(params, callback);
        } else if ("DELETE".equals(method)) {
            HttpUtils.getSington().delete(params, callback);
        } else {
            HttpUtils.getSington().get(params, callback);
        }
        idle(done);
        return result[0];
    }
}
