/*
 * Generic page wrapper holding only the current page's items, giving callers a typed list with no
 * casting.
 */
package com.belmedor.netcar.model;

import java.util.List;

/**
 * 分页结果
 */
public class PagingModel<T> {
    private List<T> list;//当前页数据

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

}

