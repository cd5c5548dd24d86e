// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): wheels for year,
// month, day, hour, minute and second (ids year..second; setType hides some) within the range
// setRangDate gives. Each wheel lists only the values that keep the time within the range, and
// returnData hands the time to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** year, month (1-12), day, hour, minute, second of the wheels. */
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final int[] highs = new int[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        super(options, R.layout.pickerview_time);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        Calendar s = options.startDate;
        Calendar e = options.endDate;
        if (s == null || e == null || s.after(e)) {
            s = Calendar.getInstance();
            s.set(1900, 0, 1, 0, 0, 0);
            e = Calendar.getInstance();
            e.set(2100, 11, 31, 23, 59, 59);
        }
        start = split(s);
        end = split(e);
        for (int i = 0; i < 6; i++) {
            View v = contentContainer.findViewById(ids[i]);
            if (v instanceof WheelView) {
                final int field = i;
                WheelView w = (WheelView) v;
                styleWheel(w);
                w.setLabel(options.labels[i]);
                w.setTextXOffset(options.xOffsets[i]);
                w.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                w.setOnItemSelectedListener(index -> {
                    values[field] = lows[field] + index;
                    refresh();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                });
                wheels[i] = w;
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static int[] split(Calendar c) {
        int[] r = new int[6];
        for (int i = 0; i < 6; i++) {
            r[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return r;
    }

    /** Shows this time on the wheels (kept within the range). */
    public void setDate(Calendar date) {
        int[] v = split(date != null ? date : Calendar.getInstance());
        System.arraycopy(v, 0, values, 0, 6);
        refresh();
    }

    /** Narrows each wheel to the values allowed by the ones before it, and keeps each value inside. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo;
            int hi;
            switch (i) {
                case 0: lo = start[0]; hi = end[0]; break;
                case 1: lo = 1; hi = 12; break;
                case 2: {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(values[0], values[1] - 1, 1);
                    lo = 1;
                    hi = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                }
                case 3: lo = 0; hi = 23; break;
                default: lo = 0; hi = 59; break;
            }
            if (atStart) {
                lo = Math.max(lo, start[i]);
            }
            if (atEnd) {
                hi = Math.min(hi, end[i]);
            }
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            WheelView w = wheels[i];
            if (w != null && (lows[i] != lo || highs[i] != hi || w.getItemsCount() == 0)) {
                List<String> items = new ArrayList<>();
                for (int x = lo; x <= hi; x++) {
                    items.add(String.format(Locale.getDefault(), "%02d", x));
                }
                w.setItems(items);
            }
            lows[i] = lo;
            highs[i] = hi;
            if (w != null) {
                w.setCurrentItem(values[i] - lo);
            }
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
        }
    }

    /** The time the wheels show. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
