/*
 * Fetches the common invoice content for an invoice and the tax-invoice information for a title.
 * Each is a single task sent through a PSCActivityNetTask dispatcher that the constructor binds to
 * the activity. Results return through the dispatcher's callback, keyed by task id.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCCommonInvoiceContentTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCTaxInvoiceInfoTask;

import org.json.JSONObject;

/**
 * 网络数据获取Repository
 */
public class PSCOpenInvoiceRepository implements PSCOpenInvoiceSource {

    private PSCActivityNetTask netTask;

    public PSCOpenInvoiceRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity mContext) {
        this.netTask = netTask;
        this.netTask.setActivity(mContext);
    }

    @Override
    public void getCommonInvoiceContent(String invoiceOutId) {
        // Id 5 marks the common-content reply.
        SuningNetTask<JSONObject> netTask = new PSCCommonInvoiceContentTask(invoiceOutId);
        netTask.setId(5);
        this.netTask.executeNetTask(netTask);
    }


    @Override
    public void getTaxInvoiceInfo(String invoiceTitle) {
        SuningNetTask<JSONObject> netTask = new PSCTaxInvoiceInfoTask(invoiceTitle);
        // PSCInvoiceOrderInfoRepository also gives id 6 to its invoice commits, so a listener
        // serving both repositories cannot tell these replies apart by id.
        netTask.setId(6);
        this.netTask.executeNetTask(netTask);
    }
}
