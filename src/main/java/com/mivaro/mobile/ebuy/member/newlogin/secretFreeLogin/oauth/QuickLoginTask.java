/*
 * Posts a quick-login request to the passport ids/login endpoint, with an encrypted request body
 * and an encrypted response. The request asks the server to authorize the given client id and
 * return an OAuth code. getRequestBody builds the form fields, and onNetResponse casts the decoded
 * reply to JSONObject and passes it to parseResult. A res_code of "0" becomes a successful
 * BasicNetResult carrying the code; every other outcome is reported and returns failure. Network
 * errors become a BasicNetResult holding the error message.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.oauth;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuickLoginTask extends BaseAddressJsonTask {
    private String clientId;
    private String appVersion;

    public QuickLoginTask(String clientId) {
        this.clientId = clientId;
        // appVersion stays null when no device info service is available, and is then sent as a
        // null value.
        if (LoginApplication.getInstance().getDeviceInfoService() != null) {
            this.appVersion = LoginApplication.getInstance().getDeviceInfoService().versionName;
        }
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new BasicNameValuePair("jsonViewType", "true"));
        parameters.add(new BasicNameValuePair("loginChannel", "208000202003"));
        String auSerUrl = SuningUrl.AQ_SUNING_COM;
        // The authorize URL is built with its redirect_uri already encoded, then the whole URL is
        // encoded again. The redirect therefore arrives double-encoded inside the service
        // parameter. The one-argument URLEncoder.encode uses the platform default charset.
        String targetUrlParam = URLEncoder.encode(SuningUrl.PASSPORT_SUNING_COM + "ids/oauth20/authorize_wap?client_id=" + clientId + "&response_type=code&redirect_uri=" + URLEncoder.encode(SuningUrl.PASSPORT_SUNING_COM));
        parameters.add(new BasicNameValuePair("service", auSerUrl + "asc/auth?targetUrl=" + targetUrlParam));
        // Adds the risk-detection payload gathered for the login scene.
        parameters.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.LOGIN)));
        parameters.add(new BasicNameValuePair("appVersion", appVersion));
        parameters.add(new BasicNameValuePair("terminal", "MOBILE"));
        return parameters;
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/login";
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public SuningNetResult onNetResponse(Object jsonObject) {
        return parseResult((JSONObject) jsonObject);
    }

    @Override
    protected String createStatName() {
        return ResourceUtil2.getString2(R.string.login_b_nb_sqdl_login);
    }

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        if (json != null) {
            // Only the string "0" counts as success, so a missing res_code (optString gives "") is
            // a failure. The returned result carries the code field, which is empty if absent.
            if ("0".equals(json.optString("res_code"))) {
                String code = json.optString("code");
                reportSuccess();
                return new BasicNetResult(true, code);
            } else {
                reportFailWithPrefix("Login-sqdl-10001_", "res_codenot0", ResourceUtil2.getString2(R.string.login_b_nb_accpsw_login_sqdl_errdetail));
            }
        } else {
            // A null reply is reported separately from a non-zero res_code, under the same error
            // prefix.
            reportNullDataFail("Login-sqdl-10001_");
        }
        return new BasicNetResult(false);
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.login.common.task.EbuyAuthTask";
    }
}
