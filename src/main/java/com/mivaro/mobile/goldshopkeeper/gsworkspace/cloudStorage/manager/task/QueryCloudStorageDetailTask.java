/*
 * Defines the request for one cloud storage detail record: the caller builds a
 * QueryCloudStoreDetailParams, the base task sends it to the V2 detail endpoint under the PSC base
 * URL, and getJsonBeanClass names QueryCloudStorageDetailResult as the class for the JSON reply.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStoreDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.QueryCloudStorageDetailResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class QueryCloudStorageDetailTask extends SimpleSuningJsonTask2<QueryCloudStoreDetailParams, QueryCloudStorageDetailResult> {

    public QueryCloudStorageDetailTask(QueryCloudStoreDetailParams mPostParams) {
        super(mPostParams);
    }

    @Override
    protected Class<QueryCloudStorageDetailResult> getJsonBeanClass() {
        // Matches the second type argument given to the base class.
        return QueryCloudStorageDetailResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/queryCloudStorageDetailV2.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
