/*
 * Wraps a commit-order payload as the data of a BaseRespBean response.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTNewCommitOrderResp extends BaseRespBean {

    private MSTNewCommitOrderData data;

    public MSTNewCommitOrderData getData() {
        return data;
    }

    public void setData(MSTNewCommitOrderData data) {
        this.data = data;
    }

    /**
     * Prints only data. MSTNewCommitOrderData has no toString of its own, so this shows its class
     * name and hash, or "null" when data is unset.
     */
    @Override
    public String toString() {
        return "MSTNewCommitOrderResp{" +
                "data=" + data +
                '}';
    }
}
