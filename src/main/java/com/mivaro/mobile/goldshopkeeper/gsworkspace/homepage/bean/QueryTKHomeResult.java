/*
 * Gson-mapped response wrapper whose data field holds the home figures; the chaining setter
 * returns this, and data may be null when the body has none.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class QueryTKHomeResult extends BaseRespBean {

    @SerializedName("data")
    private QueryTKHomeData data;

    public QueryTKHomeData getData() {
        return data;
    }

    public QueryTKHomeResult setData(QueryTKHomeData data) {
        this.data = data;
        return this;
    }
}
