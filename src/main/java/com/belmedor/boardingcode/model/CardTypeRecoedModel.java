/*
 * Carries one ride-code card type change application for display. It holds who applied, the card
 * type asked for, when it was asked, the reviewer's opinion and two int status codes. The setters
 * store values as given, without checking them against the listed codes.
 */
package com.belmedor.boardingcode.model;

/**
 * 乘车码卡类型变更申请记录 (/ridecode/qrcode/apply/page)
 * state: 1待审核 2审核通过 3审核未通过
 * enableState: 0未启用 1已禁用 2已启用 3已注销
 */
public class CardTypeRecoedModel {
    private String id;
    private String applyName;
    private String mobile;
    private String cardTypeName;
    private String insTime;
    private String reviewOpinion;
    /**
     * An int field reads 0 when it is never set, and 0 is not one of the listed review states.
     */
    private int state;
    /**
     * When never set this reads 0, which is the not-enabled code.
     */
    private int enableState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getReviewOpinion() {
        return reviewOpinion;
    }

    public void setReviewOpinion(String reviewOpinion) {
        this.reviewOpinion = reviewOpinion;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getEnableState() {
        return enableState;
    }

    public void setEnableState(int enableState) {
        this.enableState = enableState;
    }
}
