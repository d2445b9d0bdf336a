package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* An answer whose data is a single yes/no.
*/
public class DataBoolBean extends BaseRespBean {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
