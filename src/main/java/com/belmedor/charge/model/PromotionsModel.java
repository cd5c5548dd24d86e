/*
 * Serializable wrapper holding one list of PromotionsBean under data, stored and returned by
 * reference, null until set.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class PromotionsModel implements Serializable {

    private List<PromotionsBean> data;

    public List<PromotionsBean> getData() {
        return data;
    }

    public void setData(List<PromotionsBean> data) {
        this.data = data;
    }
}
