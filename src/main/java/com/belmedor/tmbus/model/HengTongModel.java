/*
 * Wraps one page of HengTong card consumption records as a list of HengtongConsumptionBean items,
 * and the list is null until setList is called.
 */
package com.belmedor.tmbus.model;

import com.belmedor.charge.model.HengtongConsumptionBean;

import java.util.List;

/**
 * 恒通卡消费记录列表(一页)
 */
public class HengTongModel {
    private List<HengtongConsumptionBean> list;

    public List<HengtongConsumptionBean> getList() {
        return list;
    }

    public void setList(List<HengtongConsumptionBean> list) {
        this.list = list;
    }
}
