/*
 * Pairs an ordered list of APDU entries with a separate APDUSUM string; the two are stored
 * independently, so nothing keeps them consistent.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class NFCRechargeCallBackBean implements Serializable {
    private List<NFCRechargeCallBackApduBean> APDU ;
    private String APDUSUM;
    public List<NFCRechargeCallBackApduBean> getAPDU() {
        return this.APDU;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getAPDU.
     */
    public void setAPDU(List<NFCRechargeCallBackApduBean> value) {
        this.APDU = value;
    }

    public String getAPDUSUM() {
        return this.APDUSUM;
    }

    public void setAPDUSUM(String value) {
        this.APDUSUM = value;
    }

    @Override
    public String toString() {
        return "NFCRechargeCallBackBean{" +
                "APDU=" + APDU +
                ", APDUSUM='" + APDUSUM + '\'' +
                '}';
    }
}
