/*
 * Inherits all drawing from ColorfulMonthView and adds nothing but the required constructor.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;

/**
 * 按次购票的月视图：单选，画法与 ColorfulMonthView 相同（选中日画实心圆；带标记(不可购买)的日期文字置灰）
 */
public class SingleMonthView extends ColorfulMonthView {

    public SingleMonthView(Context context) {
        super(context);
    }
}
