/*
 * Wraps PSCOrderSubmitSuccessInfoData as the payload on top of the PSCBaseResp fields; the
 * presenter treats a null payload as a load error.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

public class PSCOrderSubmitSuccessInfoResp extends PSCBaseResp {

    private PSCOrderSubmitSuccessInfoData data;

    public PSCOrderSubmitSuccessInfoData getData() {
        return data;
    }

    public void setData(PSCOrderSubmitSuccessInfoData data) {
        this.data = data;
    }
}
