/*
 * Response bean whose data field holds a list of AccountInfo.DataBean.DistrictDTOListBean district
 * entries, alongside whatever BaseRespBean provides.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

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
