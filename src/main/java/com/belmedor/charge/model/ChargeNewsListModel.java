/*
 * Wraps one page of news items; the list is null until set, and getList returns that same
 * instance.
 */
package com.belmedor.charge.model;

import java.util.List;

/**
 * 充电资讯分页结果。
 */
public class ChargeNewsListModel {

    private List<ChargeNewsModel> list;    // 资讯列表

    public List<ChargeNewsModel> getList() {
        return list;
    }

    public void setList(List<ChargeNewsModel> list) {
        this.list = list;
    }

}
