/*
 * Serializable pair of integer codes, a configuration type and an enable state, with only getters
 * and setters.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 充电配置项。
 */
public class ConfigModel implements Serializable {
    private int fieldType;//配置类型
    private int enableState;//是否启用

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getEnableState() {
        return enableState;
    }

    public void setEnableState(int enableState) {
        this.enableState = enableState;
    }

}
