/*
 * Serializable carrier of a single login success flag, set at construction and changeable through
 * setLoginSuccess.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class LoginTypeModel implements Serializable {

    private boolean isLoginSuccess;

    public LoginTypeModel(boolean isLoginSuccess){
        this.isLoginSuccess=isLoginSuccess;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        isLoginSuccess = loginSuccess;
    }
}
