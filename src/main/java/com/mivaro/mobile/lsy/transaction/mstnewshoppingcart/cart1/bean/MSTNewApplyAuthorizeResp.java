/*
 * Response holder adding one MSTNewApplyAuthorizeData payload to BaseRespBean; data is null until
 * set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTNewApplyAuthorizeResp extends BaseRespBean {

    private MSTNewApplyAuthorizeData data;

    public MSTNewApplyAuthorizeData getData() {
        return data;
    }

    public void setData(MSTNewApplyAuthorizeData data) {
        this.data = data;
    }
}
