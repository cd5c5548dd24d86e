/*
 * Serializable bean holding one order record as Strings and ints, with a getter and a setter per
 * field and no logic, validation or toString. Printing an instance therefore gives only the class
 * name and a hash code. Every field name is upper case except tradeType, and each accessor repeats
 * its field's spelling exactly (getTRADEFARE beside getTradeType). Any code that matches keys to
 * these accessors by name depends on that exact spelling.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CarcodeOrderBean implements Serializable {
    /**
     * Every String field here stays null until its setter is called, so callers must check for
     * null before using a value.
     */
    private String ID;
    private String CUSTOMERNAME;    // 客户名称
    private String TRADENO;     // 交易单号
    /**
     * UPDATETIME, TRADETIME and PAYTIME are plain Strings. No date format is enforced or parsed
     * here, so comparing or sorting by time is left to the caller.
     */
    private String UPDATETIME;  // 订单更新时间
    private String TRANSACTIONNUMBER;   // 交易流水号
    /**
     * TRADEFARE, ORDERMONEY and PREFERENCEMONEY are ints, so they default to 0 when never set. A
     * real zero amount therefore cannot be told apart from a missing one.
     */
    private int TRADEFARE;          // 交易费用
    private String JTCODE;          // 校车编码
    private String TRADETIME;       // 交易时间
    private String LINECODE;        // 路线编码
    /**
     * tradeType is the only lower-camel field. Its accessors are getTradeType/setTradeType and are
     * declared ahead of those for ID, which comes first among the fields.
     */
    private int tradeType;  // 刷码类型
    private String PAYSTATE;    // 支付状态
    private String PAYTIME; // 支付时间
    /**
     * TRADECOIN is a String while the other money fields are ints. Any arithmetic with it needs a
     * parse first, which fails on null or non-numeric text.
     */
    private String TRADECOIN;   // 交易金币
    private String VEHICLECODE; // 车辆自编号
    private int ORDERMONEY; // 订单金额
    private int PREFERENCEMONEY; // 优惠金额
    private String PREFERENCESTATUS; // 优惠状态
    private String STATUSMSG;   // 订单状态信息
    private String CONSUMEPAYTYPE;  // 消费方式

    /**
     * The accessors only read and write the fields, with no conversion. Setting ORDERMONEY, for
     * example, does not change TRADEFARE or PREFERENCEMONEY.
     */
    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getTRADENO() {
        return TRADENO;
    }

    public void setTRADENO(String TRADENO) {
        this.TRADENO = TRADENO;
    }

    public String getUPDATETIME() {
        return UPDATETIME;
    }

    public void setUPDATETIME(String UPDATETIME) {
        this.UPDATETIME = UPDATETIME;
    }

    public String getTRANSACTIONNUMBER() {
        return TRANSACTIONNUMBER;
    }

    public void setTRANSACTIONNUMBER(String TRANSACTIONNUMBER) {
        this.TRANSACTIONNUMBER = TRANSACTIONNUMBER;
    }

    public int getTRADEFARE() {
        return TRADEFARE;
    }

    public void setTRADEFARE(int TRADEFARE) {
        this.TRADEFARE = TRADEFARE;
    }

    public String getJTCODE() {
        return JTCODE;
    }

    public void setJTCODE(String JTCODE) {
        this.JTCODE = JTCODE;
    }

    public String getTRADETIME() {
        return TRADETIME;
    }

    public void setTRADETIME(String TRADETIME) {
        this.TRADETIME = TRADETIME;
    }

    public String getLINECODE() {
        return LINECODE;
    }

    public void setLINECODE(String LINECODE) {
        this.LINECODE = LINECODE;
    }

    public String getPAYSTATE() {
        return PAYSTATE;
    }

    public void setPAYSTATE(String PAYSTATE) {
        this.PAYSTATE = PAYSTATE;
    }

    public String getPAYTIME() {
        return PAYTIME;
    }

    public void setPAYTIME(String PAYTIME) {
        this.PAYTIME = PAYTIME;
    }

    public String getTRADECOIN() {
        return TRADECOIN;
    }

    public void setTRADECOIN(String TRADECOIN) {
        this.TRADECOIN = TRADECOIN;
    }

    public String getVEHICLECODE() {
        return VEHICLECODE;
    }

    public void setVEHICLECODE(String VEHICLECODE) {
        this.VEHICLECODE = VEHICLECODE;
    }

    public int getORDERMONEY() {
        return ORDERMONEY;
    }

    public void setORDERMONEY(int ORDERMONEY) {
        this.ORDERMONEY = ORDERMONEY;
    }

    public int getPREFERENCEMONEY() {
        return PREFERENCEMONEY;
    }

    public void setPREFERENCEMONEY(int PREFERENCEMONEY) {
        this.PREFERENCEMONEY = PREFERENCEMONEY;
    }

    public String getPREFERENCESTATUS() {
        return PREFERENCESTATUS;
    }

    public void setPREFERENCESTATUS(String PREFERENCESTATUS) {
        this.PREFERENCESTATUS = PREFERENCESTATUS;
    }

    public String getSTATUSMSG() {
        return STATUSMSG;
    }

    public void setSTATUSMSG(String STATUSMSG) {
        this.STATUSMSG = STATUSMSG;
    }

    public String getCONSUMEPAYTYPE() {
        return CONSUMEPAYTYPE;
    }

    public void setCONSUMEPAYTYPE(String CONSUMEPAYTYPE) {
        this.CONSUMEPAYTYPE = CONSUMEPAYTYPE;
    }
}
