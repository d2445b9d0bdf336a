/*
 * Network task for the goods rebate trial calculation: it takes QueryGoodsRebateParams as input
 * and names QueryGoodsRebateResult as the class the JSON reply is read into.
 */
package com.mivaro.mobile.pscassistant.ebuydetail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateParams;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateResult;

public class GetBrokerageTask extends SimpleSuningJsonTask2<QueryGoodsRebateParams, QueryGoodsRebateResult> {

    public GetBrokerageTask(QueryGoodsRebateParams params){
        super(params);
    }

    @Override
    protected Class<QueryGoodsRebateResult> getJsonBeanClass() {
        return QueryGoodsRebateResult.class;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended to the shared search base URL from SuningUrl.
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2c/search/cps/getCpsRebate.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
