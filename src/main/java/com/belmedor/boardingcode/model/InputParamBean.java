/*
 * Holds six request values with plain accessors and no logic: five strings plus an INPUT payload
 * of any type. Each getter returns what its setter last stored, or null if it was never set.
 */
package com.belmedor.boardingcode.model;

public class InputParamBean {
    private String BTYPE;
    /**
     * Typed as Object, so callers must cast what getINPUT returns back to the type they stored.
     */
    private Object INPUT;
    private String OPNO;
    private String SCODE;
    private String TERNO;
    private String TRADENO;

    public String getBTYPE() {
        return this.BTYPE;
    }

    public void setBTYPE(String value) {
        this.BTYPE = value;
    }

    public String getOPNO() {
        return this.OPNO;
    }

    public void setOPNO(String value) {
        this.OPNO = value;
    }

    public String getSCODE() {
        return this.SCODE;
    }

    public void setSCODE(String value) {
        this.SCODE = value;
    }

    public String getTERNO() {
        return this.TERNO;
    }

    public void setTERNO(String value) {
        this.TERNO = value;
    }

    public String getTRADENO() {
        return this.TRADENO;
    }

    public void setTRADENO(String value) {
        this.TRADENO = value;
    }

    public Object getINPUT() {
        return this.INPUT;
    }

    public void setINPUT(Object value) {
        this.INPUT = value;
    }

    @Override
    public String toString() {
        // Concatenation prints any unset field as null and renders INPUT through its own toString.
        return "InputParamBean [BTYPE=" + BTYPE + ", OPNO=" + OPNO + ", SCODE=" + SCODE + ", TERNO=" + TERNO + ", TRADENO=" + TRADENO + ", INPUT=" + INPUT + "]";
    }


}
