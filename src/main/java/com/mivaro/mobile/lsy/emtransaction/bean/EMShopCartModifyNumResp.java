/*
 * Response to a cart quantity change, adding ShopCartModifyNumData as its payload to the fields
 * from EMBaseResp.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

public class EMShopCartModifyNumResp extends EMBaseResp {

    private ShopCartModifyNumData data;

    public ShopCartModifyNumData getData() {
        return data;
    }

    public void setData(ShopCartModifyNumData data) {
        this.data = data;
    }

}
