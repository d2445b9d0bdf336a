/*
 * Sends a POS login to the login/pos/snAccount.do path under SuningUrl.PSC_SRCMF_BASE_URL, with
 * the caller's nvps list as the form body. After passing each outcome to the PSCSuningJsonTask
 * handlers, it converts a JSON reply into a success that holds a LoginResponseBean. A network
 * error, a null mapping or an exception raised while mapping each become an unsuccessful result.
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
 * POS登陆接口
 *
 */

public class LsyPosLoginTask extends PSCSuningJsonTask {
    private String userId, deviceId;
    private List<NameValuePair> nvps;

    /**
     * Stores the user and device identifiers but not nvps, so getRequestBody returns null for a
     * task created this way.
     */
    public LsyPosLoginTask(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    /**
     * The only constructor that sets the request body. The list is kept by reference, not copied.
     */
    public LsyPosLoginTask(List<NameValuePair> nvps) {
        this.nvps = nvps;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "login/pos/snAccount.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base class sees the error, the task reports an unsuccessful BasicNetResult
        // with no data for every kind of error.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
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
