/*
 * Draws a read-only multi-select month where selected days become circles joined by half-cell
 * bars, and scheme days get a circle in the scheme paint. The radius set in onPreviewHook is
 * shared by both kinds of circle and sets the bar height.
 */
package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

/**
 * 订单详情的乘车日期：多选只作展示，已购日期(带标记)画标记色圆底，相邻选中日连成一条
 */
public class CustomMultiMonthViewNew extends MultiMonthView {

    private int mRadius;

    public CustomMultiMonthViewNew(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Bars fill half a cell toward each selected neighbor at circle height: with x 100, width
        // 108 and radius 36, the left bar runs from 100 to 154 and spans cy ± 36, meeting the
        // neighbor's right bar.
        if (isSelectedPre) {
            canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
        }
        if (isSelectedNext) {
            canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
        }
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // False skips onDrawScheme on selected days, so no scheme circle is drawn on top of the
        // selection.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        if (isSelected) {
            canvas.drawText(day, cx, baselineY, mSelectTextPaint);
        } else if (!calendar.isCurrentMonth()) {
            canvas.drawText(day, cx, baselineY, mOtherMonthTextPaint);
        } else {
            canvas.drawText(day, cx, baselineY, hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        }
    }
}
