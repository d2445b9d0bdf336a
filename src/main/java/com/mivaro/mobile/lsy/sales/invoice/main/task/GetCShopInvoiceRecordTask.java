/*
 * Sends query parameters supplied by the caller to the order invoice records path under the order
 * base URL. The reply type comes from the generic argument, and the base task class carries out
 * the request.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceOrderRecordRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * C店已开票列表
 */
public class GetCShopInvoiceRecordTask extends LsySuningJsonTask<CShopInvoiceOrderRecordRespBean> {

    /**
     * Starts empty, so without setParams the request has no parameters at all.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + InterfaceURL.PSC_INVOICE_GET_ORDER_INVOICE_RECORDS;
    }

    public void setParams(List<NameValuePair> params) {
        // Stores the reference itself, so the caller's later changes to the list change what is
        // sent.
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
