/*
 * Carries one transaction record from a response as a flat serializable bean; each setter stores
 * its value and each getter returns it unchanged. The fields mirror upper-case keys, and every
 * getter and setter pair keeps that spelling, so the accessors are named getID, getTRADENO and so
 * on. Money is split across types: three amounts are int while TRADECOIN is text. Only tradeType
 * uses lower camel case.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class CarcodeOrderNewBean implements Serializable{

/*带出行码交易记录的请求返回报文格式实体*/

    private String ID;//交易流水号
    private String CUSTOMERNAME;//客户名称
    private String TRADENO;//交易编号
    private String TRANSACTIONNUMBER;//交易序号
    private String JTCODE;//交易码
    private String TRADETIME;//交易时间
    private String LINECODE;//线路名称
    private String PAYSTATE;//付款状态
    private String PAYTIME;//支付时间
    /**
     * Held as a String, unlike the int amounts below, so any arithmetic with ORDERMONEY or
     * TRADEFARE needs a parse first, and a non-numeric value fails at that parse rather than here.
     */
    private String TRADECOIN;//支付费用
    private String VEHICLECODE;//车牌号
    /**
     * The int amounts read 0 when never set, so a zero amount cannot be told apart from a missing
     * one.
     */
    private int ORDERMONEY;//订单总价
    private int TRADEFARE;//交易费用
    /**
     * Nothing here derives one amount from another, so a caller that needs ORDERMONEY minus
     * PREFERENCEMONEY (for example 1000 - 200 = 800) must compute it itself. Each int amount is
     * capped at 2147483647.
     */
    private int PREFERENCEMONEY;//优惠金额
    private String PREFERENCESTATUS;//优惠信息
    private String STATUSMSG;//状态信息
    private String UPDATETIME;//更新时间
    private String CONSUMEPAYTYPE;//支付类型
    /**
     * Reads 0 when never set, which is neither of the codes 1 and 2, so a caller branching on it
     * needs a case for 0.
     */
    private int tradeType;// 扣款类型，1-公交，2-充电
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
