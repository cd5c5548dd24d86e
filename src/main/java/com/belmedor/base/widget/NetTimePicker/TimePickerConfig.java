/*
 * Static flags that TimePicker.setData applies to every picker it configures.
 */
package com.belmedor.base.widget.NetTimePicker;

public class TimePickerConfig {
    public static String MONTH = "月";

    public static boolean isCurved = false;

    public static boolean isCyclic = false;
}
