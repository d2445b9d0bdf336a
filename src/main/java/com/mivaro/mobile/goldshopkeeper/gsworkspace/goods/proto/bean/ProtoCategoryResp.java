/*
 * Wraps a list of ProtoCategoryItemBean entries as data on top of BaseRespBean, keeping the list
 * reference exactly as it was passed to setData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ProtoCategoryResp extends BaseRespBean {
    private List<ProtoCategoryItemBean> data;

    public List<ProtoCategoryItemBean> getData() {
        return data;
    }

    public void setData(List<ProtoCategoryItemBean> data) {
        this.data = data;
    }
}
