package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

/**
 * Discount prompt of a cart item, as the cart answer carries it.
 */
public class DiscountPromptVO {
}
