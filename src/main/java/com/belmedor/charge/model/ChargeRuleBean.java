/*
 * Represents one selectable prepay amount that pairs a value in fen with its display label, plus a
 * bonus amount and a check mark.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 预付充电的金额选项。price 与 discountAmount 以分为单位；showStr 为显示文字("充满为止"或金额)，
 * checked 为列表里的选中状态。
 */
public class ChargeRuleBean implements Serializable {

    /**
     * A long in fen, so 5000 is 50.00 yuan.
     */
    private long price;             // 充电金额(分)
    private String showStr;         // 显示文字
    private long discountAmount;    // 赠送金额(分)
    private boolean checked;        // 是否选中

    /**
     * The only constructor, so each instance starts with a price and a label; discountAmount
     * starts at 0 and checked at false until their setters run.
     */
    public ChargeRuleBean(long price, String showStr) {
        this.price = price;
        this.showStr = showStr;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
