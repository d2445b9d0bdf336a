package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of a bar code query; data is the bar code.
*/
public class GSQueryBarCodeReq extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
