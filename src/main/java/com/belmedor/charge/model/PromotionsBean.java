/*
 * Serializable holder of identifiers (id, activityId), text fields (title, useRule, source,
 * ticketType), picturePath and link, and the numeric settings amount, validityPeriod, totalNum,
 * remainNum, userMaxNum, useType, isLock and discountRatio. It carries no logic, only paired
 * getters and setters, so it is filled and read field by field, and any field never set reads as 0
 * or null.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class PromotionsBean implements Serializable {

    private String id;
    private String ticketType;
    /**
     * amount and discountRatio are plain ints with no range check, so a negative or out-of-range
     * value is stored unchanged.
     */
    private int amount;
    private String source;
    private int validityPeriod;
    /**
     * totalNum, remainNum and userMaxNum are set independently; nothing here keeps remainNum at or
     * below totalNum or relates userMaxNum to either.
     */
    private int totalNum;
    private int useType;
    private String picturePath;
    private String title;
    private String useRule;
    private int remainNum;
    private int userMaxNum;
    /**
     * isLock is an int rather than a boolean, so callers compare it against whatever codes the
     * data uses; unset it reads as 0.
     */
    private int isLock;
    /**
     * insTime is a raw String; no date parsing happens here.
     */
    private String insTime;
    private String link;
    private int discountRatio;
    private String activityId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public int getUserMaxNum() {
        return userMaxNum;
    }

    public void setUserMaxNum(int userMaxNum) {
        this.userMaxNum = userMaxNum;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(int discountRatio) {
        this.discountRatio = discountRatio;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
