/*
 * Response model for a goods query: the item list plus total counts. The counts are kept as
 * strings exactly as received and are not checked against the list size.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 *
 * 超导货品Resp
 */

public class GSSuperGoodsBeanResp extends BaseRespBean {

    private List<GSSuperGoodsBean> data;
    private String totalCount;
    private String totalPageCount;


    public List<GSSuperGoodsBean> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setData(List<GSSuperGoodsBean> data) {
        this.data = data;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
