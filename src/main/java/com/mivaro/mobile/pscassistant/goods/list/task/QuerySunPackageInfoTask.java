/*
 * Queries sun package info: the params object given to the constructor is handed to the generic
 * base task, which parses the reply into QuerySunPackageResult as named by getJsonBeanClass.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageParams;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageResult;

public class QuerySunPackageInfoTask extends SimpleSuningJsonTask2<QuerySunPackageParams, QuerySunPackageResult> {


    public QuerySunPackageInfoTask(QuerySunPackageParams querySunPackageParams) {
        super(querySunPackageParams);
    }

    @Override
    protected Class<QuerySunPackageResult> getJsonBeanClass() {
        return QuerySunPackageResult.class;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL);
        sb.append("srcsf/b2c/sunpackage/querySunpackageInfo.tk");
        return sb.toString();
    }

    /**
     * Returns 1 where the other goods-list tasks in this package return 0.
     */
    @Override
    public int getMethod() {
        return 1;
    }
}
