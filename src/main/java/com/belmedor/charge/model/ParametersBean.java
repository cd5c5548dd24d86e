/*
 * Serializable pair of an int codeValue and a String couponsNo with plain accessors; unset, they
 * read as 0 and null.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ParametersBean implements Serializable {

    private int codeValue;
    private String couponsNo;

    public int getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(int codeValue) {
        this.codeValue = codeValue;
    }

    public String getCouponsNo() {
        return couponsNo;
    }

    public void setCouponsNo(String couponsNo) {
        this.couponsNo = couponsNo;
    }
}
