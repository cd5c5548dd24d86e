/*
 * Reports the user's current charge state as a status code, a gun number and an order number.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 用户当前的充电状态(/appapi/sweepcharging/statue/user)。status: 0 启动中, 1 启动失败, 2 停止生成订单中, 3 空闲, 4 充电中, 5 启动异常。
 */
public class ChargeTypeNewModel implements Serializable {

    /**
     * Starts at 0, which is the first listed status, so a bean filled without a status reads like
     * that state.
     */
    private int status;    // 充电状态
    private String branchSno;    // 充电枪编号
    private String orderNo;    // 订单号

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBranchSno() {
        return branchSno;
    }

    public void setBranchSno(String branchSno) {
        this.branchSno = branchSno;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
