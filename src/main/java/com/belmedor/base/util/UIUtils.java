/*
 * Reads screen pixel size from display metrics and detaches a view from its parent.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸与视图工具（开屏广告用）。
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        // Uses display metrics, which may exclude system bars depending on the device.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 从父布局中移除
     */
    public static void removeFromParent(View view) {
        // Does nothing when the view is null, not attached, or its parent is not a ViewGroup, so
        // it is harmless to call repeatedly.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
