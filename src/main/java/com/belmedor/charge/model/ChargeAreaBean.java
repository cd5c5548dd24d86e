/*
 * Pairs a district id and name with a mutable check flag; all three change only through the
 * setters.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 筛选用的城市下属区县；select 为筛选弹窗里的勾选状态。
 */
public class ChargeAreaBean implements Serializable {

    private String id;
    private String name;    // 区县名称
    /**
     * False on construction, so every district starts unchecked.
     */
    private boolean select;    // 是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
