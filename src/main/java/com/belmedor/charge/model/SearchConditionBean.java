/*
 * Holds four lists: location of ChargeCityBean entries and pays, standards and charges of
 * SearchConditionTagBean entries. Unlike the other models here it does not implement Serializable,
 * and each setter stores the caller's list reference, so lists are shared rather than copied and
 * stay null until set.
 */
package com.belmedor.charge.model;

import java.util.List;

public class SearchConditionBean {

    private List<ChargeCityBean> location;
    private List<SearchConditionTagBean> pays;
    private List<SearchConditionTagBean> standards;
    private List<SearchConditionTagBean> charges;

    public List<SearchConditionTagBean> getPays() {
        return pays;
    }

    public void setPays(List<SearchConditionTagBean> pays) {
        this.pays = pays;
    }

    public List<SearchConditionTagBean> getStandards() {
        return standards;
    }

    public void setStandards(List<SearchConditionTagBean> standards) {
        this.standards = standards;
    }

    public List<SearchConditionTagBean> getCharges() {
        return charges;
    }

    public void setCharges(List<SearchConditionTagBean> charges) {
        this.charges = charges;
    }

    public List<ChargeCityBean> getLocation() {
        return location;
    }

    public void setLocation(List<ChargeCityBean> location) {
        this.location = location;
    }
}
