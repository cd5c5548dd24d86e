/*
 * Adds only a constructor; every drawing hook comes from ColorfulWeekView.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;

/**
 * 按次购票的周视图：与 SingleMonthView 画法相同
 */
public class SingleWeekView extends ColorfulWeekView {

    public SingleWeekView(Context context) {
        super(context);
    }
}
