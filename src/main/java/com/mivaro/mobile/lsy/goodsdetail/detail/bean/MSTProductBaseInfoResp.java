/*
 * Extends BaseRespBean with a single MSTProductData payload, which stays null until setData or
 * deserialization fills it.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTProductBaseInfoResp extends BaseRespBean {
    private MSTProductData data;

    public MSTProductData getData() {
        return data;
    }

    public void setData(MSTProductData data) {
        this.data = data;
    }
}
