/*
 * Holds one recharge amount choice: an int id and the price as display text.
 */
package com.belmedor.boardingcode.model;

/**
 * 充值面额 (元)
 */
public class RechargeDenominationModel {
    private int id;
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * This is the only constructor, so instances are built in code with both values supplied.
     */
    public RechargeDenominationModel(int id, String price) {
        this.id = id;
        this.price = price;
    }

}
