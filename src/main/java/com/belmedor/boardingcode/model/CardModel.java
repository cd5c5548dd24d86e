/*
 * Plain holder for card registration fields, with getters, setters and a toString that lists every
 * field. Unlike most classes beside it, it does not implement Serializable. Standard Java object
 * serialization of an instance throws NotSerializableException.
 */
package com.belmedor.boardingcode.model;

public class CardModel {

    /**
     * REGISTERDATE is declared first, but its accessors come after those for CHECKSTATUS. It is a
     * String with no date parsing.
     */
    private String REGISTERDATE;
    private String OIDNO;
    private String SPHONE;
    private String TYPENAME;
    private String ONAME;
    /**
     * CARDTYPE, CHECKSTATUS and PAYSTATUS are ints that default to 0 when unset. A stored 0 looks
     * the same as a value that was never filled.
     */
    private int CARDTYPE;
    private int CHECKSTATUS;
    private String TRADENO;
    /**
     * REGMONEY is a String, so a value such as "20.00" is kept exactly as given. It must be parsed
     * before any arithmetic.
     */
    private String REGMONEY;
    private int PAYSTATUS;

    public String getOIDNO() {
        return OIDNO;
    }

    public void setOIDNO(String OIDNO) {
        this.OIDNO = OIDNO;
    }

    public String getSPHONE() {
        return SPHONE;
    }

    public void setSPHONE(String SPHONE) {
        this.SPHONE = SPHONE;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    public String getONAME() {
        return ONAME;
    }

    public void setONAME(String ONAME) {
        this.ONAME = ONAME;
    }

    public int getCARDTYPE() {
        return CARDTYPE;
    }

    public void setCARDTYPE(int CARDTYPE) {
        this.CARDTYPE = CARDTYPE;
    }

    public int getCHECKSTATUS() {
        return CHECKSTATUS;
    }

    public void setCHECKSTATUS(int CHECKSTATUS) {
        this.CHECKSTATUS = CHECKSTATUS;
    }

    public String getREGISTERDATE() {
        return REGISTERDATE;
    }

    public void setREGISTERDATE(String REGISTERDATE) {
        this.REGISTERDATE = REGISTERDATE;
    }

    public String getTRADENO() {
        return TRADENO;
    }

    public void setTRADENO(String TRADENO) {
        this.TRADENO = TRADENO;
    }

    public String getREGMONEY() {
        return REGMONEY;
    }

    public void setREGMONEY(String REGMONEY) {
        this.REGMONEY = REGMONEY;
    }

    public int getPAYSTATUS() {
        return PAYSTATUS;
    }

    public void setPAYSTATUS(int PAYSTATUS) {
        this.PAYSTATUS = PAYSTATUS;
    }

    @Override
    public String toString() {
        return "CardModel{" +
                "REGISTERDATE='" + REGISTERDATE + '\'' +
                ", OIDNO='" + OIDNO + '\'' +
                ", SPHONE='" + SPHONE + '\'' +
                ", TYPENAME='" + TYPENAME + '\'' +
                ", ONAME='" + ONAME + '\'' +
                ", CARDTYPE=" + CARDTYPE +
                ", CHECKSTATUS=" + CHECKSTATUS +
                ", TRADENO='" + TRADENO + '\'' +
                ", REGMONEY='" + REGMONEY + '\'' +
                ", PAYSTATUS=" + PAYSTATUS +
                '}';
    }
}
