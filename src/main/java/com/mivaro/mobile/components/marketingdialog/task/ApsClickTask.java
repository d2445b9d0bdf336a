/*
 * Sends a request to a URL the caller supplies, with no parameters, and reports only whether a
 * response arrived. Any parsed response counts as success and any error counts as failure; the
 * response content is never read.
 */
package com.mivaro.mobile.components.marketingdialog.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 请求pidUrl
 */
public class ApsClickTask extends SuningJsonTask {

    private String pidUrl;

    /**
     * pidUrl is used unchanged as the full request URL.
     */
    public ApsClickTask(String pidUrl) {
        this.pidUrl = pidUrl;
    }

    @Override
    public String getUrl() {
        return pidUrl;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        return new BasicNetResult(true);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }
}
