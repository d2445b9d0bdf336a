/*
 * Holds the relative request paths for the address-list and cart-count calls; they are mutable
 * public statics, not final constants.
 */
package com.mivaro.mobile.lsy.base.config;

/**
 * 接口地址
 */
public class InterfaceURL {

    public static String PSC_MEMBER_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST = "mallAddress/queryMallAddress.tk";

    public static String PSC_CART1_GET_CART_ONE_COUNT = "cart1/getCartOneCount.tk";

}
