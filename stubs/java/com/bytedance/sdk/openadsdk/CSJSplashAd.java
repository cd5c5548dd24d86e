// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.CSJSplashAd): a loaded splash ad.
// The stand-in never loads one (see TTAdManager), so no instance is made here.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    MediationManager getMediationManager();

    interface MediationManager {
        void destroy();
    }

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
