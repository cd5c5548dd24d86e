/*
 * Mutable holder for one user's card record, with a getter and setter per field and a toString for
 * logging; it runs no checks or conversions of its own. It holds only Strings and ints and
 * implements Serializable, so standard Java object serialization can write it out and read it
 * back.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class UserChangeCardModel implements Serializable {

    /**
     * Like every int field here, this reads 0 until its setter runs, so a stored 0 cannot be told
     * apart from a value that was never set.
     */
    private int cardTypeCode;
    private String cardTypeName;
    /**
     * Dates and times are kept as raw Strings; nothing here parses them or checks their format, so
     * a closeDate earlier than openDate is accepted as given.
     */
    private String closeDate;
    private String frontImgPath;
    private String idNo;
    private String insTime;
    private String mobile;
    private String openDate;
    /**
     * present and presentNum are independent ints; no setter ties one to the other or limits their
     * range.
     */
    private int present;
    private int presentNum;
    /**
     * state is stored as any int; no set of allowed values is enforced here.
     */
    private int state;
    private String userName;
    private String userId;
    private int validity;

    public int getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(int cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getFrontImgPath() {
        return frontImgPath;
    }

    public void setFrontImgPath(String frontImgPath) {
        this.frontImgPath = frontImgPath;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are printed bare, so a null
        // String shows as quoted null, e.g. cardTypeName='null', while an unset int shows as 0.
        return "UserChangeCardModel{" +
                "cardTypeCode=" + cardTypeCode +
                ", cardTypeName='" + cardTypeName + '\'' +
                ", closeDate='" + closeDate + '\'' +
                ", frontImgPath='" + frontImgPath + '\'' +
                ", idNo='" + idNo + '\'' +
                ", insTime='" + insTime + '\'' +
                ", mobile='" + mobile + '\'' +
                ", openDate='" + openDate + '\'' +
                ", present=" + present +
                ", presentNum=" + presentNum +
                ", state=" + state +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", validity=" + validity +
                '}';
    }
}
