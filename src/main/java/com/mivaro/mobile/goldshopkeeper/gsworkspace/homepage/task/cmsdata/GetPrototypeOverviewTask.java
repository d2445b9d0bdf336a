/*
 * Fetches an overview of the store's prototype units from the report service, using method code 0.
 * The body is the list the caller set with setParams, returned unchanged by getRequestBody. A
 * reply is parsed with Gson into a PrototypeOverviewBean, and a non-null bean gives a successful
 * result. Network errors, null parses and parse exceptions all give a failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeOverviewBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取门店样机统计接口
 */

public class GetPrototypeOverviewTask extends BaseTask {

    /**
     * Null until setParams is called; getRequestBody returns it as is, with no default list.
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
        // The path is appended directly to the base constant and starts with a slash.
        StringBuilder url = new StringBuilder(SuningUrl.LSY_REPORT_URL).append("/srcrf/prototype/home/getOverviewOfStoreMockups.do");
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
            PrototypeOverviewBean response =  new GsonBuilder().create().fromJson(json.toString(), PrototypeOverviewBean.class);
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
