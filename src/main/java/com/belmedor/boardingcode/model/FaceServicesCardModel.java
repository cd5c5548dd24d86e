/*
 * Carries one face-ride card application for display. Its shape matches the ride-code type change
 * record, except that it has no mobile field. Its enableState also covers the in-between codes 4
 * and 5, not only final states, so a reader must handle those too.
 */
package com.belmedor.boardingcode.model;

/**
 * 刷脸乘车卡申请记录 (/face/apply/page)
 * state: 1未审核 2审核通过 3审核失败
 * enableState: 0未启用 1已冻结 2已开启 3已注销 4开启中 5开启失败
 */
public class FaceServicesCardModel {
    private String id;
    private String applyName;
    private String cardTypeName;
    private String insTime;
    private String reviewOpinion;
    /**
     * When never set this reads 0, which is not among the listed review states.
     */
    private int state;
    /**
     * When never set this reads 0, the not-enabled code.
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
