/*
 * Asks the server for the cloud rebate detail of one ticket bill and wraps the mapped
 * CloudRebateDetailData in a BasicNetResult. The base SignedJsonTask reads getMethod, getUrl and
 * getRequestBody to send the call. It then passes the reply to onNetResponse, which delegates to
 * handleResponse, or passes a failure to onNetErrorResponse.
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
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 云返利详情请求
 */
public class CloudRebateDetailRequest extends SignedJsonTask {

    private String ticketBillNo;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The cast assumes the base task delivers a JSONObject; any other type throws
        // ClassCastException here instead of giving a failed result.
        return this.handleResponse((JSONObject) response);
    }

    public CloudRebateDetailRequest(String ticketBillNo) {
        this.ticketBillNo = ticketBillNo;
    }

    @Override
    public int getMethod() {
        // Method code 0, as in the other queries here; only ConfirmBillRequest and
        // SaveInvoiceRequest return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/activity/rebate/getCloudRebateDetail.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // Base handling runs first and its return value is dropped; the result comes only from the
        // mapping below.
        super.handleResponse(response);
        BasicNetResult result;
        try {
            CloudRebateDetailData data = GsonHelper.toType(response,
                    CloudRebateDetailData.class);
            // No server code is checked here: any reply that maps to a non-null bean counts as
            // success.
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
        // Keeps the error's message in the result so the caller can show it.
        return new BasicNetResult(error.getMessage());
    }
}
