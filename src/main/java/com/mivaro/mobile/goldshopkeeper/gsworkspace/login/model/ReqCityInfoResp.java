package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The city code found for a guest's location.
*/
public class ReqCityInfoResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
