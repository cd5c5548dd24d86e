/*
 * Builds a TimePicker inside a Robolectric activity and feeds it two dates, each with its own
 * hours and minutes. It then moves the date wheel and the hour wheel by their view ids and reads
 * the formatted selection after the main looper has run. The date and hour helpers build the
 * nested DateItem, HourItem and MinuteItem lists that setData takes.
 */
package com.belmedor.base.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belmedor.base.R;
import com.belmedor.base.widget.NetTimePicker.DateItem;
import com.belmedor.base.widget.NetTimePicker.HourItem;
import com.belmedor.base.widget.NetTimePicker.MinuteItem;
import com.belmedor.base.widget.NetTimePicker.PickerView;
import com.belmedor.base.widget.NetTimePicker.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The time picker's wheels cascade: another date brings its own hours, another hour its own minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {

    /**
     * Arrays.asList keeps the hours in the order given, so the first hour passed is the one
     * selected when this date is chosen.
     */
    private static DateItem date(String date, HourItem... hours) {
        DateItem d = new DateItem();
        d.setDate(date);
        d.setList(Arrays.asList(hours));
        return d;
    }

    /**
     * Only the content strings carry the 时 and 分 suffixes; the expected selections use the bare
     * hour and minute, so minute "0" reads as "6:0" with no padding.
     */
    private static HourItem hour(String hour, String... minutes) {
        HourItem h = new HourItem();
        h.setHour(hour);
        h.setContent(hour + "时");
        List<MinuteItem> list = new ArrayList<>();
        for (String m : minutes) {
            MinuteItem item = new MinuteItem();
            item.setMinute(m);
            item.setContent(m + "分");
            list.add(item);
        }
        h.setList(list);
        return h;
    }

    @Test
    public void dateAndHourChoiceCascade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePicker picker = new TimePicker(activity);
        picker.setData(Arrays.asList(
                date("今天", hour("20", "30", "40")),
                date("明天", hour("6", "0", "10"), hour("7", "5"))));
        // With no wheel moved, the selection is the first date, its first hour and that hour's
        // first minute.
        assertEquals("今天 20:30", picker.getSelectedString());

        ((PickerView) picker.findViewById(R.id.date_picker_view)).setSelectedItemPosition(1);
        // The selection is read only after the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("明天 6:0", picker.getSelectedString());

        ((PickerView) picker.findViewById(R.id.hour_picker_view)).setSelectedItemPosition(1);
        // Hour index 1 under 明天 is hour "7", whose only minute is "5".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("明天 7:5", picker.getSelectedString());
    }
}
