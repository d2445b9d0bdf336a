/*
 * Pairs the updated cart (data) with an error record (data1) for a quantity change; either may be
 * null until set.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

public class ShopCartModifyNumData {

    private EMShopCartData data;

    private EMShopCartError data1;

    public EMShopCartData getData() {
        return data;
    }

    public EMShopCartError getData1() {
        return data1;
    }

    public void setData(EMShopCartData data) {
        this.data = data;
    }

    public void setData1(EMShopCartError data1) {
        this.data1 = data1;
    }
}
