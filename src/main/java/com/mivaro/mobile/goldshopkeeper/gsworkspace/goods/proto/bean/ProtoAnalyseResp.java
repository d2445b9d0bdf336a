/*
 * Wraps a single ProtoAnalyseBean as data alongside the fields of BaseRespBean; data is null until
 * setData runs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ProtoAnalyseResp extends BaseRespBean {
    private ProtoAnalyseBean data;

    public ProtoAnalyseBean getData() {
        return data;
    }

    public void setData(ProtoAnalyseBean data) {
        this.data = data;
    }
}
