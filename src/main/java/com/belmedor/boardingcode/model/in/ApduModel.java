/*
 * Plain holder of three Strings with a getter and setter each; InapduModel in this package uses it
 * as the element type of its apdu list.
 */
package com.belmedor.boardingcode.model.in;

public class ApduModel  {

    private String apdudata;
    private String apdusw;
    private String retdata;

    public String getApdudata() {
        return apdudata;
    }

    public void setApdudata(String apdudata) {
        this.apdudata = apdudata;
    }

    public String getApdusw() {
        return apdusw;
    }

    public void setApdusw(String apdusw) {
        this.apdusw = apdusw;
    }

    public String getRetdata() {
        return retdata;
    }

    public void setRetdata(String retdata) {
        this.retdata = retdata;
    }
}
