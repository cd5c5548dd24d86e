/*
 * Groups recharge rules: one rule held in free and a list held in fixed, both stored and returned
 * as set, and both null until set.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeRechargeRuleModel implements Serializable {
    private ChargeRuleBean free;
    private List<ChargeRuleBean> fixed;

    public ChargeRuleBean getFree() {
        return free;
    }

    public void setFree(ChargeRuleBean free) {
        this.free = free;
    }


    public List<ChargeRuleBean> getFixed() {
        return fixed;
    }

    public void setFixed(List<ChargeRuleBean> fixed) {
        this.fixed = fixed;
    }


}
