/*
 * Holds one express-line stop as a name plus a type code that tells boarding stops from alighting
 * stops, and is Serializable so it can be passed whole.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 快线站点
 */
public class LineBusSiteModel implements Serializable {
    private String name;//站点名称
    private int type;//1上车站 2下车站

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}

