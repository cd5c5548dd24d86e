package com.belmedor.netcar.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 按次购票的周视图：与 SingleMonthView 画法相同
 */
public class SingleWeekView extends WeekView {

    private final Paint mSelectedPaint = CalendarPaints.selected();
    private final Paint mTextPaint;
    private final Paint mSelectTextPaint;
    private final Paint mDisableTextPaint;
    private int mRadius;

    public SingleWeekView(Context context) {
        super(context);
        mTextPaint = CalendarPaints.text(context, 0xFF333333);
        mSelectTextPaint = CalendarPaints.text(context, 0xFFFFFFFF);
        mDisableTextPaint = CalendarPaints.text(context, 0xFFCCCCCC);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // 不可购买的日期只置灰文字
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : hasScheme ? mDisableTextPaint : mTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, CalendarPaints.baseline(paint, mItemHeight), paint);
    }
}
