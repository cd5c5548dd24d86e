/*
 * Describes one card type a user can apply for, and supplies its display text to the wheel picker
 * library.
 */
package com.belmedor.boardingcode.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 用户可申请的卡类型 (/usercenter/cardType/list)
 */
public class UserCardTypeModel implements IPickerViewData {
    private String cardCode;
    private String cardName;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows this text for each row. The name is what the user sees, while cardCode
        // identifies the choice.
        return cardName;
    }

}
