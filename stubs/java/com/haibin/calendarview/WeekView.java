// Stand-in for CalendarView (com.haibin.calendarview.WeekView): the one-week row the library shows
// when its CalendarLayout is collapsed. This stand-in has no CalendarLayout and always shows whole
// months, so CalendarView.setWeekView only records the class and never makes one. The hooks are the
// library's (x: the cell's left; the row is mItemWidth x mItemHeight).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class WeekView extends View {
    protected int mItemWidth;
    protected int mItemHeight;

    public WeekView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
