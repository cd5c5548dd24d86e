/*
 * Holds four string and two int properties with plain accessors; no method parses, checks or links
 * them.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class PubContentBean implements Serializable {
    private String DetailString;
    /**
     * SCOPE and ID are primitive ints, so an unset value reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int SCOPE;
    private String GROUPCODE;
    private String PUBTITLE;
    /**
     * Kept as a string; nothing here parses it as a date or checks its format.
     */
    private String ADDTIME;
    private int ID;

    public String getDetailString() {
        return this.DetailString;
    }

    public void setDetailString(String value) {
        this.DetailString = value;
    }

    public int getSCOPE() {
        return this.SCOPE;
    }

    public void setSCOPE(int value) {
        this.SCOPE = value;
    }

    public String getGROUPCODE() {
        return this.GROUPCODE;
    }

    public void setGROUPCODE(String value) {
        this.GROUPCODE = value;
    }

    public String getPUBTITLE() {
        return this.PUBTITLE;
    }

    public void setPUBTITLE(String value) {
        this.PUBTITLE = value;
    }

    public String getADDTIME() {
        return this.ADDTIME;
    }

    public void setADDTIME(String value) {
        this.ADDTIME = value;
    }

    public int getID() {
        return this.ID;
    }

    public void setID(int value) {
        this.ID = value;
    }
}
