package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeAuthorityResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 * Asks for the functions the signed-in account may use on the workbench.
 */
public class GsWorkbenchAuthorityListTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_SRCMF_BASE_URL + "srcmf/authority/getAuthorityList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseObject) {
        super.onNetResponse(responseObject);
        BasicNetResult result;
        try {
            GsHomeAuthorityResp resp = new GsonBuilder().create().fromJson(responseObject.toString(), GsHomeAuthorityResp.class);
            result = resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
