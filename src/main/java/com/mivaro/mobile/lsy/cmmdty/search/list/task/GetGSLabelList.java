/*
 * Fetches a label list with method code 0 and no parameters from a recommend path under
 * PSC_BASE_SRCB2BDF_URL. The reply is parsed into LabelListResp and reported as success only when
 * isSuccess is true. Neither response handler calls the base class.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetGSLabelList extends PSCSuningJsonTask {


    /**
     * Holds no state, so every instance sends the same request.
     */
    public GetGSLabelList() {
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // An empty list is returned, so not even the store code is sent, unlike the other tasks
        // here.
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer searchUrl = new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL)
                .append("recommend/getLabelList.tk");
        return searchUrl.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base error handler is skipped and a failed result is returned directly.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            LabelListResp bean = gson.fromJson(response.toString(), LabelListResp.class);
            // A reply that parses but reports no success becomes a failed result with no model
            // attached.
            if (bean != null && bean.isSuccess()) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
