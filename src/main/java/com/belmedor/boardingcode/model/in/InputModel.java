/*
 * Body of an inbound request, nested as the input of InModel: a flat set of String fields plus an
 * optional InapduModel. Every value, amounts and dates included, is kept as unparsed text, so any
 * numeric or date handling falls to the code that reads it.
 */
package com.belmedor.boardingcode.model.in;

public class InputModel  {

    /**
     * Like every field here, null until its setter runs.
     */
    private String orderno;

    private String appsid;
    private String cityno;
    private String deptno;
    private String cardtype;
    /**
     * cardmoney and money are Strings, so amounts keep whatever text form the sender used; no
     * arithmetic, rounding or format check happens in this class.
     */
    private String cardmoney;
    private String retype;
    private String paytype;
    private String money;
    /**
     * sdate, edate, qmtsdate, qmtedate and ycdate are unvalidated Strings; an end date earlier
     * than its start date is accepted.
     */
    private String sdate;
    private String edate;
    private String qmtsdate;
    private String qmtedate;
    private String ycdate;
    /**
     * lastapdu is a single String, kept apart from the list held in inapdu.
     */
    private String lastapdu;

    /**
     * serno and step share their names with SERNO and STEP in OutputModel; nothing in these models
     * copies values between them.
     */
    private String serno;
    private String step;

    /**
     * Null until setInapdu is called; the setter keeps the caller's object itself, so later
     * changes to it show here.
     */
    private InapduModel inapdu;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getSerno() {
        return serno;
    }

    public void setSerno(String serno) {
        this.serno = serno;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getQmtsdate() {
        return qmtsdate;
    }

    public void setQmtsdate(String qmtsdate) {
        this.qmtsdate = qmtsdate;
    }

    public String getQmtedate() {
        return qmtedate;
    }

    public void setQmtedate(String qmtedate) {
        this.qmtedate = qmtedate;
    }

    public String getYcdate() {
        return ycdate;
    }

    public void setYcdate(String ycdate) {
        this.ycdate = ycdate;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getRetype() {
        return retype;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    public String getCardmoney() {
        return cardmoney;
    }

    public void setCardmoney(String cardmoney) {
        this.cardmoney = cardmoney;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getDeptno() {
        return deptno;
    }

    public void setDeptno(String deptno) {
        this.deptno = deptno;
    }

    public String getAppsid() {
        return appsid;
    }

    public void setAppsid(String appsid) {
        this.appsid = appsid;
    }

    public String getCityno() {
        return cityno;
    }

    public void setCityno(String cityno) {
        this.cityno = cityno;
    }

    public String getLastapdu() {
        return lastapdu;
    }

    public void setLastapdu(String lastapdu) {
        this.lastapdu = lastapdu;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public InapduModel getInapdu() {
        return inapdu;
    }

    public void setInapdu(InapduModel inapdu) {
        this.inapdu = inapdu;
    }


}
