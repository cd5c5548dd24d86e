// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the settings a
// builder collects for its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    /** A custom layout, or 0 for the picker's own. */
    public int layoutRes;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public int[] xOffsets = new int[6];

    public String textContentTitle;
    public int textColorTitle = 0xFF000000;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    /** Wheel text size in sp; 0 keeps the wheel's own. */
    public int textSizeContent;
    public int itemsVisibleCount = 9;

    public boolean isDialog;
    public boolean isAlphaGradient;
    public boolean isCenterLabel = true;
    public boolean cancelable = true;
}
