/*
 * Response wrapper that adds one MSTNewCommitOrderData payload to BaseRespBean. Its toString shows
 * the payload in the default Object form, since that class declares no toString of its own.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTNewCommitOrderResp extends BaseRespBean {

    private MSTNewCommitOrderData data;

    public MSTNewCommitOrderData getData() {
        return data;
    }

    public void setData(MSTNewCommitOrderData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MSTNewCommitOrderResp{" +
            "data=" + data +
            '}';
    }
}
