package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Service answer whose payload sits in "data".
 */
public class BaseResponseBean<T> extends BaseRespBean {

    private T data;

    public T getData() {
        return data;
    }
}
