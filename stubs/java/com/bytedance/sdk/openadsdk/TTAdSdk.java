// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): no ad service on this
// host, so start() reports fail() on the main thread, as the SDK reports a failed start.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    /** Error code reported when the ad service is not available. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** Local set-up only: the ad service itself is what start() reports as not available. */
    public static void init(android.content.Context context) {
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.fail(CODE_NOT_AVAILABLE, "ad service not available"));
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
