package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电枪状态(/appapi/sweepcharging/statue/charger)。status: 0 启动中, 1 启动失败, 2 停止生成订单中, 3 空闲, 4 充电中, 5 启动异常。
 */
public class HostTypeNewModel implements Serializable {

    private int status;    // 状态

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
