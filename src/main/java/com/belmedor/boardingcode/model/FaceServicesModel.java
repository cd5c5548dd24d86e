/*
 * Wraps one page of face-ride card applications as a single list.
 */
package com.belmedor.boardingcode.model;

import java.util.List;

/**
 * 刷脸乘车卡申请记录的一页
 */
public class FaceServicesModel {
    /**
     * This is null until setList is called, so check it before iterating.
     */
    private List<FaceServicesCardModel> list;

    public List<FaceServicesCardModel> getList() {
        return list;
    }

    public void setList(List<FaceServicesCardModel> list) {
        this.list = list;
    }
}
