// Stand-in for GuideView (com.binioter.guideview.DimenUtil): unit conversion.
package com.binioter.guideview;

import android.content.Context;

public class DimenUtil {
    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
