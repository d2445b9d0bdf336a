/*
 * Wraps one AfterServiceInfo as the data payload of a response type extending BaseRespBean,
 * through a plain getter and setter.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 功   能: 售后服务详情返回对象
 */
public class AfterServiceDetailBean extends BaseRespBean {

    private AfterServiceInfo data;

    public AfterServiceInfo getData() {
        return data;
    }

    public void setData(AfterServiceInfo data) {
        this.data = data;
    }
}
