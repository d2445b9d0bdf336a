/*
 * Response holder that adds a single MSTCartOneAddressData payload to BaseRespBean; data stays
 * null until set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 购物车一期 地址信息返回
 */
public class MSTCartOneAddressResp extends BaseRespBean {

    private MSTCartOneAddressData data;

    public MSTCartOneAddressData getData() {
        return data;
    }

    public void setData(MSTCartOneAddressData data) {
        this.data = data;
    }
}
