/*
 * Declares the catalog-list request for the commission screens. The generic parent task is given
 * the params object in its constructor and the class that the reply is parsed into. Only the
 * endpoint path, the result class and a method code of 0 are set here, so building the request and
 * handling the reply come from the parent.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryResult;

public class QueryCommssionCategoryTask extends SimpleSuningJsonTask2<QueryCommissionCategoryParams,QueryCommissionCategoryResult> {

    public QueryCommssionCategoryTask(QueryCommissionCategoryParams param) {
        super(param);
    }

    @Override
    protected Class<QueryCommissionCategoryResult> getJsonBeanClass() {
        // Tells the parent which type to parse the JSON reply into.
        return QueryCommissionCategoryResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL+"pos-dh/catalog/getCatalogList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
