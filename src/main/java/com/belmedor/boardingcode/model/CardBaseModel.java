/*
 * Serializable envelope of four String fields plus one CardOutputModel, with plain accessors and a
 * toString. toString calls OUTPUT's own toString, so one print shows the whole APDULIST as well.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardBaseModel implements Serializable {

    private String BTYPE;
    private String RESULT;
    private String RESMSG;
    private String TRADENO;
    /**
     * The setter stores the caller's CardOutputModel reference itself, so later changes to that
     * object show through getOUTPUT.
     */
    private CardOutputModel OUTPUT;

    public String getBTYPE() {
        return BTYPE;
    }

    public void setBTYPE(String BTYPE) {
        this.BTYPE = BTYPE;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public String getRESMSG() {
        return RESMSG;
    }

    public void setRESMSG(String RESMSG) {
        this.RESMSG = RESMSG;
    }

    public String getTRADENO() {
        return TRADENO;
    }

    public void setTRADENO(String TRADENO) {
        this.TRADENO = TRADENO;
    }

    public CardOutputModel getOUTPUT() {
        return OUTPUT;
    }

    public void setOUTPUT(CardOutputModel OUTPUT) {
        this.OUTPUT = OUTPUT;
    }

    @Override
    public String toString() {
        return "CardBaseModel{" +
                "BTYPE='" + BTYPE + '\'' +
                ", RESULT='" + RESULT + '\'' +
                ", RESMSG='" + RESMSG + '\'' +
                ", TRADENO='" + TRADENO + '\'' +
                ", OUTPUT=" + OUTPUT +
                '}';
    }


}
