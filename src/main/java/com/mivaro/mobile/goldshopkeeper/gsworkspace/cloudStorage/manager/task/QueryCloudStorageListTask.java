/*
 * Defines the request for the cloud storage list: a QueryCloudStorageListParams goes to the base
 * task, which targets the list endpoint under the PSC base URL and is given
 * QueryCloudStorageListResult as the class for the JSON reply.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStorageListParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.QueryCloudStorageListResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class QueryCloudStorageListTask extends SimpleSuningJsonTask2<QueryCloudStorageListParams, QueryCloudStorageListResult> {

    public QueryCloudStorageListTask(QueryCloudStorageListParams mPostParams) {
        super(mPostParams);
    }

    @Override
    protected Class<QueryCloudStorageListResult> getJsonBeanClass() {
        return QueryCloudStorageListResult.class;
    }

    @Override
    public String getUrl() {
        // Same base URL as the detail task; only the path differs, and this path has no V2 suffix.
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/queryCloudStorageList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
