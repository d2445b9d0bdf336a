/*
 * Sends a master-account login to the login/master/snAccount.do path under
 * SuningUrl.PSC_SRCMF_BASE_URL, with the nvps list as its form body. The response overrides first
 * hand the outcome to PSCSuningJsonTask. They then return either a success holding the
 * LoginResponseBean mapped from the JSON reply, or an unsuccessful BasicNetResult when the network
 * fails, the mapping yields null or the mapping throws.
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
 * 主控账号登陆接口
 *
 */

public class LsyMasterLoginTask extends PSCSuningJsonTask {
    private String userId, password, deviceId, companyCode = "";
    private List<NameValuePair> nvps;

    /**
     * Sets only userId and deviceId. The request body comes from nvps, which stays null when the
     * task is built here.
     */
    public LsyMasterLoginTask(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    /**
     * The list is stored as given and returned unchanged by getRequestBody, so the caller owns its
     * contents.
     */
    public LsyMasterLoginTask(List<NameValuePair> nvps) {
        this.nvps = nvps;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "login/master/snAccount.do";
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
        // super.onNetResponse runs before mapping, so the base class receives every reply,
        // including one that then fails to map and is reported as a failure.
        super.onNetResponse(response);
        LoginResponseBean loginResponse;
        try {
            loginResponse = GsonHelper.toType(response, LoginResponseBean.class);
            return loginResponse != null ? new BasicNetResult(true, loginResponse) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

}
