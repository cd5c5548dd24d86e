/*
 * Middle level of the date, hour and minute tree. hour is the stored value, content is the text a
 * PickerView shows, and list holds the MinuteItem children.
 */
package com.belmedor.base.widget.NetTimePicker;

import java.util.List;

/**
 * 时间选择：小时项及其下的分钟。
 */
public class HourItem implements PickerView.PickerItem {
    private String hour;
    private String content;
    private List<MinuteItem> list;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MinuteItem> getList() {
        return list;
    }

    public void setList(List<MinuteItem> list) {
        this.list = list;
    }

    @Override
    public String getText() {
        // Returns content rather than hour, so the shown label and the stored value can differ.
        return content;
    }
}
