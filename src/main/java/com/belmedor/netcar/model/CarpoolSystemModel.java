/*
 * Holds one carpool system setting as a pair of strings: a code and its value.
 */
package com.belmedor.netcar.model;

/**
 * 拼车系统参数：参数编码与取值
 */
public class CarpoolSystemModel {
    private String parameterCode;//参数编码
    /**
     * Stored as text even when the value is numeric, so callers parse it themselves.
     */
    private String parameterVal;//参数值

    public String getParameterCode() {
        return parameterCode;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public String getParameterVal() {
        return parameterVal;
    }

    public void setParameterVal(String parameterVal) {
        this.parameterVal = parameterVal;
    }

}

