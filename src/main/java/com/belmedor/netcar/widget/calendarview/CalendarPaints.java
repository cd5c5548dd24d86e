/*
 * Builds a fresh Paint on each call for the week views, which draw without library-provided
 * paints, and computes a text baseline that centers a line of digits in a cell.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Paint;

/**
 * 周视图的画笔（周视图基类不带画笔）：选中色与月视图一致
 */
final class CalendarPaints {

    static final int SELECTED_COLOR = 0xFF3F7AF1;

    private CalendarPaints() {
    }

    static Paint selected() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(SELECTED_COLOR);
        return p;
    }

    static Paint text(Context context, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        p.setColor(color);
        return p;
    }

    static float baseline(Paint paint, int itemHeight) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers text vertically: for itemHeight 100, ascent -40 and descent 10, the baseline is
        // 50 - (-30) / 2 = 65.
        return itemHeight / 2f - (fm.ascent + fm.descent) / 2;
    }
}
