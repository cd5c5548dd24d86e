/*
 * Serializable holder for one bus ticket's image path, title, number and source, with public
 * fields that also have getters and setters.
 */
package com.belmedor.base.model;

public class BusTicketsModel implements java.io.Serializable {
    //票务图片
    public String picturePath;
    //票务名称
    public String ticketTitle;
    //票务编号
    public String ticketNum;
    //票务来源
    public String ticketSource;
    /**
     * The fields are public, so callers may skip these accessors; both ways read and write the
     * same values.
     */
    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getTicketSource() {
        return ticketSource;
    }

    public void setTicketSource(String ticketSource) {
        this.ticketSource = ticketSource;
    }
}
