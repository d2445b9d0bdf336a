package com.mivaro.mobile.lsy.emtransaction.bean;

/**
 * One discount applied to the cart: its code and amount.
 */
public class DiscountDetailVO {

    private String discountCode;
    private String discountAmount;

    public String getDiscountCode() {
        return discountCode;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }
}
