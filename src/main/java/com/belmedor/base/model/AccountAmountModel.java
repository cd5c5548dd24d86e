/*
 * Serializable holder for an account's money figures, its status and restriction text, and a list
 * of CityConfigModel services, all read and written through plain getters and setters.
 */
package com.belmedor.base.model;

import java.io.Serializable;
import java.util.List;

public class AccountAmountModel  implements Serializable {

    /**
     * Amounts are held as long whole numbers; this class does no unit conversion.
     */
    private long balance;

    private long deposit;

    private List<CityConfigModel> services;

    private long returnableAmount;

    private String status;

    private String restrict;

    private long discountAmount;

    /**
     * Starts as false until setEnableDis changes it; unlike the other fields it has package
     * access.
     */
    boolean enableDis=false;


    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public List<CityConfigModel> getServices() {
        return services;
    }

    public void setServices(List<CityConfigModel> services) {
        this.services = services;
    }

    public long getReturnableAmount() {
        return returnableAmount;
    }

    public void setReturnableAmount(long returnableAmount) {
        this.returnableAmount = returnableAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRestrict() {
        return restrict;
    }

    public void setRestrict(String restrict) {
        this.restrict = restrict;
    }

    public boolean isEnableDis() {
        return enableDis;
    }

    public void setEnableDis(boolean enableDis) {
        this.enableDis = enableDis;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }
}
