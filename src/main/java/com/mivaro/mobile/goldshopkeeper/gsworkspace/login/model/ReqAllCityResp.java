package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* All the cities a guest can choose.
*/
public class ReqAllCityResp extends BaseRespBean {
    private List<CityInfo> data;

    public List<CityInfo> getData() {
        return data;
    }

    public void setData(List<CityInfo> data) {
        this.data = data;
    }
}
