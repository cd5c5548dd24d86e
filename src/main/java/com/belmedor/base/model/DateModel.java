/*
 * Pairs a valid-date string with a count; the one-argument constructor leaves count at 0.
 */
package com.belmedor.base.model;

public class DateModel {

    private String validDate;
    private int count;


    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DateModel(String validDate, int count) {
        this.validDate = validDate;
        this.count = count;
    }

    public DateModel(String validDate) {
        this.validDate = validDate;
    }
}
