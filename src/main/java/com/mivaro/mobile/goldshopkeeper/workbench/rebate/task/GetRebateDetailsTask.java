/*
 * Requests rebate details with a GET call whose parameters come entirely from the caller. The JSON
 * reply is turned into a result carrying RebateDetailsData. The task adds no parameters of its own
 * and does not look at a response code. A non-null parse is a success, and a network error keeps
 * its message. A null parse or an exception fails without data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GetRebateDetailsTask extends GSSuningJsonTask {
    /**
     * Stored as given, without a copy; getRequestBody returns this same list object.
     */
    private List<NameValuePair> requestParams;

    public GetRebateDetailsTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns whatever the constructor received, including null, and no default list is
        // substituted.
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("finance/rebate/getJiexinRebateDetail.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message is kept in the failure result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            RebateDetailsData rebateDetailsData = GsonHelper.toType(json, RebateDetailsData.class);
            // A non-null parse is treated as success without checking any code in the body.
            if (rebateDetailsData != null) {
                return new BasicNetResult(true, rebateDetailsData);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions are printed and reported as a failure instead of being thrown.
            return new BasicNetResult(false);
        }
    }
}
