/*
 * Adds a PSCCommitOrderData payload under data to the fields inherited from PSCBaseResp; data
 * stays null until it is set.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

public class PSCCommitOrderResp extends PSCBaseResp {
    private PSCCommitOrderData data;

    public PSCCommitOrderData getData() {
        return data;
    }

    public void setData(PSCCommitOrderData data) {
        this.data = data;
    }
}
