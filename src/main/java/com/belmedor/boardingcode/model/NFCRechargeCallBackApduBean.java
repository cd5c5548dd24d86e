/*
 * Carries one APDU exchange as three strings; nothing here parses, validates or links them, and
 * unset fields read null.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

    /*
     * APDUDATA : APDU指令码
     * APDUSW : APDU指令返回码
     */
public class NFCRechargeCallBackApduBean implements Serializable{
    private String APDUDATA ;
    private String APDUSW ;
    private String RETDATA ;

    public String getAPDUDATA() {
        return this.APDUDATA;
    }

    public void setAPDUDATA(String value) {
        this.APDUDATA = value;
    }

    public String getAPDUSW() {
        return this.APDUSW;
    }

    public void setAPDUSW(String value) {
        this.APDUSW = value;
    }

    public String getRETDATA() {
        return this.RETDATA;
    }

    public void setRETDATA(String value) {
        this.RETDATA = value;
    }


    @Override
    public String toString() {
        // The output starts with the label InapduDataItem, not this class's name, so search logs
        // for that label.
        return "InapduDataItem [APDUDATA=" + APDUDATA + ", APDUSW=" + APDUSW
                + ", RETDATA=" + RETDATA + "]";
    }
}
