package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Whether the warehouse stock is shown ("1") for the store.
*/
public class CheckShowWarehouseBean extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
