/*
 * Asks the search service to delete history records, using a fixed path under PSC_BASE_SEARCH_URL
 * with method code 1 and no request parameters. The JSON reply is parsed into PSCHistoryModel and
 * wrapped in a BasicNetResult. A reply counts as success only when it parses and reports
 * isSuccess. A network error, a null parse or any exception gives a failed result that carries no
 * model.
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

public class DeleteHistoryTask extends PSCSuningJsonTask {
    @Override
    public String getUrl() {
        StringBuffer urlBuf = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL)
                .append("srcsf/b2b/words/deleteHistoryRecord.tk");
        return urlBuf.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are built; null is returned rather than an empty list.
        return null;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base class handles the error first, and a failed result is then returned in every
        // case.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base class sees the raw response before it is parsed here.
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            // The JSONObject is turned back into text for Gson; a parse exception falls to the
            // catch below and gives a failed result.
            PSCHistoryModel model = gson.fromJson(jsonObject.toString(), PSCHistoryModel.class);
            if (model != null && model.isSuccess()) {
                result = new BasicNetResult(true, model);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
