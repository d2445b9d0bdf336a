/*
 * Wraps the authorization state payload in the shared response base; callers read data and must
 * handle null before reading its fields.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 是否化现成功/否
 */

public class MSTNewQueryAuthorizeStateResp extends BaseRespBean {
    private MSTNewQueryAuthorizeStateData data ;

    public MSTNewQueryAuthorizeStateData getData() {
        return data;
    }

    public void setData(MSTNewQueryAuthorizeStateData data) {
        this.data = data;
    }
}
