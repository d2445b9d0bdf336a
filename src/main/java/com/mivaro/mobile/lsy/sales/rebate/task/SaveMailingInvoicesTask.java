/*
 * Submits mailing details for invoices. The ticket bill number, courier name, express number,
 * tracking number and invoice number are passed to the constructor and sent as five request pairs
 * to the path held in InterfaceURL.PSC_REBATE_SAVE_INVOICE. Unlike the report, list and detail
 * tasks, this one checks no success flag: any non-null conversion into MailingInvoicesSaveData
 * counts as success, so any status carried inside the reply is left to the caller. Network errors
 * return the error message, while null or unparseable replies give a plain failed result.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 提交名下发票
 */

public class SaveMailingInvoicesTask extends PSCSuningJsonTask {
    /**
     * All five values are sent exactly as given; none is checked or trimmed here.
     */
    private String ticketBillNo;
    private String expressName;
    private String expressNo;
    private String trackingNo;
    private String invoiceNo;

    public SaveMailingInvoicesTask(String ticketBillNo, String expressName,
                                   String expressNo, String trackingNo, String invoiceNo) {
        this.ticketBillNo = ticketBillNo;
        this.expressName = expressName;
        this.expressNo = expressNo;
        this.trackingNo = trackingNo;
        this.invoiceNo = invoiceNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        params.add(new BasicNameValuePair("expressName", expressName));
        params.add(new BasicNameValuePair("expressNo", expressNo));
        params.add(new BasicNameValuePair("trackingNo", trackingNo));
        params.add(new BasicNameValuePair("invoiceNo", invoiceNo));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append(InterfaceURL.PSC_REBATE_SAVE_INVOICE);
        return builder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class sees the error before the result is rebuilt from its message.
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        //解析数据
        try {
            MailingInvoicesSaveData saveData = GsonHelper.toType(jsonObject, MailingInvoicesSaveData.class);
            if (saveData != null) {
                //根据数据状态返回结果
                result = new BasicNetResult(true, saveData);
            } else {
                // Reached when conversion yields null; unlike the network-error path, this result
                // carries no message.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // Returns 1, like ObtainCopywriterTask, whereas the report, list and detail tasks return
        // 0.
        return 1;
    }
}
