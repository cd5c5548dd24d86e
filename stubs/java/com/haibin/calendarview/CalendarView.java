// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a week-day bar over one month
// (drawn by the MonthView class given to setMonthView, a plain one by default); scrollToPre/Next
// move between the months of the range. Taps select days in the current mode:
//   default: one day (today at first); single: one day (none at first); multi: toggles days, up to
//   setMaxMultiSelectSize; range: the first tap starts a range, a later day ends it.
// Days outside setRange are reported as out of range; an OnCalendarInterceptListener that
// intercepts a day gets the tap instead. Schemes (setSchemeDate, keyed by Calendar.toString())
// mark days. This stand-in reads no XML attributes and never shows the week view (setWeekView
// only records its class).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class CalendarView extends LinearLayout {
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_SINGLE = 1;
    private static final int MODE_RANGE = 2;
    private static final int MODE_MULTI = 3;

    final int itemHeight;
    private final FrameLayout monthContainer;
    private MonthView monthView;
    private Class<?> weekViewClass;

    private int selectMode = MODE_DEFAULT;
    private Calendar minDate = make(1971, 1, 1);
    private Calendar maxDate = make(2055, 12, 31);
    private int showYear;
    private int showMonth;
    private Calendar selected;
    private final TreeSet<Calendar> multiSelected = new TreeSet<>();
    private int maxMultiSelectSize = Integer.MAX_VALUE;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Map<String, Calendar> schemes = new HashMap<>();

    private OnCalendarInterceptListener interceptListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls this method because it has no limit on the length of a range; the
         * library calls it when a chosen range is shorter or longer than its minimum or maximum
         * select range.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (52 * density);
        LinearLayout weekBar = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF666666);
            weekBar.addView(tv, new LayoutParams(0, (int) (36 * density), 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only one MonthView is ever held here, so the user cannot swipe between months; the
        // library pages months in a swipeable ViewPager, while in this stub only scrollToPre,
        // scrollToNext, scrollToCalendar and taps on neighbour-month days change the month shown.
        monthContainer = new FrameLayout(context);
        addView(monthContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Calendar today = today();
        showYear = today.getYear();
        showMonth = today.getMonth();
        selected = today;
        setMonthViewInstance(new PlainMonthView(context));
    }

    // ---- days

    static Calendar make(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return make(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static Calendar plusDays(Calendar c, int days) {
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(c.getYear(), c.getMonth() - 1, c.getDay());
        j.add(java.util.Calendar.DAY_OF_MONTH, days);
        return make(j.get(java.util.Calendar.YEAR), j.get(java.util.Calendar.MONTH) + 1, j.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** A copy of the day carrying its scheme (if any) and the flags for the month shown. */
    private Calendar day(Calendar c) {
        Calendar d = make(c.getYear(), c.getMonth(), c.getDay());
        Calendar s = schemes.get(d.toString());
        if (s != null) {
            d.setScheme(s.getScheme());
            d.setSchemeColor(s.getSchemeColor());
        }
        d.setCurrentMonth(d.getYear() == showYear && d.getMonth() == showMonth);
        d.setCurrentDay(d.equals(today()));
        return d;
    }

    private boolean inRange(Calendar c) {
        return c.compareTo(minDate) >= 0 && c.compareTo(maxDate) <= 0;
    }

    private void refresh() {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(showYear, showMonth - 1, 1);
        int lead = j.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        Calendar first = make(showYear, showMonth, 1);
        for (int i = 0; i < 42; i++) {
            days.add(day(plusDays(first, i - lead)));
        }
        monthView.setDays(days);
    }

    boolean isSelected(Calendar c) {
        switch (selectMode) {
            case MODE_MULTI:
                return multiSelected.contains(c);
            case MODE_RANGE:
                if (rangeStart == null) {
                    return false;
                }
                if (rangeEnd == null) {
                    return c.equals(rangeStart);
                }
                return c.compareTo(rangeStart) >= 0 && c.compareTo(rangeEnd) <= 0;
            default:
                return c.equals(selected);
        }
    }

    void onDayClick(Calendar tapped) {
        Calendar c = day(tapped);
        if (interceptListener != null && interceptListener.onCalendarIntercept(c)) {
            interceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        if (!inRange(c)) {
            if (selectMode == MODE_RANGE) {
                if (rangeSelectListener != null) {
                    rangeSelectListener.onCalendarSelectOutOfRange(c);
                }
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        switch (selectMode) {
            case MODE_MULTI:
                if (multiSelected.contains(c)) {
                    multiSelected.remove(c);
                } else if (multiSelected.size() < maxMultiSelectSize) {
                    multiSelected.add(c);
                }
                break;
            case MODE_RANGE:
                if (rangeStart == null || rangeEnd != null || c.compareTo(rangeStart) < 0) {
                    rangeStart = c;
                    rangeEnd = null;
                    if (rangeSelectListener != null) {
                        rangeSelectListener.onCalendarRangeSelect(c, false);
                    }
                } else {
                    rangeEnd = c;
                    if (rangeSelectListener != null) {
                        rangeSelectListener.onCalendarRangeSelect(c, true);
                    }
                }
                break;
            default:
                selected = c;
                if (selectListener != null) {
                    selectListener.onCalendarSelect(c, true);
                }
                break;
        }
        if (c.getYear() != showYear || c.getMonth() != showMonth) {
            showMonth(c.getYear(), c.getMonth());
        } else {
            refresh();
        }
    }

    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        refresh();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    // ---- month views

    public void setMonthView(Class<?> cls) {
        if (cls == null || !MonthView.class.isAssignableFrom(cls)) {
            return;
        }
        try {
            setMonthViewInstance((MonthView) cls.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MonthView needs a (Context) constructor: " + cls, e);
        }
    }

    private void setMonthViewInstance(MonthView view) {
        monthView = view;
        view.calendarView = this;
        monthContainer.removeAllViews();
        monthContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Recorded only: this stand-in shows whole months (see the file comment). */
    public void setWeekView(Class<?> cls) {
        weekViewClass = cls;
    }

    /** Shows the leading and trailing days of the neighbour months (always the case here). */
    public void setAllMode() {
        refresh();
    }

    // ---- modes and selection

    private void clearSelection() {
        selected = null;
        multiSelected.clear();
        rangeStart = null;
        rangeEnd = null;
    }

    public void setSelectSingleMode() {
        clearSelection();
        selectMode = MODE_SINGLE;
        refresh();
    }

    public void setSelectMultiMode() {
        clearSelection();
        selectMode = MODE_MULTI;
        refresh();
    }

    public void setSelectRangeMode() {
        clearSelection();
        selectMode = MODE_RANGE;
        refresh();
    }

    /** Limits the days to the range; the month shown moves into it. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = make(minYear, minMonth, minDay);
        maxDate = make(maxYear, maxMonth, maxDay);
        Calendar shown = make(showYear, showMonth, 1);
        if (shown.compareTo(make(minYear, minMonth, 1)) < 0 || shown.compareTo(make(maxYear, maxMonth, 1)) > 0) {
            showYear = minYear;
            showMonth = minMonth;
        }
        refresh();
    }

    /** Selects the range start..end (range mode) and tells the range listener, if any. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar s = day(make(startYear, startMonth, startDay));
        Calendar e = day(make(endYear, endMonth, endDay));
        if (e.compareTo(s) < 0) {
            return;
        }
        rangeStart = s;
        rangeEnd = e;
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(s, false);
            rangeSelectListener.onCalendarRangeSelect(e, true);
        }
        refresh();
    }

    public void setMaxMultiSelectSize(int size) {
        maxMultiSelectSize = size;
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) {
            multiSelected.add(day(c));
        }
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map != null ? new HashMap<>(map) : new HashMap<>();
        refresh();
    }

    public void clearSchemeDate() {
        schemes = new HashMap<>();
        refresh();
    }

    public void clearMultiSelect() {
        multiSelected.clear();
        refresh();
    }

    /** After this, getSelectedCalendar() gives an empty day (year 0). */
    public void clearSingleSelect() {
        selected = null;
        refresh();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        refresh();
    }

    /** The selected day (default and single mode); an empty day (year 0) when none is. */
    public Calendar getSelectedCalendar() {
        return selected != null ? selected : new Calendar();
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(multiSelected);
    }

    /** Every day of the selected range that is not intercepted; empty until the range has an end. */
    public List<Calendar> getSelectCalendarRange() {
        if (rangeStart == null || rangeEnd == null) {
            return Collections.emptyList();
        }
        List<Calendar> list = new ArrayList<>();
        for (Calendar c = rangeStart; c.compareTo(rangeEnd) <= 0; c = plusDays(c, 1)) {
            Calendar d = day(c);
            if (interceptListener == null || !interceptListener.onCalendarIntercept(d)) {
                list.add(d);
            }
        }
        return list;
    }

    /** Shows the month of the given day. */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
    }

    /**
     * smoothScroll is ignored and the month changes at once, whereas the library animates the
     * pager when it is true. The selection is left as it is here; in the library's default mode,
     * paging also selects a day in the new month and reports it with isClick false.
     */
    public void scrollToNext(boolean smoothScroll) {
        int y = showMonth == 12 ? showYear + 1 : showYear;
        int m = showMonth == 12 ? 1 : showMonth + 1;
        if (make(y, m, 1).compareTo(make(maxDate.getYear(), maxDate.getMonth(), 1)) <= 0) {
            showMonth(y, m);
        }
    }

    /**
     * The same as scrollToNext going backwards: smoothScroll is ignored, and paging stops at the
     * month of minDate.
     */
    public void scrollToPre(boolean smoothScroll) {
        int y = showMonth == 1 ? showYear - 1 : showYear;
        int m = showMonth == 1 ? 12 : showMonth - 1;
        if (make(y, m, 1).compareTo(make(minDate.getYear(), minDate.getMonth(), 1)) >= 0) {
            showMonth(y, m);
        }
    }

    // ---- listeners

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** The month view used until setMonthView names another: a circle for a selected day, a dot for a scheme. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            android.graphics.Paint p = isSelected ? mSelectTextPaint
                    : !calendar.isCurrentMonth() ? mOtherMonthTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint
                    : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, p);
        }
    }
}
