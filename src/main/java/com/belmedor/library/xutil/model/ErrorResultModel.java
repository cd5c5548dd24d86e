/*
 * Holds the three fields of a server error body as Gson reads it in HttpUtils.parseError. Fields
 * absent from the JSON keep their defaults of 0 and null. A model where all three fields are still
 * at their defaults is not treated as an error body.
 */
package com.belmedor.library.xutil.model;

/**
 * 服务端的错误应答 (非2xx时的应答体), 如
 * {"status":70001,"error":"700003","message":"余额不足"}
 * status: 业务错误码; error: 细分的错误码 (字符串); message: 给用户看的提示
 */
public class ErrorResultModel {

    private int status;
    private String error;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
