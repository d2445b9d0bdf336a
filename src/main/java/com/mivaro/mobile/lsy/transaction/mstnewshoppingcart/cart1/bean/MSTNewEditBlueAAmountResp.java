/*
 * Wraps the BlueA amount edit payload in the shared response base and exposes it through data,
 * which is null when the payload is absent.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 *修改金额Resp
 */

public class MSTNewEditBlueAAmountResp extends BaseRespBean {
    private MSTNewEditBlueAAmountData data ;

    public MSTNewEditBlueAAmountData getData() {
        return data;
    }

    public void setData(MSTNewEditBlueAAmountData data) {
        this.data = data;
    }
}
