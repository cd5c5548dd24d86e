/*
 * Serializable refund summary: the total paid amount due for refund, the amount actually refunded
 * and a premium amount, all longs, plus the number of refunded tickets as an int. No relation
 * between the three amounts is computed or checked here, and each is stored exactly as set.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class ReturnTicketDetailModel implements Serializable {
    private long sumPayAmountToRefund;
    private long realRefundAmount;
    private long premiumAmount;
    private int refundTicketSize;

    public long getSumPayAmountToRefund() {
        return sumPayAmountToRefund;
    }

    public void setSumPayAmountToRefund(long sumPayAmountToRefund) {
        this.sumPayAmountToRefund = sumPayAmountToRefund;
    }

    public long getRealRefundAmount() {
        return realRefundAmount;
    }

    public void setRealRefundAmount(long realRefundAmount) {
        this.realRefundAmount = realRefundAmount;
    }

    public long getPremiumAmount() {
        return premiumAmount;
    }

    public void setPremiumAmount(long premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public int getRefundTicketSize() {
        return refundTicketSize;
    }

    public void setRefundTicketSize(int refundTicketSize) {
        this.refundTicketSize = refundTicketSize;
    }
}
