/*
 * Describes a request for the monthly settlement list, parsed into QueryTodoInvoiceBean. Query
 * pairs come only from setParams, and an empty list is used until it is called. The address shares
 * its base constant with the other monthly settlement queries.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryTodoInvoiceBean;

import java.util.ArrayList;
import java.util.List;

public class QueryMonthlyInvoiceListTask extends LsySuningJsonTask<QueryTodoInvoiceBean> {
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // No separator is inserted, so the base and path constants must already fit together.
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1)
                .append(InterfaceURL.PSC_MONTHLY_SETTLEMENT_QUERY_LIST).toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
