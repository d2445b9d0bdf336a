/*
 * Extends PSCBaseResp with a single DeliveryInfoListData payload held in data, which stays null
 * when the response has none.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

public class PSCGetDeliveryInfoListResp extends PSCBaseResp {
    private DeliveryInfoListData data;

    public DeliveryInfoListData getData() {
        return data;
    }

    public void setData(DeliveryInfoListData data) {
        this.data = data;
    }
}
