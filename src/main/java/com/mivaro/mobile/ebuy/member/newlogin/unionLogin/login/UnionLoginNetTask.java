/*
 * Logs in through a third-party provider by sending an authorization code to the passport host's
 * "ids/login" path, with both request and response bodies flagged for encryption. The constructor
 * stores the code, the app version and the provider string. The provider string picks the stat
 * name, the saved login type and the failure report code. getRequestBody assembles the form
 * fields, including location, an environment-dependent service URL and a risk-detection parameter.
 * parseResult decides success from three separate signals, then either saves login cookies and the
 * login type, or reports a failure.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.newlogin.ChannelParams;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.LoginFailureInfo;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UnionLoginNetTask extends BaseAddressJsonTask {

    /**
     * Authorization code from the provider, sent as the "code" field.
     */
    private String code;
    /**
     * Stays null when no device info service exists, and is then sent as a null "appVersion"
     * value.
     */
    private String appVersion;
    /**
     * Sent as "oauth_provider" and matched against fixed strings in the constructor and in
     * parseResult.
     */
    private String provider;

    public UnionLoginNetTask(String code, String provider) {
        this.code = code;
        if (LoginApplication.getInstance().getDeviceInfoService() != null) {
            this.appVersion = LoginApplication.getInstance().getDeviceInfoService().versionName;
        }
        this.provider = provider;
        // A switch on a String throws NullPointerException when provider is null, so callers must
        // pass a non-null provider. "AppAlipayProvider" and any unrecognised provider share the
        // same stat name.
        switch (this.provider) {
            case "AppQQProvider":
                setStatName(ResourceUtil2.getString2(R.string.login_b_nb_lhdl_qqlogin));
                break;
            case "AppWeixinProvider":
                setStatName(ResourceUtil2.getString2(R.string.login_b_nb_lhdl_wxlogin));
                break;
            case "EppProvider":
                setStatName(ResourceUtil2.getString2(R.string.login_b_nb_lhdl_yfblogin));
                break;
            case "AppAlipayProvider":
            default:
                setStatName(ResourceUtil2.getString2(R.string.login_b_nb_lhdl_zfblogin));
        }
    }

    /**
     * Checks a few account-risk codes first and defers every other code to getErrorMessage. Only
     * "lockedBySelf" is compared case-sensitively; the other codes here ignore case.
     */
    private String getSpecialErrorMsg(String errorcode) {
        String errorMsg;
        if ("lockedBySelf".equals(errorcode)) {
            errorMsg = ResourceUtil2.getString2(R.string.login_fail_dialog_content_hint);
        } else if ("highRiskAccount".equalsIgnoreCase(errorcode) || "suspectedHighRiskAccount".equalsIgnoreCase(errorcode)) {
            // These three branches return literal text rather than resource strings. In this class
            // the result only feeds the failure message passed to reportFail.
            errorMsg = "高危疑似高危账号";
        } else if ("suspiciousLogin".equalsIgnoreCase(errorcode)) {
            errorMsg = "登录保护";
        } else if ("maliciousRegister".equalsIgnoreCase(errorcode)) {
            errorMsg = "恶意注册";
        } else {
            errorMsg = getErrorMessage(errorcode);
        }

        return errorMsg;
    }

    /**
     * 获取通用错误码描述
     *
     * @param errorCode errorCode
     * @return 错误提示信息
     */
    private String getErrorMessage(final String errorCode) {
        // Every comparison ignores case, and several codes share one message. A null, empty or
        // unrecognised code matches nothing, because equalsIgnoreCase(null) is false, so it falls
        // through to the final default string.
        String errorMessage = null;
        if ("E4700A40".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_register_error_35);
        } else if ("E4700440".equalsIgnoreCase(errorCode) || "E4700456".equalsIgnoreCase(errorCode) || "E4700A37".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_21);
        } else if ("E4700451".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_3);
        } else if ("E4700464".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_5);
        } else if ("E4700480".equalsIgnoreCase(errorCode) || "E4700487".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_6);
        } else if ("E4700000".equalsIgnoreCase(errorCode) || "E4700013".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_7);
        } else if ("E4700450".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_8);
        } else if ("E4700443".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_9);
        } else if ("E4700B02".equalsIgnoreCase(errorCode) || "badPassword.msg1".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_4);
        } else if ("serviceNotAvailable".equalsIgnoreCase(errorCode) || "unsupportedCredentials".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_11);
        } else if ("badPassword.msg2".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_12);
        } else if ("badVerifyCode".equalsIgnoreCase(errorCode) || "needVerifyCode".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_13);
        } else if ("lockedByManual".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_14);
        } else if ("lockedBySystem".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_19_new);
        } else if ("uncategorized".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_15);
        } else if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_16);
        } else if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_17);
        } else if ("sopSuspiciousLogin".equalsIgnoreCase(errorCode) || "sopSuspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_25);
        } else if ("noAliasName".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_27);
        } else if ("hkAccountNotAvailable".equalsIgnoreCase(errorCode)) {
            errorMessage = ResourceUtil2.getString2(R.string.login_act_logon_error_hk);
        } else {
            errorMessage = ResourceUtil2.getString2(R.string.login_flight_info_pay_error);
        }
        return errorMessage;
    }

    /**
     * The error result carries only the error's message text, not the error object.
     */
    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The fixed fields ask for a JSON view and an app-type remember-me login.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("oauth_provider", provider));
        params.add(new BasicNameValuePair("code", code));
        params.add(new BasicNameValuePair("viewType", "json"));
        params.add(new BasicNameValuePair("rememberMe", "true"));
        params.add(new BasicNameValuePair("rememberMeType", "app"));
        params.add(new BasicNameValuePair("client", "app"));
        // Added only when a location service exists, as "longitude,latitude" (for example
        // "118.78,32.04"); otherwise the field is omitted.
        if(LoginApplication.getInstance().getLocationService() != null){
            String locationVal = LoginApplication.getInstance().getLocationService().getLongitude() + ","
                    + LoginApplication.getInstance().getLocationService().getLatitude();
            params.add(new BasicNameValuePair("lotAndLat2", locationVal));
        }
        // The service URL is the AQ host plus "asc/auth?targetUrl=", followed by the member
        // base-info query URL on the MY_API host. When ENVIRONMENT is "sit" (any case), the path
        // gets an extra "msi-web/" segment.
        StringBuilder builder = new StringBuilder();
        builder.append(SuningUrl.AQ_SUNING_COM);
        builder.append("asc/auth?targetUrl=");
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            builder.append(SuningUrl.MY_API_SUNING_COM);
            builder.append("msi-web/api/member/queryMemberBaseInfo.do");
        } else {
            builder.append(SuningUrl.MY_API_SUNING_COM);
            builder.append("api/member/queryMemberBaseInfo.do");
        }
        params.add(new BasicNameValuePair("service", builder.toString()));
        params.add(new BasicNameValuePair("loginChannel", "208000202003"));
        // Risk-detection data is collected by MMUtils for the LOGIN scene.
        params.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.LOGIN)));// 对接MMDS
        params.add(new BasicNameValuePair("appVersion", appVersion));
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        params.add(new BasicNameValuePair("loginAppType", ChannelParams.loginAppType));
        return params;
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/login";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseResult((JSONObject) result);
    }

    @Override
    public SuningNetResult parseResult(JSONObject jsonObject) {
        int res_code = jsonObject.optInt("res_code", -1);
        boolean success = jsonObject.optBoolean("success", false);
        String statusStr = "-1";
        // optString turns a numeric 1 into "1", so both string and number forms of "code" match.
        if ("1".equals(jsonObject.optString("code", "-1"))) {
            // If "data" is missing, optJSONArray gives null and getJSONObject throws a
            // NullPointerException. The same happens with a wrong type, and an empty array throws
            // JSONException. The catch logs these cases and leaves statusStr at "-1", so this
            // signal simply does not count.
            try {
                JSONArray array = jsonObject.optJSONArray("data");
                JSONObject jsonData = array.getJSONObject(0);
                statusStr = jsonData.optString("status");
            } catch (Exception ex) {
                SuningLog.e(this, ex);
            }
        }
        if (res_code == 0 || success || "1".equals(statusStr)) {
            // The custno and custLevel cookies are read from the shared caller after the reply
            // arrives. Each one is written to preferences only when the cookie and its value
            // exist, so earlier stored values otherwise remain.
            HttpCookie httpCookie = SuningCaller.getInstance().getCookie("custno");
            HttpCookie custLevelCookie = SuningCaller.getInstance().getCookie("custLevel");
            SuningLog.i("custno cookie " + httpCookie + " custLevelCookie " + custLevelCookie);
            if (httpCookie != null && httpCookie.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustnum", httpCookie.getValue());
            }

            if (custLevelCookie != null && custLevelCookie.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustLevel", custLevelCookie.getValue());
            }
            //保存登录方式
            int loginType;
            // Maps each known provider to the number stored by saveLastLoginType; any other
            // provider stores 0.
            switch (provider){
                case "EppProvider":
                    loginType = 304;
                    break;
                case "AppWeixinProvider":
                    loginType = 301;
                    break;
                case "AppQQProvider":
                    loginType = 302;
                    break;
                case "AppAlipayProvider":
                    loginType = 303;
                    break;
                default:
                    loginType = 0;
            }
            LoginUtil.saveLastLoginType(loginType);
            reportSuccess();
            return new BasicNetResult(true);
        } else {
            // A reply carrying an "isBinding" key is reported as a success for statistics. The
            // method still returns a failure result holding LoginFailureInfo, so the caller must
            // inspect that object.
            if (jsonObject.has("isBinding")) {
                reportSuccess();
            } else {
                String errorCode = jsonObject.optString("errorCode");
                // A missing or empty errorCode gets one fixed report code. Otherwise the report
                // code depends on the provider: the default branch covers "AppAlipayProvider" and
                // unknown providers. The message is the mapped text followed directly by the whole
                // JSON reply.
                if(TextUtils.isEmpty(errorCode)){
                    reportFail("Login-lhdl-10001", "接口返回的json没有errorCode这个key");
                }else{
                    String errorJson = jsonObject.toString();
                    switch (provider) {
                        case "EppProvider":
                            reportFail("Login-yfbdl-20001", getSpecialErrorMsg(errorCode) + errorJson);
                            break;
                        case "AppWeixinProvider":
                            reportFail("Login-wxdl-20001", getSpecialErrorMsg(errorCode) + errorJson);
                            break;
                        case "AppQQProvider":
                            reportFail("Login-qqdl-20001", getSpecialErrorMsg(errorCode) + errorJson);
                            break;
                        default:
                            reportFail("Login-zfbdl-20001", getSpecialErrorMsg(errorCode) + errorJson);
                    }
                }
            }
            return new BasicNetResult(false, new LoginFailureInfo(jsonObject));
        }
    }

    @Override
    protected String getTargetActivity() {
        // Returns a fully qualified class name as a plain string.
        return "com.mivaro.mobile.ebuy.member.login.unionLogin.task.UnionLoginTask";
    }

    @Override
    protected String createStatName() {
        // Returns an empty name; the constructor supplies the stat name through setStatName
        // instead.
        return "";
    }

}
