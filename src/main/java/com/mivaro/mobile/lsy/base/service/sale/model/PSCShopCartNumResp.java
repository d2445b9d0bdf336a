/*
 * Shape of the cart count reply: the base response fields plus the nested cart data object.
 */
package com.mivaro.mobile.lsy.base.service.sale.model;

import com.mivaro.mobile.lsy.base.bean.PSCBaseResp;

public class PSCShopCartNumResp extends PSCBaseResp {
    private PSCShopCartNumData data;

    public PSCShopCartNumData getData() {
        return data;
    }

    public void setData(PSCShopCartNumData data) {
        this.data = data;
    }
}
