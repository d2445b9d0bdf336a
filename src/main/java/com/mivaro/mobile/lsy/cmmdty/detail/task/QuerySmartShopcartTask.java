/*
 * Describes the request that loads the special shopping cart, parsing the reply into a
 * QuerySmartShopcartResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class QuerySmartShopcartTask extends SimpleSuningJsonTask2<QuerySmartShopcartParams, QuerySmartShopcartResult> {

    public QuerySmartShopcartTask(QuerySmartShopcartParams params) {
        super(params);
    }

    @Override
    protected Class<QuerySmartShopcartResult> getJsonBeanClass() {
        // The quantity update task uses this same result class, so a change to its fields affects
        // both replies.
        return QuerySmartShopcartResult.class;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // Built on the special cart base, unlike the rebate queries, which use the search base.
        return SuningUrl.SPECIAL_SHOPPING_CART_URL + "srcb2bcf/specificCart1/showCart.tk";
    }
}
