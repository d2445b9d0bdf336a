/*
 * Fetches the detail of one platform maintenance commission invoice record for the logged-in
 * store. The constructor stores the invoice number, and getRequestBody sends it with the store
 * code from BaseLoginManager. getUrl joins the POS base URL with the record-detail path.
 * GsonHelper parses the reply into the detail bean, which comes back in a successful
 * BasicNetResult only when its code equals "000000". Network errors, other codes, a null parse and
 * parse exceptions all yield BasicNetResult(false) with no payload.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCPlatFormMaintenanceCommissionResultDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCPlatformMaintenanceCommissionInvoiceResultDetailTask extends PSCSuningJsonTask {

    private String invoiceNo;

    public PSCPlatformMaintenanceCommissionInvoiceResultDetailTask(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        // The store code is read when the body is built, not at construction, so it follows
        // whichever store is logged in at request time.
        parameter.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        parameter.add(new BasicNameValuePair("invoiceNo", invoiceNo));
        return parameter;
    }

    @Override
    public int getMethod() {
        // Method code 0, the same value PSCTaxInvoiceInfoTask returns, since both send their
        // parameters as a name-value list.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1);
        url.append(InterfaceURL.PSC_INVOICE_GET_PLAT_FORM_MAINTENANCE_COMMISSION__ITEM_INVOICE_RECORDS_DETAIL);
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass sees the error first; the returned result carries no error detail.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject obj) {

        PSCPlatFormMaintenanceCommissionResultDetailResp data = null;
        try {
            data = GsonHelper.toType(obj, PSCPlatFormMaintenanceCommissionResultDetailResp.class);
            if (data != null) {
                // Only the exact string "000000" counts as success. For example, a code of "0" or
                // a missing code goes to the failure branch, and the parsed bean is dropped.
                if ("000000".equals(data.getCode())) {
                    return new BasicNetResult(true, data);
                } else {
                    return new BasicNetResult(false);
                }

            } else {
                return new BasicNetResult(false);
            }

        } catch (Exception e) {
            // Parse failures are only printed, and control falls through to the final failure
            // result.
            e.printStackTrace();

        }
        return new BasicNetResult(false);
    }
}
