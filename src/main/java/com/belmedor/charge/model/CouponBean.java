/*
 * Wraps one page of coupons; the list is null until set, and getList returns that same instance.
 */
package com.belmedor.charge.model;

import java.util.List;

/**
 * 优惠券分页结果。
 */
public class CouponBean {

    private List<CouponModel> list;    // 优惠券列表

    public List<CouponModel> getList() {
        return list;
    }

    public void setList(List<CouponModel> list) {
        this.list = list;
    }

}
