/*
 * Result object sent back to the mini program, with an int status, a message and an untyped data
 * payload.
 */
package com.belmedor.tmbus.model;

/**
 * 返回给小程序的结果: status, msg, data
 */
public class UniCallBackBean {
    private int status;
    private String msg;
    /**
     * The data is a plain Object so any value can be carried, and readers must cast it to the type
     * they expect.
     */
    private Object data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
