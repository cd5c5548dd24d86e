/*
 * Holds one coupon entry as text fields with getters and setters, and implements Serializable so a
 * whole coupon can be put into an Intent extra or Bundle. Every value, the amount and the times
 * included, is a String, so callers must parse values before comparing them or doing arithmetic,
 * and a value that was never set stays null. toString writes all fifteen fields in the order they
 * are declared, for logging.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

/**
 * 优惠券
 */

public class MyCouponListModel implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's shape, and
     * adding or removing a field changes it; this matters only where a serialized coupon is read
     * by a different build.
     */
    private String activityId;
    private String activityName;
    private String displayContent;
    private String entranceCode;
    private String entranceName;
    /**
     * Expiry and insert time are strings; sorting them as text matches time order only if every
     * value uses one fixed format.
     */
    private String expirationTime;
    private String insTime;
    /**
     * Kept as text, so it is shown exactly as received and is not checked to be a number.
     */
    private String ticketAmount;
    private String ticketCode;
    private String ticketConfigId;
    private String ticketSource;
    /**
     * State and type codes are strings; compare them with equals, not ==.
     */
    private String ticketState;
    private String ticketType;
    private String useType;
    private String useRule;

    /**
     * The useType and useRule accessors come first, but the fields are declared last and toString
     * prints them last.
     */
    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    public String getEntranceCode() {
        return entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public String getEntranceName() {
        return entranceName;
    }

    public void setEntranceName(String entranceName) {
        this.entranceName = entranceName;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(String ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getTicketConfigId() {
        return ticketConfigId;
    }

    public void setTicketConfigId(String ticketConfigId) {
        this.ticketConfigId = ticketConfigId;
    }

    public String getTicketSource() {
        return ticketSource;
    }

    public void setTicketSource(String ticketSource) {
        this.ticketSource = ticketSource;
    }

    public String getTicketState() {
        return ticketState;
    }

    public void setTicketState(String ticketState) {
        this.ticketState = ticketState;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * A null field prints as null inside quotes, so a missing value looks the same as the string
     * null.
     */
    @Override
    public String toString() {
        return "MyCouponListModel{" +
                "activityId='" + activityId + '\'' +
                ", activityName='" + activityName + '\'' +
                ", displayContent='" + displayContent + '\'' +
                ", entranceCode='" + entranceCode + '\'' +
                ", entranceName='" + entranceName + '\'' +
                ", expirationTime='" + expirationTime + '\'' +
                ", insTime='" + insTime + '\'' +
                ", ticketAmount='" + ticketAmount + '\'' +
                ", ticketCode='" + ticketCode + '\'' +
                ", ticketConfigId='" + ticketConfigId + '\'' +
                ", ticketSource='" + ticketSource + '\'' +
                ", ticketState='" + ticketState + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", useType='" + useType + '\'' +
                ", useRule='" + useRule + '\'' +
                '}';
    }
}
