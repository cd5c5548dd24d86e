/*
 * A Serializable holder for one schedule entry's name text.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 班次
 */
public class Flight implements Serializable {
    private String name;//班次时间

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

