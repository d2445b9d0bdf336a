/*
 * Response holder adding one MSTNewCartOneData payload to BaseRespBean; data is null until set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 购物车一期 信息返回
 */
public class MSTCartOneInfoResp extends BaseRespBean {

    private MSTNewCartOneData data;


    public MSTNewCartOneData getData() {
        return data;
    }

    public void setData(MSTNewCartOneData data) {
        this.data = data;
    }
}
