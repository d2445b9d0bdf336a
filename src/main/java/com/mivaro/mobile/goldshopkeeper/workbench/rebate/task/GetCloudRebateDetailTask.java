/*
 * Fetches the cloud rebate detail for one ticket bill number with a GET request. The parsed
 * CloudRebateDetailData is wrapped in the result. Success here only means that the JSON parsed
 * into a non-null object. No response code is checked, so the consumer has to inspect the data
 * whatever code the body holds. Network errors carry the error's message, while a null parse or an
 * exception returns a bare failed result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCloudRebateDetailTask extends GSSuningJsonTask {

    /**
     * Set only by the constructor and sent as the ticketBillNo parameter; the value is not checked
     * here.
     */
    private String billNo;

    public GetCloudRebateDetailTask(String billNo) {
        this.billNo = billNo;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh single-entry list is built on each call, so repeated calls never add duplicate
        // parameters.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("ticketBillNo", billNo));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/rebate/getCloudRebateDetail.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Keeps the error's message in the result instead of a bare false flag, so the text
        // travels with the failure.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            CloudRebateDetailData cloudRebateDetailData = GsonHelper.toType(json, CloudRebateDetailData.class);
            // Any non-null parse counts as success, whatever fields the body holds.
            if (cloudRebateDetailData != null) {
                return new BasicNetResult(true, cloudRebateDetailData);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
