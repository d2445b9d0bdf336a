/*
 * Describes the request that fetches products for an activity. It shares the search base address
 * with the detail request, its params become the body, and the reply is parsed into a
 * QueryRebateGoodsListResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsListParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QueryRebateGoodsListResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class QueryRebateGoodsListTask extends SimpleSuningJsonTask2<QueryRebateGoodsListParams, QueryRebateGoodsListResult> {

    public QueryRebateGoodsListTask(QueryRebateGoodsListParams params) {
        super(params);
    }

    @Override
    protected Class<QueryRebateGoodsListResult> getJsonBeanClass() {
        return QueryRebateGoodsListResult.class;
    }

    @Override
    public int getMethod() {
        // Returns 0, the same method value as the other two query tasks.
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2b/search/getProductByActivity.tk";
    }
}
