/*
 * Wraps one AfterSaleOrderPageVO as the data payload of a response type extending BaseRespBean,
 * through a plain getter and setter.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 功 能:
 * 售后列表bean
 */
public class AfterServiceListBean extends BaseRespBean {

    private AfterSaleOrderPageVO data;
    public AfterSaleOrderPageVO getData() {
        return data;
    }
    public void setData(AfterSaleOrderPageVO data) {
        this.data = data;
    }
}
