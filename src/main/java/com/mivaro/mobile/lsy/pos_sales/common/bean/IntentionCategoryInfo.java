/*
 * Holds one purchase intention as three independent strings: category, brand and expected amount,
 * with plain getters and setters.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class IntentionCategoryInfo {

    //意向品类
    private String intentionCategory;
    //预计购买金额
    private String expectedPurchaseAmount;
    //意向品牌
    private String intentionBrand;

    public String getExpectedPurchaseAmount() {
        return expectedPurchaseAmount;
    }

    public String getIntentionBrand() {
        return intentionBrand;
    }

    public String getIntentionCategory() {
        return intentionCategory;
    }

    /**
     * Stored as given, so a non-numeric or empty amount is accepted; no check or conversion
     * happens here.
     */
    public void setExpectedPurchaseAmount(String expectedPurchaseAmount) {
        this.expectedPurchaseAmount = expectedPurchaseAmount;
    }

    public void setIntentionBrand(String intentionBrand) {
        this.intentionBrand = intentionBrand;
    }

    public void setIntentionCategory(String intentionCategory) {
        this.intentionCategory = intentionCategory;
    }
}
