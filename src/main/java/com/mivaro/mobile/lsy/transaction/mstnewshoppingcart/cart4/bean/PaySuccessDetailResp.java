/*
 * Wraps a PaySuccessDetailBean as the data field of a response extending BaseRespBean.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PaySuccessDetailResp extends BaseRespBean {
    private PaySuccessDetailBean data;

    /**
     * Returns null until data is set.
     */
    public PaySuccessDetailBean getData() {
        return data;
    }

    public void setData(PaySuccessDetailBean data) {
        this.data = data;
    }
}
