package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

/**
 * Discount prompt of a cart item: its name and message.
 */
public class DiscountPromptVO {

    private String name;
    private String msg;

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }
}
