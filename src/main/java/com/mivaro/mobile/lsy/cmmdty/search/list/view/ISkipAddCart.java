/*
 * Callback that adds a product from a given supplier to the cart.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.view;

public interface ISkipAddCart {

    void toAddCart(String productCode, String supplierCode, String sellNumber);
}
