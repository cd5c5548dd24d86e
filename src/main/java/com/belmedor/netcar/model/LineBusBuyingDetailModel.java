/*
 * Serializable purchase detail for a line bus. It holds a discounted price and ticket type as
 * ints, the order number, and the valid tickets as a list of DateModel entries.
 */
package com.belmedor.netcar.model;

import com.belmedor.base.model.DateModel;

import java.io.Serializable;
import java.util.List;

public class LineBusBuyingDetailModel implements Serializable {
    private int discountPrice;
    private int ticketType;
    /**
     * The only snake_case field in this class, and its getter and setter keep the underscore.
     */
    private String order_no;
    private List<DateModel> validTicketList;

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public List<DateModel> getValidTicketList() {
        return validTicketList;
    }

    public void setValidTicketList(List<DateModel> validTicketList) {
        this.validTicketList = validTicketList;
    }
}
