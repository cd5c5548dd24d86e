/*
 * Pairs a charge-mode code with its name and the mode's value text.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电方式。index: 0 充满为止, 1 按时长(分钟), 2 按电量百分比, 3 按金额(分), 4 按电量(kwh)；data 为对应的数值。
 */
public class ChargeTypeBean implements Serializable {

    private int index;    // 充电方式
    private String name;    // 名称
    /**
     * Text whose unit depends on index; for index 1 a value of 30 means 30 minutes, and nothing
     * here parses or checks it.
     */
    private String data;    // 数值

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
