// Stand-in for CalendarView (com.haibin.calendarview.MultiMonthView): a MonthView for multi-select mode;
// a selected day is drawn knowing whether the days before and after it are selected too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MultiMonthView extends MonthView {

    public MultiMonthView(Context context) {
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
