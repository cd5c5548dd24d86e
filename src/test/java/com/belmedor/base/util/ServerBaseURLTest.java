package com.belmedor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A request built by ServerBaseURL goes through HttpUtils to the stand-in server and back to the
 * callback; its x-authorized-token, encrypted by BaseRequestParams with the key the key library
 * hands out, is read back by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerBaseURLTest {
    private final List<String> calls = new ArrayList<>();
    private ErrorResultModel error;

    @BeforeClass
    public static void startServer() {
        // before UrlApi and Contects load: they read the server's address and keys once
        StubServer.start();
    }

    private void run(RequestParams params) throws InterruptedException {
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            public void onSuccess(String string) { calls.add("success " + string); }
            public void onError(Throwable throwable, boolean b) { calls.add("error " + throwable); }
            public void onCommonError(ErrorResultModel ex) { error = ex; calls.add("common"); }
            public void onCancelled(Callback.CancelledException cex) { calls.add("cancelled"); }
            public void onFinished() { calls.add("finished"); }
        });
        for (int i = 0; i < 500 && !calls.contains("finished"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bannerListComesBackToOnSuccessWithTheTokenReadBack() throws Exception {
        run(ServerBaseURL.getBannerListParams("2", "1", null, "1"));
        assertEquals(2, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("success [{\"ID\":2,"));
        assertTrue(StubServer.start().lastClientToken().startsWith("t123456:"));
    }

    @Test
    public void loginGatedRequestWithoutLoginGoesToOnCommonError() throws Exception {
        run(ServerBaseURL.getLogOffInfo());
        assertEquals(List.of("common", "finished"), calls);
        assertEquals(401, error.getStatus());
        assertEquals("登录已失效，请重新登录", error.getMessage());
    }
}
