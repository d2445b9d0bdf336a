/*
 * Response wrapper adding a PSCShopCartNumData payload to the fields inherited from PSCBaseResp.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCShopCartNumResp extends PSCBaseResp {
    private PSCShopCartNumData data;

    public PSCShopCartNumData getData() {
        return data;
    }

    public void setData(PSCShopCartNumData data) {
        this.data = data;
    }
}
