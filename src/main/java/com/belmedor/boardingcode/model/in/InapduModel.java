/*
 * Pairs a String apdusum with a List of ApduModel entries; apdusum is stored as given and is never
 * derived from or checked against the list size.
 */
package com.belmedor.boardingcode.model.in;

import java.util.List;

public class InapduModel  {

    private String apdusum;
    private List<ApduModel> apdu;

    public String getApdusum() {
        return apdusum;
    }

    public void setApdusum(String apdusum) {
        this.apdusum = apdusum;
    }

    public List<ApduModel> getApdu() {
        return apdu;
    }

    /**
     * The caller's list object itself is stored, so later changes to that list show through
     * getApdu.
     */
    public void setApdu(List<ApduModel> apdu) {
        this.apdu = apdu;
    }


}
