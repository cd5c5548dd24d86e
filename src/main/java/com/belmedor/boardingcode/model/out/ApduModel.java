/*
 * Outbound element holder with four upper-case String fields and a toString. OutapduModel keeps a
 * list of these, and printing that list calls this toString for each entry.
 */
package com.belmedor.boardingcode.model.out;

public class ApduModel {

    private String APDUDATA;
    private String RETSW;
    private String DATAFLAG;
    private String ENCFLAG;

    public String getAPDUDATA() {
        return APDUDATA;
    }

    public void setAPDUDATA(String APDUDATA) {
        this.APDUDATA = APDUDATA;
    }

    public String getRETSW() {
        return RETSW;
    }

    public void setRETSW(String RETSW) {
        this.RETSW = RETSW;
    }

    public String getDATAFLAG() {
        return DATAFLAG;
    }

    public void setDATAFLAG(String DATAFLAG) {
        this.DATAFLAG = DATAFLAG;
    }

    public String getENCFLAG() {
        return ENCFLAG;
    }

    public void setENCFLAG(String ENCFLAG) {
        this.ENCFLAG = ENCFLAG;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so a null field shows as a quoted null, e.g.
        // RETSW='null'.
        return "ApduModel{" +
                "APDUDATA='" + APDUDATA + '\'' +
                ", RETSW='" + RETSW + '\'' +
                ", DATAFLAG='" + DATAFLAG + '\'' +
                ", ENCFLAG='" + ENCFLAG + '\'' +
                '}';
    }
}
