/*
 * Describes one option for filtering transaction records, with a display name, a value string and
 * a selection flag.
 */
package com.belmedor.tmbus.model;

/**
 * 交易记录筛选类型: 名称, 值, 是否选中
 */
public class RecordFilterTypeModel {
    private String name;
    private String value;
    /**
     * The flag starts false, and its getter is named isIfCheck, following the JavaBean rule for
     * booleans.
     */
    private boolean ifCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }
}
