/*
 * Response bean that carries a single MSTAreaBean payload in data, alongside whatever BaseRespBean
 * already supplies.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTAreaResp extends BaseRespBean {
    private MSTAreaBean data;

    public MSTAreaBean getData() {
        return data;
    }

    public void setData(MSTAreaBean data) {
        this.data = data;
    }
}
