/*
 * Holds one recharge amount option: an id, a price in cents as a long, a discount amount as a
 * double and a checked flag for selection.
 */
package com.belmedor.tmbus.model;

/**
 * 充值金额规则: 金额(分), 优惠金额(分), 是否选中
 */
public class RuleBean {
    private String id;
    private long price;
    /**
     * The discount is a double while the price is a long, so arithmetic that mixes them yields a
     * double.
     */
    private double discountAmount;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
