/*
 * Converts a dp length into whole pixels using the display density.
 */
package com.belmedor.library.util.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    /**
     * dp转px (四舍五入)
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds halves up. For example, 3dp at density 1.5 is 4.5,
        // which becomes 5.0 and then 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
