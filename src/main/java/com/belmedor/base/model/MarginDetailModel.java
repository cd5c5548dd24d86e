/*
 * Single-amount bean whose int holds fen, e.g. 1250 means 12.50 yuan.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 保证金明细。
 */
public class MarginDetailModel implements Serializable {
    private int amount;//金额（分）

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

}
