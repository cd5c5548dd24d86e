/*
 * Serializable holder for one CITYNO string and one APDU string, with a getter and a setter for
 * each and no checks.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class ApduListModel implements Serializable {
    private String CITYNO;
    private String APDU;

    public String getCITYNO() {
        return CITYNO;
    }

    public void setCITYNO(String CITYNO) {
        this.CITYNO = CITYNO;
    }

    public String getAPDU() {
        return APDU;
    }

    public void setAPDU(String APDU) {
        this.APDU = APDU;
    }

    @Override
    public String toString() {
        // The label printed is APDULIST rather than the class name, so a logged entry reads
        // APDULIST{CITYNO='…', APDU='…'}, and an unset field shows as 'null' in quotes.
        return "APDULIST{" +
                "CITYNO='" + CITYNO + '\'' +
                ", APDU='" + APDU + '\'' +
                '}';
    }
}
