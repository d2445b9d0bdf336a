/*
 * Requests rebate data with caller-supplied parameters. The generic base class typed to
 * GSCpaDataResp handles the response, so this class only fixes the URL, the method code and the
 * body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSCpaDataResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

public class GSGetCpaDataTask extends LsyBaseSuningJsonTask<GSCpaDataResp> {

    private List<NameValuePair> requestParams;

    public GSGetCpaDataTask(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // The path carries its own leading slash and is appended to the base constant unchanged.
        return SuningUrl.LSY_REPORT_URL + "/cpa/getRebate.tk";
    }
}
