/*
 * Holds a payment result as three text fields: a result code, a result message and a status
 * description. Each is read and written through its own getter and setter, and nothing is checked
 * or derived.
 */
package com.belmedor.base.model;

/**
 * 翼支付返回结果。
 */
public class YiPayBean {
    private String resultCode;
    private String resultMsg;
    private String statusDesc;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

}
