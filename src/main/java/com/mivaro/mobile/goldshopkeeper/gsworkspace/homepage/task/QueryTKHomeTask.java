/*
 * Request task for the tweeter home page data on the LSY_BOSS base URL. The QueryTKHomeParams
 * object goes to the parent as the request body, and getJsonBeanClass tells the parent to parse
 * the reply into QueryTKHomeResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

public class QueryTKHomeTask extends SimpleSuningJsonTask2<QueryTKHomeParams, QueryTKHomeResult> {

    public QueryTKHomeTask(QueryTKHomeParams requestBody) {
        super(requestBody);
    }

    @Override
    protected Class<QueryTKHomeResult> getJsonBeanClass() {
        return QueryTKHomeResult.class;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/analysis/tweeter/getHomePageData.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
