/*
 * Serializable wrapper around a list of ApduListModel entries. toString relies on List.toString,
 * which calls each entry's own toString.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class CardOutputModel implements Serializable {
    private List<ApduListModel> APDULIST;

    /**
     * Returns the stored list itself, or null if it was never set. Changing the returned list
     * changes this object's contents.
     */
    public List<ApduListModel> getAPDULIST() {
        return APDULIST;
    }

    public void setAPDULIST(List<ApduListModel> APDULIST) {
        this.APDULIST = APDULIST;
    }

    @Override
    public String toString() {
        return "CardOutputModel{" +
                "APDULIST=" + APDULIST +
                '}';
    }
}
