/*
 * Serves two server shapes with one set of fields. In each use only some fields carry meaning, and
 * the rest keep their defaults.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 积分。作配置时: factor 为 1 积分抵扣的金额(分)，note 为使用规则；作积分记录时: note 为说明，integral 为变动积分，insTime 为时间。
 */
public class IntegralBean implements Serializable {

    /**
     * If factor is 5, then 100 points cover 500 fen, that is 5.00 yuan; no method here does this
     * multiplication.
     */
    private int factor;    // 抵扣系数
    private String note;    // 说明
    private int integral;    // 变动积分
    private String insTime;    // 时间

    public int getFactor() {
        return factor;
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

}
