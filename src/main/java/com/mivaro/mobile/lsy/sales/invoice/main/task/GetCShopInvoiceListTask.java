/*
 * Sends query parameters supplied by the caller to the order-item invoice list path under the
 * order base URL. The parsed reply type is set by the generic argument, and the base task class
 * does all the sending.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceListRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * C店待开票列表
 */
public class GetCShopInvoiceListTask extends LsySuningJsonTask<CShopInvoiceListRespBean> {

    /**
     * Starts empty, so a request made before setParams carries no parameters.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + InterfaceURL.PSC_INVOICE_GET_ORDER_ITEM_INVOICE_LIST;
    }

    public void setParams(List<NameValuePair> params) {
        // Keeps the caller's list itself, not a copy, so later edits to that list reach the next
        // request.
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
