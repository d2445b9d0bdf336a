/*
 * Describes the request that fetches extended information for a goods list. The base task turns
 * the params into the request body, and the reply is parsed into a QueryRebateGoodsDetailResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QueryRebateGoodsDetailResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class QueryRebateGoodsDetailTask extends SimpleSuningJsonTask2<QueryRebateGoodsDetailParams, QueryRebateGoodsDetailResult> {

    public QueryRebateGoodsDetailTask(QueryRebateGoodsDetailParams params) {
        super(params);
    }

    @Override
    protected Class<QueryRebateGoodsDetailResult> getJsonBeanClass() {
        return QueryRebateGoodsDetailResult.class;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended to the shared search base, so changing that constant moves this
        // request and the activity product request together.
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2b/search/getGoodsListExtendsInfo.tk";
    }
}
