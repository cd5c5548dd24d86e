/*
 * Pairs an order trip ticket id with its encrypted ticket string. The class only stores the two
 * values, both null until set, and does no decryption.
 */
package com.belmedor.netcar.model;

public class TicketModel {

    private String orderTripTicketId;//订单行程车票id

    private String encryptString;//加密车票信息串

    public String getOrderTripTicketId() {
        return orderTripTicketId;
    }

    public void setOrderTripTicketId(String orderTripTicketId) {
        this.orderTripTicketId = orderTripTicketId;
    }

    public String getEncryptString() {
        return encryptString;
    }

    public void setEncryptString(String encryptString) {
        this.encryptString = encryptString;
    }
}
