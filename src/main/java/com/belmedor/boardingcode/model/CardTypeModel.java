/*
 * Serializable card type entry holding a name, REGMONEY, TYPENO and an int LIMITNUM. Implementing
 * IPickerViewData lets a list of these feed a picker view, which uses TYPENAME as each row's text.
 */
package com.belmedor.boardingcode.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class CardTypeModel implements Serializable, IPickerViewData {
    private String TYPENAME;
    private String REGMONEY;
    private String TYPENO;
    /**
     * LIMITNUM is an int, so it reads 0 when never set.
     */
    private int LIMITNUM;

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    public String getREGMONEY() {
        return REGMONEY;
    }

    public void setREGMONEY(String REGMONEY) {
        this.REGMONEY = REGMONEY;
    }

    public String getTYPENO() {
        return TYPENO;
    }

    public void setTYPENO(String TYPENO) {
        this.TYPENO = TYPENO;
    }

    public int getLIMITNUM() {
        return LIMITNUM;
    }

    public void setLIMITNUM(int LIMITNUM) {
        this.LIMITNUM = LIMITNUM;
    }

    @Override
    public String getPickerViewText() {
        return TYPENAME;
    }
}
