/*
 * Wraps one AllocationDetailData as the data payload of a BaseRespBean response, with a plain
 * getter and setter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class AllocationDetailResp extends BaseRespBean implements Serializable {

    private AllocationDetailData data;

    public AllocationDetailData getData() {
        return data;
    }

    public void setData(AllocationDetailData data) {
        this.data = data;
    }


}
