// Stand-in for CalendarView (com.haibin.calendarview.MonthView): draws one month as a 6 x 7 grid
// (leading/trailing days of the neighbour months included) and hands taps to its CalendarView.
// Subclasses draw each day through the hooks, as in the library:
//   onPreviewHook()                                      once before each draw
//   onDrawSelected(canvas, day, x, y, hasScheme)        a selected day; return true to let
//                                                        onDrawScheme draw on top as well
//   onDrawScheme(canvas, day, x, y)                      a day with a scheme
//   onDrawText(canvas, day, x, y, hasScheme, isSelected) every day's text
// x, y: the cell's top-left; mItemWidth x mItemHeight: the cell; mTextBaseLine: the text baseline
// within the cell. mSchemePaint has the day's scheme colour when onDrawScheme is called.
// A subclass needs a (Context) constructor: CalendarView.setMonthView makes it by reflection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;
    private List<Calendar> days;

    public MonthView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(15 * sp);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFCCCCCC);
        mCurDayTextPaint.setColor(0xFFE53935);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectedPaint.setColor(0xFF3F7AF1);
        mSchemePaint.setColor(0xFFCFCFCF);
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Range and multi views draw a selected day knowing whether its neighbours are selected. */
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    void setDays(List<Calendar> days) {
        this.days = days;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = calendarView != null ? calendarView.itemHeight * 6 : 0;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days == null || calendarView == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = calendarView.itemHeight;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar c = days.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendarView.isSelected(c);
            boolean hasScheme = c.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || drawSelected(canvas, c, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(c.getSchemeColor() != 0 ? c.getSchemeColor() : 0xFFCFCFCF);
                    onDrawScheme(canvas, c, x, y);
                }
            } else if (isSelected) {
                drawSelected(canvas, c, x, y, false);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && days != null && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + col;
            if (index >= 0 && index < days.size()) {
                performClick();
                calendarView.onDayClick(days.get(index));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
