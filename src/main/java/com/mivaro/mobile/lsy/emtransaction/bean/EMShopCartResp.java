/*
 * Cart response, adding the EMShopCartData payload to the fields from EMBaseResp; data stays null
 * until set.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

public class EMShopCartResp extends EMBaseResp {
    private EMShopCartData data;

    public EMShopCartData getData() {
        return data;
    }

    public void setData(EMShopCartData data) {
        this.data = data;
    }
}
