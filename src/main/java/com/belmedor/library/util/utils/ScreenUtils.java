/*
 * Reads the screen width in pixels and converts between dp and pixels with the display density,
 * rounding each conversion to a whole number.
 */
package com.belmedor.library.util.utils;

import android.content.Context;

/**
 * 屏幕尺寸与换算
 */
public class ScreenUtils {

    /**
     * 屏幕宽度 (px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp转px (四舍五入)
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px转dp (四舍五入)
     */
    public static int px2dp(Context context, float px) {
        // Dividing by density reverses dp2px. For example, 45px at density 3 gives 15 + 0.5 =
        // 15.5, which the cast turns into 15.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
