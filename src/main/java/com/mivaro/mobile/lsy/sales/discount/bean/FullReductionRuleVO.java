/*
 * Holds one tier of a full-reduction rule as three strings, ruleLevel, fullValue and
 * discountValue, which are never parsed here. ActivityData keeps a list of these, so it must stay
 * Serializable.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import java.io.Serializable;

/**
 * 满减规则
 */

public class FullReductionRuleVO implements Serializable {
    /**
     * Changing this id makes previously serialized rules fail to deserialize.
     */
    private static final long serialVersionUID = -6692912375646853018L;
            
    private String ruleLevel;
    private String fullValue;
    private String discountValue;

    public String getDiscountValue() {
        return discountValue;
    }

    public String getFullValue() {
        return fullValue;
    }

    public String getRuleLevel() {
        return ruleLevel;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setFullValue(String fullValue) {
        this.fullValue = fullValue;
    }

    public void setRuleLevel(String ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

    @Override
    public String toString() {
        // Lists all three fields; any that are unset appear as null.
        return "FullReductionRuleVO [ruleLevel=" + ruleLevel + ", fullValue=" + fullValue + ", discountValue="
                + discountValue;
    }
}
