/*
 * Logs in with a token, registering the number first if needed, and on success stores the account
 * and customer cookies locally. getRequestBody sends the URL-decoded token with fixed channel and
 * version fields, a device fingerprint and a register-scene risk string. The outcome depends on
 * onRedirect having run for this request. parseResponse treats a reply as a possible success only
 * when redirected is true; otherwise it reports the error and fails with the reply's code.
 * redirected is never reset, so reusing an instance would treat later replies as redirected.
 */
package com.mivaro.mobile.ebuy.member.newlogin.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.PBECoder;

import java.net.HttpCookie;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TokenRegLoginTask extends SuningJsonTask {

    /**
     * Starts false and is set by onRedirect before the reply is parsed.
     */
    private boolean redirected = false;

    private String token;

    private String account;

    public TokenRegLoginTask(String token, String account) {
        this.token = token;
        this.account = account;
    }

    public SuningNetResult parseResponse(JSONObject json) {
        String errorCode;
        if(this.redirected) {
            boolean success = json.optBoolean("success");
            errorCode = json.optString("code");
            // Holds data[0].status. It stays "-1" when code is not "1", when data is missing or
            // empty, or when reading it throws.
            String custno = "-1";
            if("1".equals(errorCode)) {
                try {
                    JSONArray cookie = json.optJSONArray("data");
                    if(cookie != null && cookie.length() > 0) {
                        JSONObject custLevel = cookie.getJSONObject(0);
                        custno = custLevel.optString("status");
                    }
                } catch (Exception e) {
                    SuningLog.e(this, e);
                }
            }

            // Fails only when both tests fail, so either status "1" or success true is enough.
            // Example: code "1", data [{"status":"1"}] and success false passes. Code "0" with
            // success true also passes, because custno stays "-1" but success holds.
            if(!"1".equals(custno) && !success) {
                BasicNetResult failResult = new BasicNetResult(false, json);
                return failResult;
            }

            // The account is stored first, then the custno and custLevel cookies are read from the
            // shared caller's cookie store. A missing cookie or null value leaves the matching
            // preference as it was.
            this.saveAccount(this.account);
            HttpCookie custnoCookie = SuningCaller.getInstance().getCookie("custno");
            HttpCookie custLevel1 = SuningCaller.getInstance().getCookie("custLevel");
            if(custnoCookie != null && custnoCookie.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustnum", custnoCookie.getValue());
            }

            if(custLevel1 != null && custLevel1.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustLevel", custLevel1.getValue());
            }
        } else {
            errorCode = json.optString("code");
            // A reply without a redirect is treated as a failure whatever it contains. The error
            // is reported with the whole JSON, and its code is passed back as the result data.
            LoginUtils.reportError("会员线-登录-手机号码存在自动登录不存在就注册接口", "Login-ndxdl-20002", "手机号码存在自动登录不存在就注册接口失败", "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginSecondActivity", json);
            return new BasicNetResult(false, errorCode);
        }

        return new BasicNetResult(true);
    }

    public List<NameValuePair> getRequestBody() {
        String decodedToken = "";
        // A null or empty token is sent as an empty acessToken instead of being decoded.
        if(!TextUtils.isEmpty(this.token)) {
            decodedToken = URLDecoder.decode(this.token);
        }

        List<NameValuePair> requestParams = new ArrayList<>();
        requestParams.add(new BasicNameValuePair("acessToken", decodedToken));
        requestParams.add(new BasicNameValuePair("type", "2"));
        requestParams.add(new BasicNameValuePair("rememberMe", "true"));
        requestParams.add(new BasicNameValuePair("createChannel", "208000202003"));
        String dfpToken = DeviceFpManager.getToken();
        requestParams.add(new BasicNameValuePair("dfpToken", dfpToken));
        requestParams.add(new BasicNameValuePair("appCode", "YOUR_APP_CODE"));
        String versionName = LoginApplication.getInstance().getDeviceInfoService().versionName;
        requestParams.add(new BasicNameValuePair("appVersion", versionName));
        requestParams.add(new BasicNameValuePair("apiVersion", "2.2"));
        // Risk data is collected for the register scene, while the second-card check uses the
        // login scene.
        String mmParams = MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.REGISTER);
        requestParams.add(new BasicNameValuePair("detect", mmParams));
        requestParams.add(new BasicNameValuePair("terminal", "MOBILE"));
        return requestParams;
    }

    public String getUrl() {
        return SuningUrl.REG_SUNING_COM+ "smsLogin/checkTokenRegAndLogin.do";
    }

    public int getMethod() {
        return 1;
    }

    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject)response;
        return this.parseResponse(json);
    }

    protected boolean onRedirect(String location) {
        // Flags the redirect before delegating, so parseResponse takes its success branch for this
        // request.
        this.redirected = true;
        return super.onRedirect(location);
    }

    private void saveAccount(String account) {
        // An empty account clears both stored account keys to empty strings.
        if(TextUtils.isEmpty(account)) {
            SuningSP.getInstance().putPreferencesVal("loginEntryAccount", "");
            SuningSP.getInstance().putPreferencesVal("logonNewAccount", "");
        } else {
            try {
                // The same encoded value goes to both keys. If encoding throws, nothing is written
                // and the earlier values remain.
                String encryString = PBECoder.encode("PBE_PASSWORD_PLACEHOLDER", "PBE_PASSWORD_PLACEHOLDER" + account);
                SuningSP.getInstance().putPreferencesVal("loginEntryAccount", encryString);
                SuningSP.getInstance().putPreferencesVal("logonNewAccount", encryString);
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        }

    }
}
