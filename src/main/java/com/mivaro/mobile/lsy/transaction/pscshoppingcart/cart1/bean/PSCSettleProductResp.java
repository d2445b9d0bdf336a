/*
 * Response wrapper adding a SettleProductData payload to the fields inherited from PSCBaseResp.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCSettleProductResp extends PSCBaseResp {
    private SettleProductData data;

    public SettleProductData getData() {
        return data;
    }

    public void setData(SettleProductData data) {
        this.data = data;
    }
}
