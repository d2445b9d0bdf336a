package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* An answer whose data is a count.
*/
public class DataIntegerBean extends BaseRespBean {
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
