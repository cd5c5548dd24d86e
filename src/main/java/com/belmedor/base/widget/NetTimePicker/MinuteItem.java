/*
 * Leaf level of the picker tree: unlike DateItem and HourItem, it has no child list.
 */
package com.belmedor.base.widget.NetTimePicker;

/**
 * 时间选择：分钟项（minute为值，content为显示文字）。
 */
public class MinuteItem implements PickerView.PickerItem {
    private String minute;
    private String content;

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getText() {
        // A null content gives null text, and Adapter.getText passes it on unchanged.
        return content;
    }
}
