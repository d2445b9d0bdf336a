package com.mivaro.mobile.lsy.base.bean;

/**
 * Answer envelope whose payload sits under "data".
 */
public class BaseRespDataBean<T> extends BaseRespBean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
