/*
 * Holds one month that can be recharged, whether it is selected in the grid, and the drawable used
 * as its cell background.
 */
package com.belmedor.boardingcode.model;

import com.belmedor.boardingcode.R;

/**
 * 可充值的月份 (yyyy.MM) 和它在网格里的选中状态
 */
public class RechargeMonthlyModel {
    private int id;
    private String month;
    private boolean checked;
    /** 背景 */
    private int colorId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public RechargeMonthlyModel(int id, String month) {
        this.id = id;
        this.month = month;
        // Every new month starts with the default cell background. colorId holds a drawable
        // resource id, not a colour value.
        this.colorId = R.drawable.shape_sp_details_gridview_default_btn_bg;
    }

    @Override
    public String toString() {
        // Returns only the month, so any view that shows items through toString shows the yyyy.MM
        // label.
        return month;
    }

}
