/*
 * One saved place with a type code, a display name and a CenterBean coordinate. Type 1 and type 2
 * tell the two kinds apart, and nothing here rejects other values.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 常用地址：家(type 1)或公司(type 2)。
 */
public class MyHomeAndCompanyModel implements Serializable {
    private int type;
    private String name;
    private CenterBean center;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CenterBean getCenter() {
        return center;
    }

    public void setCenter(CenterBean center) {
        this.center = center;
    }

}
