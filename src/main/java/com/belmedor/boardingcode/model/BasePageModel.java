/*
 * Holds one page of records as a generic list, with a getter and a setter.
 */
package com.belmedor.boardingcode.model;

import java.util.List;

/**
 * 分页结果: 当前页的记录和记录总数
 */
public class BasePageModel<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
