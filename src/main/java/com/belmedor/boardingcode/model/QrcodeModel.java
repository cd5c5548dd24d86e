/*
 * Holds a code, an int time and a lapse flag that starts false, and orders instances by time.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class QrcodeModel implements Serializable, Comparable<QrcodeModel> {
    private int Time;
    private String Code;
    private boolean lapse = false; //是否过期

    public int getTime() {
        return this.Time;
    }

    public void setTime(int value) {
        this.Time = value;
    }

    public String getCode() {
        return this.Code;
    }

    public void setCode(String value) {
        this.Code = value;
    }

    public boolean isLapse() {
        return lapse;
    }

    public void setLapse(boolean lapse) {
        this.lapse = lapse;
    }

    /**
     * Returns the time difference: times 5 and 9 give -4, so the 5 sorts first, and equal times
     * give 0.
     */
    @Override
    public int compareTo(QrcodeModel otherModel) {
        return this.getTime() - otherModel.getTime();
    }
}
