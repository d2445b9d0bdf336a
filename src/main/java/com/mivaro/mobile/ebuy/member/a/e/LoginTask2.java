/*
 * Network task that performs a password login. It is built from a LoginRequest, turns it into a
 * form body, and parses the server JSON into a success or failure result. The constructor reduces
 * VerifyInfo to one of three verification modes (iar, slide or image), and getRequestBody writes
 * the matching parameters. onStart records a start time that parseLoginResponse uses for a timing
 * statistic on success. A successful parse also saves the encrypted account and the custno and
 * custLevel cookie values to preferences.
 */
package com.mivaro.mobile.ebuy.member.a.e;

import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.a.d.LoginRequest;
import com.mivaro.mobile.ebuy.member.a.d.VerifyInfo;
import com.mivaro.mobile.ebuy.member.newlogin.ChannelParams;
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
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.PBECoder;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginTask2 extends SuningJsonTask {
    private String version;
    private String account;
    private String memberName;
    private String password;
    private String password2;
    private LocationService locationService;
    private String loginChannel;
    private String loginTheme;
    /**
     * Left null in iar and slide modes; getRequestBody reads it only in image mode.
     */
    private String imageCode;
    private boolean iarVerify;
    private String iarVerifyCode;
    private String slideVerifyCode;
    private String commonVerifyCode;
    private String uuid;
    /**
     * Stays false unless the type is SLIDE.
     */
    private boolean slideVerify = false;

    /**
     * elapsedRealtime taken in onStart; parseLoginResponse subtracts it from the current value to
     * report how long the login took.
     */
    private long startTime;

    /**
     * These label the success statistic, and onStart captures startTime only when both are
     * non-empty.
     */
    private String pageName ="com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity";
    private String moduleName ="com.mivaro.mobile.ebuy.member";
    private String appVersion;

    public LoginTask2(LoginRequest loginRequest) {
        this.version = loginRequest.getVersion();
        this.account = loginRequest.getAccount();
        this.memberName = loginRequest.getMemberName();
        this.password = loginRequest.getPassword();
        this.password2 = loginRequest.getPassword2();
        this.locationService = loginRequest.getLocationService();
        this.loginChannel = loginRequest.getLoginChannel();
        this.loginTheme = loginRequest.getLoginTheme();
        appVersion = loginRequest.getAppVersion();

        // A null VerifyInfo means image mode with an empty code and uuid.
        VerifyInfo verifyInfo = loginRequest.getVerifyInfo();
        if (verifyInfo == null) {
            this.iarVerify = false;
            this.slideVerify = false;
            this.imageCode = "";
            this.uuid = "";
        } else {
            VerifyInfo.VerifyType type = verifyInfo.getType();
            String verifyValue = verifyInfo.getVerifyValue();
            // OTHER differs from PUZZLE only in that commonVerifyCode is "true", which adds a
            // commonVerifyCode parameter to the body.
            if (type == VerifyInfo.VerifyType.OTHER) {
                this.iarVerify = true;
                this.commonVerifyCode = "true";
                this.iarVerifyCode = verifyValue;
            } else if (type == VerifyInfo.VerifyType.PUZZLE) {
                this.iarVerify = true;
                this.commonVerifyCode = "";
                this.iarVerifyCode = verifyValue;
            } else if (type == VerifyInfo.VerifyType.SLIDE) {
                this.iarVerify = false;
                this.slideVerify = true;
                this.slideVerifyCode = verifyValue;
            } else if (type == VerifyInfo.VerifyType.IMAGE) {
                this.iarVerify = false;
                this.slideVerify = false;
                this.imageCode = verifyValue;
                this.uuid = verifyInfo.getUuid();
            } else {
                this.iarVerify = false;
                this.slideVerify = false;
                this.imageCode = "";
                this.uuid = "";
            }

        }
    }

    public SuningNetResult parseLoginResponse(JSONObject content) {
        SuningNetResult suningNetResult;
        // optBoolean yields false for missing or non-boolean values.
        boolean success = content.optBoolean("success");
        boolean dfpTokenExpired = content.optBoolean("dfpTokenExpired");
        // status is read from the first element of data only when code is "1"; otherwise it stays
        // "-1".
        boolean codeOk = "1".equals(content.optString("code"));
        String status = "-1";
        if (codeOk) {
            try {
                JSONArray dataArray = content.optJSONArray("data");
                if (dataArray != null && dataArray.length() > 0) {
                    JSONObject data = dataArray.getJSONObject(0);
                    status = data.optString("status");
                }
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        }

        // Success needs status "1" or success true. For example, code 1 with data [{status:1}] and
        // success false still succeeds, while code 0 with success false fails and carries the raw
        // JSON.
        if (!"1".equals(status) && !success) {
            suningNetResult = new BasicNetResult(false, content);
        } else {
            // The account is saved even when memberName was the value sent as username.
            this.saveLoginAccount(this.account);
            HttpCookie custNo = SuningCaller.getInstance().getCookie("custno");
            HttpCookie custLevel = SuningCaller.getInstance().getCookie("custLevel");
            SuningLog.i("custno cookie " + custNo + " custLevelCookie " + custLevel);
            // Each cookie value is stored only when present, so a missing cookie leaves the
            // earlier stored value in place.
            if (custNo != null && custNo.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustnum", custNo.getValue());
            }

            if (custLevel != null && custLevel.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustLevel", custLevel.getValue());
            }
            BusyStatistic.success(moduleName,pageName,getUrl(), String.valueOf(SystemClock.elapsedRealtime()-startTime),this);

            // The result data is the dfpTokenExpired Boolean, which RemoteLoginRequester casts
            // back.
            suningNetResult = new BasicNetResult(true, dfpTokenExpired);

        }

        return suningNetResult;
    }

    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList();
        params.add(new com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair("jsonViewType", "true"));
        // For example, a null version sends username=account. Version 1.0 sends username=account
        // and version=1.0. Any other value sends username=memberName and that version.
        if (TextUtils.isEmpty(this.version)) {
            params.add(new com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair("username", this.account));
        } else if ("1.0".equals(this.version)) {
            params.add(new com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair("username", this.account));
            params.add(new com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair("version", this.version));
        } else {
            params.add(new com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair("username", this.memberName));
            params.add(new com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair("version", this.version));
        }

        // password2 takes precedence when non-empty, and only one password parameter is sent.
        if (TextUtils.isEmpty(this.password2)) {
            params.add(new BasicNameValuePair("password", this.password));
        } else {
            params.add(new BasicNameValuePair("password2", this.password2));
        }

        // Exactly one mode is written. The iar and slide modes each send the other mode's code as
        // an empty value.
        if (this.iarVerify) {
            if ("true".equals(this.commonVerifyCode)) {
                params.add(new BasicNameValuePair("commonVerifyCode", this.commonVerifyCode));
            }

            params.add(new BasicNameValuePair("iarVerifyCode", this.iarVerifyCode));
            params.add(new BasicNameValuePair("slideVerifyCode", ""));
        } else if (this.slideVerify) {
            params.add(new BasicNameValuePair("slideVerifyCode", this.slideVerifyCode));
            params.add(new BasicNameValuePair("iarVerifyCode", ""));
        } else {
            // A null imageCode becomes empty here, but a null uuid is passed through unchanged.
            if (TextUtils.isEmpty(this.imageCode)) {
                this.imageCode = "";
            }

            params.add(new BasicNameValuePair("verifyCode", this.imageCode));
            params.add(new BasicNameValuePair("sceneId", "logonImg"));
            params.add(new BasicNameValuePair("uuid", this.uuid));
        }

        // An empty theme or channel falls back to the fixed defaults below.
        if (TextUtils.isEmpty(this.loginTheme)) {
            params.add(new BasicNameValuePair("loginTheme", "b2c"));
        } else {
            params.add(new BasicNameValuePair("loginTheme", this.loginTheme));
        }

        if (TextUtils.isEmpty(this.loginChannel)) {
            params.add(new BasicNameValuePair("loginChannel", "208000202003"));
        } else {
            params.add(new BasicNameValuePair("loginChannel", this.loginChannel));
        }

        params.add(new BasicNameValuePair("rememberMe", "true"));
        params.add(new BasicNameValuePair("rememberMeType", "app"));
        params.add(new BasicNameValuePair("client", "app"));
        StringBuilder serviceBuilder = new StringBuilder();
        // service is the auth path with a targetUrl pointing at the member info query. In the sit
        // environment that path gains an extra leading segment.
        serviceBuilder.append(SuningUrl.AQ_SUNING_COM).append("asc/auth?targetUrl=");
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            serviceBuilder.append(SuningUrl.MY_API_SUNING_COM).append("msi-web/api/member/queryMemberBaseInfo.do");
        } else {
            serviceBuilder.append(SuningUrl.MY_API_SUNING_COM).append("api/member/queryMemberBaseInfo.do");
        }

        params.add(new BasicNameValuePair("service", serviceBuilder.toString()));
        // detect carries the value MMUtils collects for the LOGIN scene.
        params.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.LOGIN)));
        params.add(new BasicNameValuePair("appVersion", appVersion));
        // dfptoken is read from DeviceFpManager each time the body is built.
        params.add(new BasicNameValuePair("dfptoken", DeviceFpManager.getToken()));
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        params.add(new BasicNameValuePair("loginAppType", ChannelParams.LOGIN_APP_TYPE));
        return params;
    }

    public int getMethod() {
        return 1;
    }

    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/login";
    }

    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors become failures with data type -2 and the error message;
        // RemoteLoginRequester reports them as code 404.
        return new BasicNetResult(false, -2, error.getMessage());
    }

    public SuningNetResult onNetResponse(Object obj) {
        // Expects the response to be a JSONObject; any other type fails the cast.
        return this.parseLoginResponse((JSONObject)obj);
    }

    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(moduleName)){
            startTime = SystemClock.elapsedRealtime();
        }
    }
    private void saveLoginAccount(String account) {
        // An empty account clears both stored keys instead of encrypting an empty value.
        if (TextUtils.isEmpty(account)) {
            SuningSP.getInstance().putPreferencesVal("loginEntryAccount", "");
            SuningSP.getInstance().putPreferencesVal("logonNewAccount", "");
        } else {
            try {
                String key = "<PBE_KEY>";
                // Encrypts the key followed by the account, which is the format
                // LocalAccountProvider decrypts and strips.
                String result = PBECoder.encode(key, key + account);
                SuningSP.getInstance().putPreferencesVal("loginEntryAccount", result);
                SuningSP.getInstance().putPreferencesVal("logonNewAccount", result);
            } catch (Exception e) {
                // If encryption fails nothing is written, so previously saved values remain.
                SuningLog.e(this, e);
            }

        }
    }

    public boolean encryptResponseBody() {
        return true;
    }

    public boolean encryptRequestBody() {
        return true;
    }
}
