/*
 * Pairs a label with an icon resource id for one grid cell. Because a constructor is declared,
 * there is no no-argument constructor, so instances are built with both values.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 查询页宫格项：文字与图标资源id。
 */
public class BusSearchGvModel implements Serializable {
    private String str;//名称
    private int src;//图标

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public BusSearchGvModel(String str, int src) {
        this.str = str;
        this.src = src;
    }

}
