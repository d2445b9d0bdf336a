/*
 * Queries warehouse fee invoice data from the order service, typed to InvoiceDetailBean through
 * LsySuningJsonTask, with response handling left entirely to that superclass.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class QueryWareHouseFeeInvoiceTask extends LsySuningJsonTask<InvoiceDetailBean> {

    /**
     * The list starts empty, so a request built without setParams sends no parameters rather than
     * null.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {

        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_ORDER).append(InterfaceURL.PSC_QUERY_WARE_HOUSE_FEE_INVOICE);
        return stringBuilder.toString();
    }

    /**
     * The caller's list itself is stored, not a copy; passing null makes getRequestBody return
     * null.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
