/*
 * Calls srcsf/b2b/words/getHistoryRecordList.tk with no request parameters and parses the reply
 * into a PSCHistoryModel. getUrl returns only that path, getRequestBody returns null, and
 * getMethod returns 1. The reply counts as success only when the model is non-null and reports
 * isSuccess, in which case the model is attached. Every other outcome, including network errors
 * and parse exceptions, is a bare failure.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHistoryModel;

import java.util.List;

import org.json.JSONObject;

public class GetHistoryTask extends MSTSuningJsonTask {

    /**
     * Null until setActivity is called.
     */
    private Activity activity;

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("srcsf/b2b/words/getHistoryRecordList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            // Parses with a new Gson instance from the JSON text. Errors are caught below.
            PSCHistoryModel resultBean = new GsonBuilder().create().fromJson(jsonObject.toString(), PSCHistoryModel.class);
            // Both a null model and a model reporting failure go to a failure result without the
            // model.
            if (resultBean == null || !resultBean.isSuccess()) {
                result = new BasicNetResult(false);
            } else {
                result = new BasicNetResult(true, resultBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception becomes a failure result instead of being thrown to the caller.
            result = new BasicNetResult(false);

        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // This task adds no request parameters.
        return null;
    }

}
