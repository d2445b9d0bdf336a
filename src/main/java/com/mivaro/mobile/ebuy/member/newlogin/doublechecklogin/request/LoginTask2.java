/*
 * Login request that sends a sysCode and ticket to the passport ids/login address, with both
 * request and response bodies marked for encryption. The constructor stores the three arguments
 * and reads the app version when a device info service exists. getRequestBody builds the form
 * fields from these values. The network layer hands the reply to onNetResponse, which calls
 * parseResult; that method reduces the JSON to success, a -3 result carrying snapshotId for a user
 * not yet bound, or plain failure. Network errors always give failure.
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

public class LoginTask2 extends SuningJsonTask {

    /**
     * appVersion stays null when no device info service is available, and it is still added to the
     * body.
     */
    private String targetUrl, sysCode, ticket, appVersion;

    public LoginTask2(String targetUrl, String sysCode, String ticket) {
        this.targetUrl = targetUrl;
        this.sysCode = sysCode;
        this.ticket = ticket;
        if (LoginApplication.getInstance().getDeviceInfoService() != null) {
            appVersion = LoginApplication.getInstance().getDeviceInfoService().versionName;
        }
    }

    public SuningNetResult parseResult(JSONObject result) {
        // A null reply counts as failure instead of being parsed.
        if (result == null) {
            return new BasicNetResult(false);
        }
        // With org.json, a missing success key reads as false, so only a reply that marks success
        // true logs in.
        boolean loginSuccess = result.optBoolean("success");
        String errorCode = result.optString("errorCode");

        if (loginSuccess) {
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
        List<NameValuePair> parames = new ArrayList<>();
        parames.add(new BasicNameValuePair("targetUrl", targetUrl));
        parames.add(new BasicNameValuePair("sysCode", sysCode));
        parames.add(new BasicNameValuePair("ticket", ticket));
        parames.add(new BasicNameValuePair("viewType", "json"));
        parames.add(new BasicNameValuePair("loginChannel", "208000202003"));
        parames.add(new BasicNameValuePair("loginTheme", "b2c"));
        parames.add(new BasicNameValuePair("rememberMe", "true"));
        parames.add(new BasicNameValuePair("rememberMeType", "app"));
        parames.add(new BasicNameValuePair("client", "app"));
        // The detect value comes from MMUtils for the LOGIN scene. It is fetched each time the
        // body is built, not in the constructor.
        String mmId = MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.LOGIN);
        parames.add(new BasicNameValuePair("detect", mmId));
        parames.add(new BasicNameValuePair("appVersion", appVersion));
        parames.add(new BasicNameValuePair("terminal", "MOBILE"));
        return parames;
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
