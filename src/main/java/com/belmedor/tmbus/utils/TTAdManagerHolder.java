/*
 * Keeps a static flag that is set after TTAdSdk.init runs, and hands out the SDK's ad manager on
 * request.
 */
package com.belmedor.tmbus.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲(CSJ)广告SDK的持有者: sInit表示SDK已初始化, 启动页据此走开屏广告或自家广告图。
 */
public class TTAdManagerHolder {
    /**
     * The flag is public and is never reset here, so it only records that init has run at least
     * once.
     */
    public static boolean sInit;

    /**
     * 应用启动时初始化SDK (AppContext.onCreate); 启动页之后用TTAdSdk.start决定走开屏广告还是失败分支
     */
    public static void init(Context context) {
        TTAdSdk.init(context);
        sInit = true;
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static boolean issInit() {
        return sInit;
    }
}
