/*
 * Top level of a date, hour and minute tree. date is both the value and the shown label, and list
 * holds the HourItem children for that date.
 */
package com.belmedor.base.widget.NetTimePicker;

import java.util.List;

/**
 * 时间选择：日期项及其下的小时。
 */
public class DateItem implements PickerView.PickerItem {
    private String date;
    /**
     * Stays null until setList is called.
     */
    private List<HourItem> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<HourItem> getList() {
        return list;
    }

    public void setList(List<HourItem> list) {
        this.list = list;
    }

    @Override
    public String getText() {
        return date;
    }
}
