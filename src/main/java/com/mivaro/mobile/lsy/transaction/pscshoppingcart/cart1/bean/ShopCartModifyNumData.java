/*
 * Pairs the cart after a quantity change (data) with an error record (data1). Both are plain
 * references, and either may be left null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class ShopCartModifyNumData {
    private PSCShopCartData data;
    private PSCShopCartError data1;

    public PSCShopCartData getData() {
        return data;
    }

    public void setData(PSCShopCartData data) {
        this.data = data;
    }

    public PSCShopCartError getData1() {
        return data1;
    }

    public void setData1(PSCShopCartError data1) {
        this.data1 = data1;
    }
}
