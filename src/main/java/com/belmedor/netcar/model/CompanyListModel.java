/*
 * An immutable picker option whose code and name can be set only through the constructor.
 */
package com.belmedor.netcar.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 包车分公司，选择器中显示名称；code为0表示自动分配
 */
public class CompanyListModel implements IPickerViewData {
    private int code;//分公司编号
    private String name;//分公司名称

    public CompanyListModel(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        // The picker displays this text, so the name is what the user sees and chooses.
        return name;
    }
}
