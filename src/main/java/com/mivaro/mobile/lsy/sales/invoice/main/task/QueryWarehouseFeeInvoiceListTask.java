/*
 * Describes a POST request for the warehouse fee invoice list, parsed into
 * QueryWarehouseFeeInvoiceBean. The caller sets the body pairs through setParams. Unlike the
 * monthly settlement queries, it builds its address on the LSY_ORDER base.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;

import java.util.ArrayList;
import java.util.List;

public class QueryWarehouseFeeInvoiceListTask extends LsySuningJsonTask<QueryWarehouseFeeInvoiceBean> {
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns whatever setParams last stored, which is null if setParams(null) was called.
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_ORDER).append(InterfaceURL.PSC_QUERY_WARE_HOUSE_FEE_INVOICE_LIST).toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
