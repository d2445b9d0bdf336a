/*
 * Settlement response, adding SettleProductData as its payload to the fields from EMBaseResp.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

public class EMSettleProductResp extends EMBaseResp {

    private SettleProductData data;

    public SettleProductData getData() {
        return data;
    }

    public void setData(SettleProductData data) {
        this.data = data;
    }
}
