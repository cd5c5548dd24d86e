/*
 * Page layout data for a list of HomeGvModelNew items: the list plus the page row size, the number
 * shown per row and the total count, copied through clone.
 */
package com.belmedor.base.model;

import java.util.List;

public class FastModel implements Cloneable {

    private List<HomeGvModelNew> list;
    private int pageRowSize;
    private int rowShowNumber;
    private int totalCount;

    public List<HomeGvModelNew> getList() {
        return list;
    }

    public void setList(List<HomeGvModelNew> list) {
        this.list = list;
    }

    public int getRowShowNumber() {
        return rowShowNumber;
    }

    public void setRowShowNumber(int rowShowNumber) {
        this.rowShowNumber = rowShowNumber;
    }

    public int getPageRowSize() {
        return pageRowSize;
    }

    public void setPageRowSize(int pageRowSize) {
        this.pageRowSize = pageRowSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
