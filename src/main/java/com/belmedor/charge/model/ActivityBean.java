/*
 * Holds one coupon-giveaway activity as plain strings. Each value is filled through its setter and
 * read back through the matching getter, with no checks or conversion. Every field starts null and
 * stays null until its setter runs, so readers should guard each value.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 发现页的活动(领券活动)，开始/结束日期为服务器格式化好的文字。
 */
public class ActivityBean implements Serializable {

    private String id;    // 活动配置id
    private String name;    // 活动名称
    /**
     * Stored as text with no parsing, so any date logic must parse these values first.
     */
    private String startDateStr;    // 开始时间
    private String endDateStr;    // 结束时间
    private String ticketConfigId;    // 券配置id
    private String ticketLink;    // 活动页地址
    /**
     * A relative path; the bean never joins it with a base address, so the caller must add the
     * prefix before loading.
     */
    private String ticketPicturePath;    // 活动图片(相对url_base)

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getTicketConfigId() {
        return ticketConfigId;
    }

    public void setTicketConfigId(String ticketConfigId) {
        this.ticketConfigId = ticketConfigId;
    }

    public String getTicketLink() {
        return ticketLink;
    }

    public void setTicketLink(String ticketLink) {
        this.ticketLink = ticketLink;
    }

    public String getTicketPicturePath() {
        return ticketPicturePath;
    }

    public void setTicketPicturePath(String ticketPicturePath) {
        this.ticketPicturePath = ticketPicturePath;
    }

}
