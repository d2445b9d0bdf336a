/*
 * Response holding a list of TagVO entries under data, in addition to whatever BaseRespBean
 * carries.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;

import java.util.List;

public class ActivityTagResp extends BaseRespBean {
    private List<TagVO> data;

    public List<TagVO> getData() {
        return data;
    }

    public void setData(List<TagVO> data) {
        this.data = data;
    }
}
