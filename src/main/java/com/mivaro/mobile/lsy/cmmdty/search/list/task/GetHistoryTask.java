/*
 * Requests the search-history word list by calling a fixed path under the base search URL with no
 * body parameters. The reply counts as success only when Gson yields a PSCHistoryModel whose
 * isSuccess is true. Transport errors and parse exceptions both give a failed result after the
 * base class handler runs.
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
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHistoryModel;

import java.util.List;

import org.json.JSONObject;

public class GetHistoryTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {

        // No parameters are built, and null is returned rather than an empty list.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        sb.append("srcsf/b2b/words/getHistoryRecordList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base class sees the raw response before parsing.
        super.onNetResponse(response);
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            PSCHistoryModel historyModel;
            historyModel = gson.fromJson(response.toString(), PSCHistoryModel.class);
            // Both conditions are needed: a well-formed reply whose isSuccess is false still gives
            // a failed result.
            if (historyModel != null && historyModel.isSuccess()) {
                result = new BasicNetResult(true, historyModel);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();

            result = new BasicNetResult(false);

        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The error passes to the base class first; the caller then receives a failed result with
        // no payload.
        super.onNetErrorResponse(suningNetError);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
