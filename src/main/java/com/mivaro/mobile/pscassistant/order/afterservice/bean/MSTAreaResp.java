/*
 * Response wrapper that adds an MSTAreaBean payload to BaseRespBean; data stays null until set.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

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
