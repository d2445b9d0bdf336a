/*
 * Describes a request for monthly settlement invoice info, parsed into MonthlyInvoiceInfo. The
 * caller fills its query pairs through setParams before the task runs. getRequestBody returns that
 * same list, and getUrl joins a base address to an interface path constant.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthlyInvoiceInfo;

import java.util.ArrayList;
import java.util.List;

public class QueryInvoiceInfoTask extends LsySuningJsonTask<MonthlyInvoiceInfo> {
    /**
     * Starts empty, so a task run without setParams sends no pairs rather than null.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1)
                .append(InterfaceURL.PSC_MONTHLY_SETTLEMENT_INVOICE_INFO).toString();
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
