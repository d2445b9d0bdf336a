/*
 * Describes the TK customer list query: params go to the generic base task, and getJsonBeanClass
 * names the class for the response. TKCustomListPresenter expects that class as result data under
 * task id 1.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKCustomListResult;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTkCustomListParams;

public class QueryTKCustomListTask extends SimpleSuningJsonTask2<QueryTkCustomListParams, QueryTKCustomListResult> {

    public QueryTKCustomListTask(QueryTkCustomListParams params) {
        super(params);
    }

    @Override
    protected Class<QueryTKCustomListResult> getJsonBeanClass() {
        return QueryTKCustomListResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/customer/getTokerMyCustomerList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
