/*
 * Response body whose data field holds a list of GoodsTagResultVO, on top of whatever BaseRespBean
 * carries.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ActivityTagResp extends BaseRespBean {

    private List<GoodsTagResultVO> data;

    public List<GoodsTagResultVO> getData() {
        return data;
    }

    public void setData(List<GoodsTagResultVO> data) {
        this.data = data;
    }
}
