/*
 * Carries recharge rules: a single RuleBean in free, a list of RuleBean in fixed, and the
 * enabledDis flag. Because the class is Serializable, it can be passed between screens in an
 * Intent or Bundle.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;
import java.util.List;

public class RechargeRuleModel implements Serializable {

    private RuleBean free; //不打折
    private List<RuleBean> fixed; //固定折扣
    private boolean enabledDis; //是否打折

    public RuleBean getFree() {
        return free;
    }

    public void setFree(RuleBean free) {
        this.free = free;
    }

    public List<RuleBean> getFixed() {
        return fixed;
    }

    public void setFixed(List<RuleBean> fixed) {
        this.fixed = fixed;
    }

    public boolean isEnabledDis() {
        return enabledDis;
    }

    public void setEnabledDis(boolean enabledDis) {
        this.enabledDis = enabledDis;
    }
}
