/*
 * Wraps one WithHoldOpenStatusBean as the payload of a BaseRespBean, and getData returns null
 * until setData runs.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class WithHoldOpenStatusRespBean extends BaseRespBean {

    private WithHoldOpenStatusBean data;

    public WithHoldOpenStatusBean getData() {
        return data;
    }

    public void setData(WithHoldOpenStatusBean data) {
        this.data = data;
    }


}
