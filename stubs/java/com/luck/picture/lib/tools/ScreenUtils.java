// Stand-in for PictureSelector v2 (com.luck.picture.lib.tools.ScreenUtils): unit conversion.
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
