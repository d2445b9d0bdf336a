package com.mivaro.mobile.lsy.base.bean;

/**
 * Answer envelope whose "data" is a plain string.
 */
public class DataStringBean extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
