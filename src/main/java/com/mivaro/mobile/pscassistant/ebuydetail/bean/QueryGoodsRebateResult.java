/*
 * Response wrapper for the goods rebate trial calculation: on top of the fields of BaseRespBean it
 * carries one data object that Gson fills from the JSON key data.
 */
package com.mivaro.mobile.pscassistant.ebuydetail.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 获取商详返利试算response
 */
public class QueryGoodsRebateResult extends BaseRespBean {

    /**
     * data : 请参考QueryGoodsRebateData
     */
    @SerializedName("data")
    private QueryGoodsRebateData data;

    public QueryGoodsRebateData getData() {
        return data;
    }

    public QueryGoodsRebateResult setData(QueryGoodsRebateData data) {
        this.data = data;
        return this;
    }
}
