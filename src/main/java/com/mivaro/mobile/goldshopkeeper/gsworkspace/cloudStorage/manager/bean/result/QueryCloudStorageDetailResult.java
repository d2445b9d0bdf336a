/*
 * Wraps a detail query reply and maps the "data" key to a QueryCloudStorageDetailData from the
 * parent bean package.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageDetailData;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class QueryCloudStorageDetailResult extends BaseRespBean {
    @SerializedName("data")
    private QueryCloudStorageDetailData data;

    public QueryCloudStorageDetailData getData() {
        return data;
    }

    /**
     * Returns this, so construction and assignment can be chained.
     */
    public QueryCloudStorageDetailResult setData(QueryCloudStorageDetailData data) {
        this.data = data;
        return this;
    }
}
