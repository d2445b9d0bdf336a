/*
 * Response envelope from PSCBaseResp whose data payload is a PSCShopCart2ProductData holding the
 * product list and its quantity total.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

public class PSCShopCart2ProductsResp extends PSCBaseResp {

    private PSCShopCart2ProductData data;

    public PSCShopCart2ProductData getData() {
        return data;
    }

    public void setData(PSCShopCart2ProductData data) {
        this.data = data;
    }
}
