/*
 * Holds a single display name for one dictionary entry.
 */
package com.belmedor.netcar.model;

/**
 * 数据字典项（退票原因等）
 */
public class DictionariesDictinfoModel {
    private String fieldName;//字典项名称

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

}

