/*
 * Serializable search reply holding the matching fast lines as LineBusModel entries and a boolean
 * result flag. The flag is stored apart from the list, and nothing here checks one against the
 * other.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class LineBusSearchModel implements Serializable {
    private List<LineBusModel> fastLineList;
    private boolean result;

    public List<LineBusModel> getFastLineList() {
        return fastLineList;
    }

    public void setFastLineList(List<LineBusModel> fastLineList) {
        this.fastLineList = fastLineList;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
