package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

/**
 * One discount applied to the order: its name and amount.
 */
public class DiscountDetailVO {

    private String discountName;
    private String discountAmount;

    public String getDiscountName() {
        return discountName;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }
}
