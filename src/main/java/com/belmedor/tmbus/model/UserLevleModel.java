/*
 * Holds whether recharge and drawings are allowed, plus a note. The boolean accessors drop the
 * field's is prefix, so bean-style tools see the properties recharge and drawings.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

/**
 * Class Describe    用户类型封装
 */

public class UserLevleModel implements Serializable {

    private boolean isRecharge;
    private boolean isDrawings;
    private String note;

    public boolean isRecharge() {
        return isRecharge;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public boolean isDrawings() {
        return isDrawings;
    }

    public void setDrawings(boolean drawings) {
        isDrawings = drawings;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
