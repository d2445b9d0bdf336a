/*
 * Describes a parameterless request for invoice configuration, parsed into an InvoiceConfigBean,
 * with only the address and method set here.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceConfigBean;

/**
 * 获取发票配置信息接口
 */
public class QueryInvoiceConfigTask extends LsySuningJsonTask<InvoiceConfigBean> {
    @Override
    public String getUrl() {
        // The path is appended directly, with no separator added between it and the base constant.
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("invoice/queryInvoiceConfig.tk").toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
