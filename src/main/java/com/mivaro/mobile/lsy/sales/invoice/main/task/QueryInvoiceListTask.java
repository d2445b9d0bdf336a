/*
 * Describes a request for the monthly settlement invoice list, parsed into
 * MonthSettlementInvoiceListBean. The caller supplies the query pairs through setParams, and they
 * are returned unchanged as the request body. The address is a base constant joined to an
 * InterfaceURL path.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthSettlementInvoiceListBean;

import java.util.ArrayList;
import java.util.List;

public class QueryInvoiceListTask extends LsySuningJsonTask<MonthSettlementInvoiceListBean> {
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1)
                .append(InterfaceURL.PSC_MONTHLY_SETTLEMENT_QUERY_INVOICE).toString();
    }

    public void setParams(List<NameValuePair> params) {
        // Keeps the caller's list itself, not a copy, so edits made to it before the body is read
        // are sent as well.
        this.params = params;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
