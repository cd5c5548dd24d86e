/*
 * Holds the two totals for transaction records, in and out, as doubles that start at 0.0 until
 * set.
 */
package com.belmedor.tmbus.model;

/**
 * 交易记录的收入和支出合计(分)
 */
public class RecordAmountInfoModel {
    private double in;
    private double out;

    public double getIn() {
        return in;
    }

    public void setIn(double in) {
        this.in = in;
    }

    public double getOut() {
        return out;
    }

    public void setOut(double out) {
        this.out = out;
    }
}
