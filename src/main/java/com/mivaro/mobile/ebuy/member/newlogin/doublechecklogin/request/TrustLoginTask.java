/*
 * Trust-ticket login sent to the same passport ids/login address as LoginTask2, with encrypted
 * request and response bodies. It takes the trust ticket and target address, and adds the app
 * version when a device info service is present. getRequestBody builds the form from these values.
 * parseResult treats res_code 1 as success and turns errorCode trustLoginUserNotBinding into a -3
 * result carrying snapshotId. Everything else is failure, including a null reply and any network
 * error. DoubleCheck2Activity sends this task and branches on those results.
 */
package com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.request;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrustLoginTask extends SuningJsonTask {

    private String trustTicket;
    private String targetUrl;
    /**
     * 应用版本
     */
    private String appVersion;

    public TrustLoginTask(String trustTicket, String targetUrl) {
        this.trustTicket = trustTicket;
        this.targetUrl = targetUrl;
        if (LoginApplication.getInstance().getDeviceInfoService() != null) {
            appVersion = LoginApplication.getInstance().getDeviceInfoService().versionName;
        }
    }

    public SuningNetResult parseResult(JSONObject result) {
        // A null reply counts as failure instead of being parsed.
        if (result == null) {
            return new BasicNetResult(false);
        }
        String loginStatus = result.optString("res_code");
        String errorCode = result.optString("errorCode");

        // Success here is a res_code text of 1, whereas LoginTask2 reads a boolean success field,
        // so the two tasks read different response shapes from the same address.
        if ("1".equals(loginStatus)) {
            return new BasicNetResult(true);
        } else if ("trustLoginUserNotBinding".equals(errorCode)) {
            String snapshitId = result.optString("snapshotId");
            return new BasicNetResult(-3, snapshitId);
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The ticket is sent as trustTicket, with agentType app and without LoginTask2's sysCode
        // and loginTheme fields.
        params.add(new BasicNameValuePair("trustTicket", trustTicket));
        params.add(new BasicNameValuePair("targetUrl", targetUrl));
        params.add(new BasicNameValuePair("viewType", "json"));
        params.add(new BasicNameValuePair("agentType", "app"));
        params.add(new BasicNameValuePair("rememberMe", "true"));
        params.add(new BasicNameValuePair("rememberMeType", "app"));
        params.add(new BasicNameValuePair("loginChannel", "208000202003"));
        params.add(new BasicNameValuePair("client", "app"));
        // detect is fetched for the LOGIN scene each time the body is built.
        String mmId = MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.LOGIN);
        params.add(new BasicNameValuePair("detect", mmId));
        // appVersion is null if no device info service was found at construction.
        params.add(new BasicNameValuePair("appVersion", appVersion));
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        return params;

    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/login";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // This assumes the network layer delivers a JSONObject; any other type fails the cast.
        return parseResult((JSONObject) result);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }
}
