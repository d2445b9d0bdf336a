/*
 * Posts a mall-account login to the login/mall/snAccount.do path under
 * SuningUrl.PSC_SRCMF_BASE_URL and reduces the JSON reply to a SuningNetResult. The request body
 * is the nvps list, and only the list constructor sets it. A reply that maps to a
 * LoginResponseBean comes back as a success holding that bean. A network error, a null mapping or
 * a mapping exception each come back as an unsuccessful result with no payload.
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
 * 商城账号登陆接口
 *
 */

public class LsyMallLoginTask extends PSCSuningJsonTask {
    private String userId, password, deviceId, companyCode;
    private List<NameValuePair> nvps;


    /**
     * Keeps only the account and device identifiers. nvps stays null, so getRequestBody returns
     * null for a task built this way.
     */
    public LsyMallLoginTask(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    /**
     * Stores the account, password, device and company code in fields. Like the two-argument form,
     * it leaves nvps null, so these values do not reach getRequestBody.
     */
    public LsyMallLoginTask(String userId, String password, String deviceId, String registrationId, String companyCode) {
        this.userId = userId;
        this.password = password;
        this.deviceId = deviceId;
        this.companyCode = companyCode;
    }

    public LsyMallLoginTask(List<NameValuePair> nvps) {
        this.nvps = nvps;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "login/mall/snAccount.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, and then the error is reported as a plain failure with no
        // data, whatever kind of error it was.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        LoginResponseBean loginResponse;
        try {
            // Maps the whole reply object onto LoginResponseBean. A null mapping is treated the
            // same as a thrown exception and reported as a failure.
            loginResponse = GsonHelper.toType(response, LoginResponseBean.class);
            return loginResponse != null ? new BasicNetResult(true, loginResponse) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

}
