/*
 * Holds one bus line's code and name, plus a checked flag that only the selection list uses.
 */
package com.belmedor.boardingcode.model;

/**
 * 线路 (全部线路 /line/getLineDrop, 常用线路 /line/getUserCommonLine)
 * checked 只是列表里的勾选状态, 不随常用线路一起提交
 */
public class LinesModel {
    private String lineCode;
    private String lineName;
    /** 是否勾选 */
    private transient boolean checked;

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
