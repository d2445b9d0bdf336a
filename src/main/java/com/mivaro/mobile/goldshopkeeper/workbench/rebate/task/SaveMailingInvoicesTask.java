/*
 * Posts the mailing details of an invoice, built from five strings fixed at construction: the
 * ticket bill number, the expressName and expressNo values, a tracking number and an invoice
 * number. All five are sent as form fields under fixed keys. The reply is parsed into
 * MailingInvoicesSaveData. A non-null parse is returned as success without checking any response
 * code, and a network error keeps its message. A null parse or an exception gives a failed result
 * with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaveMailingInvoicesTask extends GSSuningJsonTask {

    /**
     * Sent under the key ticketBillNo, the same key that the query and tracking tasks use for the
     * bill number.
     */
    private String billNo;
    private String expressName;
    private String expressNo;
    private String trackingNo;
    private String invoiceNo;

    /**
     * Argument order matters because all five parameters are strings. For example, swapping
     * expressNo and trackingNo still compiles but sends each value under the other's key.
     */
    public SaveMailingInvoicesTask(String billNo, String expressName, String expressNo, String trackingNo, String invoiceNo) {
        this.billNo = billNo;
        this.expressName = expressName;
        this.expressNo = expressNo;
        this.trackingNo = trackingNo;
        this.invoiceNo = invoiceNo;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Keys are added in the same order as the constructor's parameters, and every field is
        // included even when it is null or empty, since nothing here filters them.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("ticketBillNo", billNo));
        list.add(new BasicNameValuePair("expressName", expressName));
        list.add(new BasicNameValuePair("expressNo", expressNo));
        list.add(new BasicNameValuePair("trackingNo", trackingNo));
        list.add(new BasicNameValuePair("invoiceNo", invoiceNo));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("logistics/express/saveInvoice.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure result carries the error's message, unlike a parse failure.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            MailingInvoicesSaveData cloudRebateDetailData = GsonHelper.toType(json, MailingInvoicesSaveData.class);
            // Any non-null parse counts as success, so whatever status the body holds is passed on
            // as data.
            if (cloudRebateDetailData != null) {
                return new BasicNetResult(true, cloudRebateDetailData);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions are printed and converted into a failed result instead of
            // propagating.
            return new BasicNetResult(false);
        }
    }
}
