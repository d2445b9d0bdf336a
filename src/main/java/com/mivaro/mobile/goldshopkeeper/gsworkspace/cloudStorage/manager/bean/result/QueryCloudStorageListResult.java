/*
 * Wraps a list query reply whose data is a QueryCloudStorageListData; there is no @SerializedName,
 * so a name-based mapper reads it from the key "data".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageListData;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class QueryCloudStorageListResult extends BaseRespBean {
    private QueryCloudStorageListData data;

    public QueryCloudStorageListData getData() {
        return data;
    }

    /**
     * Returns this for chaining.
     */
    public QueryCloudStorageListResult setData(QueryCloudStorageListData data) {
        this.data = data;
        return this;
    }
}
