/*
 * Network task that sends a caller-supplied list of name-value pairs with method constant 1 to the
 * order base URL joined with the warehouse-fee invoice path, typing the response as BaseRespBean.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

public class ApplyWarehouseFeeInvoiceTask extends LsySuningJsonTask<BaseRespBean> {

    /**
     * Starts as an empty list, so the body is empty if setParams is never called. setParams
     * replaces it with the caller's list itself, which is not copied.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_ORDER + InterfaceURL.PSC_APPLY_WARE_HOUSE_FEE_INVOICE;
    }
}
