/*
 * Declares the one call that requests order success info for given orders.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.model;

public interface PSCOrderSuccessDataSource {

    void getOrderSuccessInfo(String orderNoStr,String cart4Type,String shopCode);
}
