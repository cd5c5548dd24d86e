/*
 * Result of an unpaid-order check: a boolean read through isResult, plus a business-type string.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 未支付订单查询结果。
 */
public class NoPayOrderModel implements Serializable {
    private boolean result;//是否有未支付订单
    private String biz;//业务类型

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

}
