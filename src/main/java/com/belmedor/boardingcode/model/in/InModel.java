/*
 * Top of the inbound structure: five String fields plus a nested InputModel, which may hold an
 * InapduModel and its list of ApduModel entries; values are stored as given, without checks.
 */
package com.belmedor.boardingcode.model.in;

public class InModel  {

    private String btype;
    private String opno;
    private String scode;
    private String terno;
    private String tradeno;

    /**
     * Stays null until setInput is called, so a caller chaining getInput().getX() must check for
     * null first.
     */
    private InputModel input;

    public String getBtype() {
        return btype;
    }

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public String getOpno() {
        return opno;
    }

    public void setOpno(String opno) {
        this.opno = opno;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getTerno() {
        return terno;
    }

    public void setTerno(String terno) {
        this.terno = terno;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public InputModel getInput() {
        return input;
    }

    public void setInput(InputModel input) {
        this.input = input;
    }


}
