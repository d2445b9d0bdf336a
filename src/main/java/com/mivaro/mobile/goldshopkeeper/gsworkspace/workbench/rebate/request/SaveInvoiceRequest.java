/*
 * Saves the mailing details of an invoice for one ticket bill: express company name and number,
 * tracking number and invoice number. All five values are fixed at construction and sent as
 * parameters under method code 1. The base task sends them and routes the reply through
 * onNetResponse into handleResponse, which wraps the mapped MailingInvoicesSaveData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 物流信息保存
 */
public class SaveInvoiceRequest extends SignedJsonTask {

    /**
     * The five fields are sent as given, with no check for null or empty values before the call.
     */
    private String ticketBillNo;
    private String expressName;
    private String expressNo;
    private String trackingNo;
    private String invoiceNo;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return this.handleResponse((JSONObject) response);
    }

    public SaveInvoiceRequest(String ticketBillNo, String expressName, String expressNo, String trackingNo, String invoiceNo) {
        this.ticketBillNo = ticketBillNo;
        this.expressName = expressName;
        this.expressNo = expressNo;
        this.trackingNo = trackingNo;
        this.invoiceNo = invoiceNo;
    }

    @Override
    public int getMethod() {
        // Method code 1 here, matching ConfirmBillRequest; the queries in this package use 0.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/logistics/express/saveInvoice.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Parameter names are literal strings that match the field names one for one, so renaming
        // a field does not change the name sent.
        params.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        params.add(new BasicNameValuePair("expressName", expressName));
        params.add(new BasicNameValuePair("expressNo", expressNo));
        params.add(new BasicNameValuePair("trackingNo", trackingNo));
        params.add(new BasicNameValuePair("invoiceNo", invoiceNo));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result;
        try {
            MailingInvoicesSaveData data = GsonHelper.toType(response, MailingInvoicesSaveData.class);
            // Success depends only on a non-null MailingInvoicesSaveData; no code is compared, so
            // any status in the bean must be checked by the caller.
            result = data != null ? new BasicNetResult(true, data) :
                    new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Keeps the error's message so the caller can report why saving failed.
        return new BasicNetResult(error.getMessage());
    }
}
