/*
 * Declares the request for the commission goods list, sent to getTokerCommisionGoodsList. The
 * params object goes to the generic parent through the constructor, and getJsonBeanClass names the
 * type the reply is parsed into. Nothing else is overridden here, so request building and reply
 * handling come from the parent.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListResult;

public class QueryCommssionGoodsListTask extends SimpleSuningJsonTask2<QueryCommissionGoodsListParams,QueryCommissionGoodsListResult> {

    public QueryCommssionGoodsListTask(QueryCommissionGoodsListParams params) {
        super(params);
    }

    @Override
    protected Class<QueryCommissionGoodsListResult> getJsonBeanClass() {
        // The parent parses the reply into this class.
        return QueryCommissionGoodsListResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL+"pos-dh/commision/getTokerCommisionGoodsList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
