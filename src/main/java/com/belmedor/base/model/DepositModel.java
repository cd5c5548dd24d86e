/*
 * Serializable bean with the certification deposit as a double and the minimum balance as a long.
 * Both read as zero when never set.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 押金配置。
 */
public class DepositModel implements Serializable {
    private double certifiedAmount;//认证押金
    private long lowestAmount;//最低余额

    public double getCertifiedAmount() {
        return certifiedAmount;
    }

    public void setCertifiedAmount(double certifiedAmount) {
        this.certifiedAmount = certifiedAmount;
    }

    public long getLowestAmount() {
        return lowestAmount;
    }

    public void setLowestAmount(long lowestAmount) {
        this.lowestAmount = lowestAmount;
    }

}
