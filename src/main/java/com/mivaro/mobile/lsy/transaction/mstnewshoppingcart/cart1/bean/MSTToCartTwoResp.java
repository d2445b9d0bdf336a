/*
 * Wraps the checkout reply in the shared response base; its data leads to the validation failure
 * details.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 去结算返回
 */

public class MSTToCartTwoResp extends BaseRespBean {
    private MSTToCartTwoData data;

    public MSTToCartTwoData getData() {
        return data;
    }

    public void setData(MSTToCartTwoData data) {
        this.data = data;
    }
}
