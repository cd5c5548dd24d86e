/*
 * Collects the values of a card read in sixteen mutable fields with plain accessors; no method
 * computes, checks or combines them. The class does not override toString, so logging an instance
 * shows only Object's default class-and-hash text. Two fields are primitives, elecoddfare as long
 * and step as int, and read 0 until set. Every other field reads null until set.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class ReadCardModel implements Serializable {

    private String retcode;
    private String retmsg;
    private String sign;
    private String cardno;
    private String status;
    private String outid;
    private String name;
    private String detailname;
    private String wallettype;
    /**
     * A long, while the parallel viceoddfare is a String, so code comparing or adding the two must
     * parse viceoddfare first and handle null.
     */
    private long elecoddfare;
    private String viceoddfare;
    /**
     * Both top-up counts are kept as strings, so numeric use needs parsing by the caller.
     */
    private String electopupcount;
    private String vicetopupcount;
    /**
     * A string, not a boolean, so callers compare the text themselves.
     */
    private String isyearcheck;
    private List<String> cardrequest_list;
    /**
     * 步骤
     */
    private int step;

    /**
     * Returns 0 when setStep was never called, the same value as an explicit step 0.
     */
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }


    public List<String> getCardrequest_list() {
        return cardrequest_list;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through
     * getCardrequest_list.
     */
    public void setCardrequest_list(List<String> cardrequest_list) {
        this.cardrequest_list = cardrequest_list;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getOutid() {
        return outid;
    }

    public void setOutid(String outid) {
        this.outid = outid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetailname() {
        return detailname;
    }

    public void setDetailname(String detailname) {
        this.detailname = detailname;
    }

    public String getWallettype() {
        return wallettype;
    }

    public void setWallettype(String wallettype) {
        this.wallettype = wallettype;
    }

    public long getElecoddfare() {
        return elecoddfare;
    }

    public void setElecoddfare(long elecoddfare) {
        this.elecoddfare = elecoddfare;
    }

    public String getViceoddfare() {
        return viceoddfare;
    }

    public void setViceoddfare(String viceoddfare) {
        this.viceoddfare = viceoddfare;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getElectopupcount() {
        return electopupcount;
    }

    public void setElectopupcount(String electopupcount) {
        this.electopupcount = electopupcount;
    }

    public String getVicetopupcount() {
        return vicetopupcount;
    }

    public void setVicetopupcount(String vicetopupcount) {
        this.vicetopupcount = vicetopupcount;
    }

    public String getIsyearcheck() {
        return isyearcheck;
    }

    public void setIsyearcheck(String isyearcheck) {
        this.isyearcheck = isyearcheck;
    }


}
