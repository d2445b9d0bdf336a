package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

/**
 * Answer of the cart-two switch query: only the code is read.
 */
public class MSTCartTwoSwitchBean extends com.mivaro.mobile.lsy.base.bean.BaseRespBean {
}
