/*
 * Wraps one price as a long, Serializable so it can be passed between screens.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

public class RulePriceModel implements Serializable {

    private long rulePrice;

    public long getRulePrice() {
        return rulePrice;
    }

    public void setRulePrice(long rulePrice) {
        this.rulePrice = rulePrice;
    }
}
