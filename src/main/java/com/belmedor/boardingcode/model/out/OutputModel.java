/*
 * Middle level of the outbound structure: four String fields and an optional OutapduModel, each
 * with an upper-case getter and setter.
 */
package com.belmedor.boardingcode.model.out;

public class OutputModel  {

    private String QMONEY;
    private String HMONEY;
    private String SERNO;
    private String STEP;
    private OutapduModel OUTAPDU;

    public String getQMONEY() {
        return QMONEY;
    }

    public void setQMONEY(String QMONEY) {
        this.QMONEY = QMONEY;
    }

    public String getHMONEY() {
        return HMONEY;
    }

    public void setHMONEY(String HMONEY) {
        this.HMONEY = HMONEY;
    }

    public String getSERNO() {
        return SERNO;
    }

    public void setSERNO(String SERNO) {
        this.SERNO = SERNO;
    }

    public String getSTEP() {
        return STEP;
    }

    public void setSTEP(String STEP) {
        this.STEP = STEP;
    }

    public OutapduModel getOUTAPDU() {
        return OUTAPDU;
    }

    public void setOUTAPDU(OutapduModel OUTAPDU) {
        this.OUTAPDU = OUTAPDU;
    }

    @Override
    public String toString() {
        // Because OUTAPDU is appended through its toString, one call prints the whole nested
        // structure down to each ApduModel; a null OUTAPDU prints as OUTAPDU=null and nothing
        // below it is printed.
        return "OutputModel{" +
                "QMONEY='" + QMONEY + '\'' +
                ", HMONEY='" + HMONEY + '\'' +
                ", SERNO='" + SERNO + '\'' +
                ", STEP='" + STEP + '\'' +
                ", OUTAPDU=" + OUTAPDU +
                '}';
    }
}
