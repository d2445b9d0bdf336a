/*
 * Queries the mailed-invoice record of one ticket bill, tagged with a source value, and wraps the
 * mapped MailingInvoicesQueryData in a BasicNetResult. Both values are fixed at construction and
 * sent as two parameters. The base task sends the call and routes the reply through onNetResponse
 * into handleResponse, or a failure into onNetErrorResponse.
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
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MailingInvoicesQueryRequest extends SignedJsonTask {

    private String ticketBillNo;
    /**
     * Passed through without any check of its value.
     */
    private String sourceTag;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return this.handleResponse((JSONObject) response);
    }

    public MailingInvoicesQueryRequest(String ticketBillNo, String sourceTag) {
        this.ticketBillNo = ticketBillNo;
        this.sourceTag = sourceTag;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/logistics/express/getInvoice.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        params.add(new BasicNameValuePair("sourceTag", sourceTag));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result;
        try {
            MailingInvoicesQueryData data = GsonHelper.toType(response,
                    MailingInvoicesQueryData.class);
            // No server code is checked: any reply that maps to a non-null bean is a success,
            // unlike the express requests, which also require "000000".
            result = data != null ? new BasicNetResult(true, data) :
                    new BasicNetResult(false);
        } catch (Exception e) {
            // Any exception while mapping is printed and turned into a failed result, so it never
            // reaches the caller.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message is kept so the caller can show it.
        return new BasicNetResult(error.getMessage());
    }
}
