/*
 * Pairs a LASTAPDU String with a List of outbound ApduModel entries.
 */
package com.belmedor.boardingcode.model.out;

import java.util.List;

public class OutapduModel  {

    private String LASTAPDU;

    private List<ApduModel> APDU;

    public String getLASTAPDU() {
        return LASTAPDU;
    }

    public void setLASTAPDU(String LASTAPDU) {
        this.LASTAPDU = LASTAPDU;
    }

    public List<ApduModel> getAPDU() {
        return APDU;
    }

    public void setAPDU(List<ApduModel> APDU) {
        this.APDU = APDU;
    }

    @Override
    public String toString() {
        // The list is appended through its own toString, which for a standard List prints each
        // entry in brackets; a null list prints as APDU=null.
        return "OutapduModel{" +
                "LASTAPDU='" + LASTAPDU + '\'' +
                ", APDU=" + APDU +
                '}';
    }
}
