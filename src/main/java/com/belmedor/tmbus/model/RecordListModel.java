/*
 * Holds one wallet transaction: an amount as a double, a note, an insert time string and an int
 * state.
 */
package com.belmedor.tmbus.model;

/**
 * 钱包交易记录: 金额(分), 说明, 时间, 收支(state)
 */
public class RecordListModel {
    /**
     * The amount is stored in cents as a double, so showing it in yuan, e.g. 150 as 1.50, is left
     * to the caller.
     */
    private double amount;
    private String note;
    private String insTime;
    /**
     * The state is a bare int, and its values are not defined in this class.
     */
    private int state;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
