/*
 * Serializable value holder bundling branchSno, type, amount (a long), chargerTypes and orderNo,
 * with nothing but plain getters and setters; fields never set read as Java defaults, 0 for type
 * and amount and null for the two strings and the list.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class HostDataNewModel implements Serializable {

    private String branchSno;
    private int type;
    private long amount;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show through getChargerTypes.
     */
    private List<ChargeTypeBean> chargerTypes;
    private String orderNo;

    public String getBranchSno() {
        return branchSno;
    }

    public void setBranchSno(String branchSno) {
        this.branchSno = branchSno;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<ChargeTypeBean> getChargerTypes() {
        return chargerTypes;
    }

    public void setChargerTypes(List<ChargeTypeBean> chargerTypes) {
        this.chargerTypes = chargerTypes;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
