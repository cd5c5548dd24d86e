/*
 * Serializable pair of a label number and an int speed, with plain getters and setters and no
 * checks.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

public class LineRoadModel implements Serializable {
    private int labelNo;
    private int speed;

    public int getLabelNo() {
        return labelNo;
    }

    public void setLabelNo(int labelNo) {
        this.labelNo = labelNo;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
