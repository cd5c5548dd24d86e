// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.TTAdManager): makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {

    /** A loader that has no ad service to ask: every splash load fails (on the main thread). */
    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(
                () -> listener.onSplashLoadFail(new CSJAdError(TTAdSdk.CODE_NOT_AVAILABLE, "ad service not available")));
    }
}
