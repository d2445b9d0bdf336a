/*
 * Response wrapper whose data list of DistrictBean entries is handed back and replaced by
 * reference, and stays null until a setter or deserializer fills it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 获取全量省市区数据
 */

public class AllDistrictInfoBean extends BaseRespBean {

    private List<DistrictBean> data;

    public List<DistrictBean> getData() {
        return data;
    }

    public void setData(List<DistrictBean> data) {
        this.data = data;
    }
}
