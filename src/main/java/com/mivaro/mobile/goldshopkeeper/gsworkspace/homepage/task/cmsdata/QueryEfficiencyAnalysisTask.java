/*
 * Requests efficiency and performance analysis data from the report service's data board, using
 * method code 0. The body is the list set by the caller with setParams and returned unchanged by
 * getRequestBody. A reply is parsed with Gson into a PerformanceAnalysisBean and wrapped as a
 * success when non-null. Network errors, null parses and parse exceptions produce a failure
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PerformanceAnalysisBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 效能分析接口
 */

public class QueryEfficiencyAnalysisTask extends BaseTask {

    /**
     * Null until setParams is called; held by reference, not copied.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        // The path begins with a slash and is appended directly to the base constant.
        StringBuilder url = new StringBuilder(SuningUrl.LSY_REPORT_URL).append("/dataBoard/getPerformanceAnalysisData.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult = null;
        try {
            PerformanceAnalysisBean response =  new GsonBuilder().create().fromJson(json.toString(), PerformanceAnalysisBean.class);
            if (response != null) {

                netResult = new BasicNetResult(true, response);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);

        }

        return netResult;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
