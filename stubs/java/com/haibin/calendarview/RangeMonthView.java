// Stand-in for CalendarView (com.haibin.calendarview.RangeMonthView): a MonthView for range mode;
// a selected day is drawn knowing whether the days before and after it are in the range too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends MonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    @Override
    protected final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme,
                calendarView.isSelected(CalendarView.plusDays(calendar, -1)),
                calendarView.isSelected(CalendarView.plusDays(calendar, 1)));
    }
}
