/*
 * Response wrapper adding a ShopCartModifyNumData payload, which pairs cart data with an error, to
 * the fields inherited from PSCBaseResp.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCShopCartModifyNumResp extends PSCBaseResp {
    private ShopCartModifyNumData data;

    public ShopCartModifyNumData getData() {
        return data;
    }

    public void setData(ShopCartModifyNumData data) {
        this.data = data;
    }
}
