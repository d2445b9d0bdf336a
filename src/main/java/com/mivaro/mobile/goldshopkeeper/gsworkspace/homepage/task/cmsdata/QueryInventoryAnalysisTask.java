/*
 * Requests the home-page inventory analysis from the report service's data board, using method
 * code 0. The caller sets the body with setParams, and getRequestBody returns that same list. A
 * reply is deserialized with Gson into an InventoryAnalysisBean, and a non-null bean becomes a
 * successful result. A network error, a null parse or a parse exception results in a failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.InventoryAnalysisBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 库存分析接口实现类
 */

public class QueryInventoryAnalysisTask extends BaseTask {
    /**
     * Null until setParams; changes the caller makes to the list afterwards show up in the body.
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
        // The slash-led path is joined straight onto the base constant.
        StringBuilder url = new StringBuilder(SuningUrl.LSY_REPORT_URL).append("/dataBoard/getHomeInventoryAnalysis.tk");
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
            InventoryAnalysisBean response =  new GsonBuilder().create().fromJson(json.toString(), InventoryAnalysisBean.class);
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
