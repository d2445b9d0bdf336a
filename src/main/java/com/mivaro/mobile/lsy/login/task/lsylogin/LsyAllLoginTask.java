/*
 * Posts a login request to the srcmf/login/lsy/v2/snAccount.do path under
 * SuningUrl.PSC_SRCMF_BASE_URL, using form pairs that the caller builds in full and passes to the
 * constructor. getUrl, getMethod and getRequestBody describe the request, and the two response
 * overrides turn its outcome into a SuningNetResult. A success carries a LoginResponseBean mapped
 * from the JSON reply. A network error, a null mapping or an exception while mapping each give an
 * unsuccessful result with no data.
 */
package com.mivaro.mobile.lsy.login.task.lsylogin;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 登陆接口
 *
 */

public class LsyAllLoginTask extends PSCSuningJsonTask {
    private List<NameValuePair> nvps;


    public LsyAllLoginTask(List<NameValuePair> nvps) {
        this.nvps = nvps;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "srcmf/login/lsy/v2/snAccount.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        LoginResponseBean loginResponse;
        try {
            // A null from GsonHelper.toType and any exception it throws both end in
            // BasicNetResult(false), so a successful result always holds a non-null bean.
            loginResponse = GsonHelper.toType(response, LoginResponseBean.class);
            return loginResponse != null ? new BasicNetResult(true, loginResponse) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
}
