/*
 * Holder of three Strings, Message, ResponseStatus and Data, with plain getters and setters. It is
 * not Serializable.
 */
package com.belmedor.boardingcode.model;

public class ImageModel {

    private String Message;
    /**
     * ResponseStatus is text, so any status check must compare it with equals.
     */
    private String ResponseStatus;
    private String Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String ResponseStatus) {
        this.ResponseStatus = ResponseStatus;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
