/*
 * Holds a single customer-service phone number as a string, null until set.
 */
package com.belmedor.tmbus.model;

/**
 * 客服电话
 */
public class PhoneModel {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
