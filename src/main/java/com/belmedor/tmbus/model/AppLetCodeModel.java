/*
 * Carries a single mini-program login code string as a plain bean.
 */
package com.belmedor.tmbus.model;

/**
 * 小程序登录授权码
 */
public class AppLetCodeModel {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
