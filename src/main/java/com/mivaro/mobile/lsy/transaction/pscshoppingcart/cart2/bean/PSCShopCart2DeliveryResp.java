/*
 * Wraps a PSCShopCart2Data payload alongside the response fields inherited from PSCBaseResp;
 * getData returns null until setData has stored one.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

import java.io.Serializable;

public class PSCShopCart2DeliveryResp extends PSCBaseResp implements Serializable {

    private PSCShopCart2Data data;

    public PSCShopCart2Data getData() {
        return data;
    }

    public void setData(PSCShopCart2Data data) {
        this.data = data;
    }
}
