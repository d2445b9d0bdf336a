/*
 * Request task for the function authority list. It sends a list of name-value pairs to the
 * getMasterPlusAuthorityList path, and the base class, typed with GsHomeFunctionResp, handles the
 * reply.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GsAllFunctionTask extends LsyBaseSuningJsonTask<GsHomeFunctionResp> {

    private List<NameValuePair> params;

    public GsAllFunctionTask(List<NameValuePair> params) {
        // The caller's list is kept by reference, so changes the caller makes to it afterwards
        // still reach the request.
        this.params = params;
    }

    public GsAllFunctionTask() {
        // The default body has an empty version and the store code read at construction time.
        params = new ArrayList<>();
        params.add(new BasicNameValuePair("version", ""));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL);
        // The path is appended straight onto the base URL with no separator added.
        url.append("srcmf/user/getMasterPlusAuthorityList.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
