/*
 * Response wrapper for the category query: BaseRespBean plus a "data" list of
 * QueryCommissionCategoryData entries filled by Gson.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QueryCommissionCategoryResult extends BaseRespBean {

    @SerializedName("data")
    private List<QueryCommissionCategoryData> data;

    /**
     * Gson leaves this null when the response lacks a data field, so callers check it before
     * iterating.
     */
    public List<QueryCommissionCategoryData> getData() {
        return data;
    }

    public QueryCommissionCategoryResult setData(List<QueryCommissionCategoryData> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "QueryCommissionCategoryResult{" +
                "data=" + data +
                '}';
    }
}
