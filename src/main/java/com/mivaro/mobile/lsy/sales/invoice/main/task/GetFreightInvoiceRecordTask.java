/*
 * Sends query parameters supplied by the caller to the freight invoice records path, a literal
 * under the order base URL. The base task class performs the request and parses the reply into the
 * type named in the generic argument.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceRecordRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已开票记录
 */
public class GetFreightInvoiceRecordTask extends LsySuningJsonTask<FreightInvoiceRecordRespBean> {

    /**
     * Empty until setParams replaces it.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + "invoice/getFreightInvoiceRecords.tk";
    }

    public void setParams(List<NameValuePair> params) {
        // No copy is made, so the caller and the task share the same list.
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
