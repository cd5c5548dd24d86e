/*
 * Draws a month grid where a selected day gets a filled circle behind its number and a day with a
 * scheme gets only greyed text. The library calls onPreviewHook to size the circle once cell sizes
 * are known, then the draw hooks for each cell.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 按月购票的月视图：多选，选中日画实心圆；带标记(不可购买)的日期文字置灰
 */
public class ColorfulMonthView extends MonthView {

    private int mRadius;

    public ColorfulMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division: for a 108x90 cell, 90 / 5 * 2 gives a 36px radius.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, mRadius, mSelectedPaint);
        // Returning false keeps the library from also calling onDrawScheme for a selected day.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 不可购买的日期只置灰文字
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        // Selection wins over everything else; scheme days and days outside the shown month share
        // the other-month paint.
        if (isSelected) {
            canvas.drawText(day, cx, baselineY, mSelectTextPaint);
        } else if (hasScheme || !calendar.isCurrentMonth()) {
            canvas.drawText(day, cx, baselineY, mOtherMonthTextPaint);
        } else {
            canvas.drawText(day, cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
