/*
 * Holds ten mutable fields with plain accessors and no logic. It has no toString override, so
 * logging an instance shows only Object's default text.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class RechargeCardModel implements Serializable {

    private String retcode;
    private String retmsg;
    private String opfare;
    private String tradeno;
    /**
     * The only field with an initializer: planid starts as an empty string, so getPlanid returns
     * empty rather than null until set, though setPlanid(null) can still make it null.
     */
    private String planid = "";
    private String opdt;
    /**
     * A long that reads 0 until set, while opfare is a String, so mixing the two needs a parse.
     */
    private long oddfare;
    private String uploaddate;
    private List<String> cardrequest_list;

    /**
     * 步骤
     */
    private int step;

    /**
     * Returns 0 when setStep was never called, the same as an explicit step 0.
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

    public void setCardrequest_list(List<String> cardrequest_list) {
        this.cardrequest_list = cardrequest_list;
    }

    public String getOpfare() {
        return opfare;
    }

    public void setOpfare(String opfare) {
        this.opfare = opfare;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getOpdt() {
        return opdt;
    }

    public void setOpdt(String opdt) {
        this.opdt = opdt;
    }

    public long getOddfare() {
        return oddfare;
    }

    public void setOddfare(long oddfare) {
        this.oddfare = oddfare;
    }

    public String getUploaddate() {
        return uploaddate;
    }

    public void setUploaddate(String uploaddate) {
        this.uploaddate = uploaddate;
    }


}
