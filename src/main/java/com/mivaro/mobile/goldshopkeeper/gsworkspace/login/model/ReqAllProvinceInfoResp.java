/*
 * Response bean whose data holds the province list; getData returns the stored list itself, or
 * null if it was never set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ReqAllProvinceInfoResp extends BaseRespBean {
    private List<ProvinceInfoData> data;

    public List<ProvinceInfoData> getData() {
        return this.data;
    }

    public void setData(List<ProvinceInfoData> data) {
        this.data = data;
    }
}
