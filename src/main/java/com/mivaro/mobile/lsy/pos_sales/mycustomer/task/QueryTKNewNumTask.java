/*
 * Describes the new-customer count query for the TK customer list: params are handed to the
 * generic base task, and getJsonBeanClass names QueryTKNewNumResult as the response class.
 * TKCustomListPresenter expects that class as data under task id 2.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumParams;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKNewNumResult;

public class QueryTKNewNumTask extends SimpleSuningJsonTask2<QueryTKNewNumParams, QueryTKNewNumResult> {

    public QueryTKNewNumTask(QueryTKNewNumParams params) {
        super(params);
    }

    @Override
    protected Class<QueryTKNewNumResult> getJsonBeanClass() {
        return QueryTKNewNumResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/customer/getTokerCustNum.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
