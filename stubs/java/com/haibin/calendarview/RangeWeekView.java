// Stand-in for CalendarView (com.haibin.calendarview.RangeWeekView): the week row for range mode
// (see WeekView: recorded by setWeekView, never shown by this stand-in).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends WeekView {

    public RangeWeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    @Override
    protected final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, hasScheme, false, false);
    }
}
