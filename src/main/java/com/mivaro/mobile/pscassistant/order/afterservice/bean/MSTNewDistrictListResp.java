/*
 * Response wrapper that adds a list of AccountInfo.DataBean.DistrictDTOListBean to BaseRespBean;
 * the list is null until set and passed by reference.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MSTNewDistrictListResp extends BaseRespBean {
    private List<AccountInfo.DataBean.DistrictDTOListBean> data;

    public List<AccountInfo.DataBean.DistrictDTOListBean> getData() {
        return data;
    }

    public void setData(List<AccountInfo.DataBean.DistrictDTOListBean> data) {
        this.data = data;
    }
}
