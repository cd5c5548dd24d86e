/*
 * Groups a city name with its list of districts, each of which carries its own selection flag.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选条件中的城市及其区县(服务器字段名为 chlidLocation)。
 */
public class ChargeCityBean implements Serializable {

    private String name;    // 城市名称
    /**
     * Null until set; the getter hands back this same list, so changes made through it alter the
     * bean.
     */
    private List<ChargeAreaBean> chlidLocation;    // 区县列表

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChargeAreaBean> getChlidLocation() {
        return chlidLocation;
    }

    public void setChlidLocation(List<ChargeAreaBean> chlidLocation) {
        this.chlidLocation = chlidLocation;
    }

}
