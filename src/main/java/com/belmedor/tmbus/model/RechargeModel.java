/*
 * Wraps one page of transaction records as a list of RecordListModel entries, null until set.
 */
package com.belmedor.tmbus.model;

import java.util.List;

/**
 * 交易记录列表(一页)
 */
public class RechargeModel {
    private List<RecordListModel> list;

    public List<RecordListModel> getList() {
        return list;
    }

    public void setList(List<RecordListModel> list) {
        this.list = list;
    }
}
