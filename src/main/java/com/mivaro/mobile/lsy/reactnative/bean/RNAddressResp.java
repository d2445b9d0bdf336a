/*
 * Extends BaseRespBean with a single RNAddress payload, data, which stays null until setData is
 * called.
 */
package com.mivaro.mobile.lsy.reactnative.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RNAddressResp extends BaseRespBean {

    private RNAddress data;

    public RNAddress getData() {
        return data;
    }

    public void setData(RNAddress data) {
        this.data = data;
    }
}
