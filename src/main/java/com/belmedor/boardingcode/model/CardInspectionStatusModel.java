/*
 * Serializable record of a card number, an int faceType and a time String, with accessors and a
 * toString.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardInspectionStatusModel implements Serializable {
    private String cardNo;
    /**
     * faceType is an int, so it reads 0 when never set.
     */
    private int faceType;
    private String time;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "CardInspectionStatusModel{" +
                "cardNo='" + cardNo + '\'' +
                ", faceType='" + faceType + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
