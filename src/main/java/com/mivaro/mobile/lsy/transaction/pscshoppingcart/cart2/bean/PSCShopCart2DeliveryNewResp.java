/*
 * Wraps a PSCShopCart2NewData payload alongside the response fields inherited from PSCBaseResp;
 * data stays null until setData is called.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

import java.io.Serializable;

public class PSCShopCart2DeliveryNewResp extends PSCBaseResp implements Serializable {

    private PSCShopCart2NewData data;

    public PSCShopCart2NewData getData() {
        return data;
    }

    public void setData(PSCShopCart2NewData data) {
        this.data = data;
    }
}
