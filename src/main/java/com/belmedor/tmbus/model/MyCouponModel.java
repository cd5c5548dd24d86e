/*
 * Wraps one page of coupons as a list of MyCouponListModel entries, stored by reference without
 * copying.
 */
package com.belmedor.tmbus.model;

import java.util.List;

/**
 * 优惠券列表(一页)
 */
public class MyCouponModel {
    private List<MyCouponListModel> list;

    public List<MyCouponListModel> getList() {
        return list;
    }

    public void setList(List<MyCouponListModel> list) {
        this.list = list;
    }
}
