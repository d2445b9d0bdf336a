/*
 * Response wrapper extending BaseRespBean that carries one AfterServiceInfo in data, which stays
 * null until setData is called.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class AfterServiceDetailBean extends BaseRespBean {
    private AfterServiceInfo data;

    public AfterServiceInfo getData() {
        return data;
    }

    public void setData(AfterServiceInfo data) {
        this.data = data;
    }
}
