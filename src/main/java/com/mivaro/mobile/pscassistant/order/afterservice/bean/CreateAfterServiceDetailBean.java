/*
 * Wraps one CreateAfterServiceInfo as the data payload of a response type extending BaseRespBean,
 * through a plain getter and setter.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 功   能: 创建售后的值对象
 */
public class CreateAfterServiceDetailBean extends BaseRespBean {
    private CreateAfterServiceInfo data;
    public CreateAfterServiceInfo getData() {
        return data;
    }
    public void setData(CreateAfterServiceInfo data) {
        this.data = data;
    }
}
