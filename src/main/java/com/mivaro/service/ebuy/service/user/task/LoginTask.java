package com.mivaro.service.ebuy.service.user.task;

import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Password log-in at the passport. The result data is a Bundle: on success with
 * "dfpTokenExpired"; on failure with "loginFailType" (LOGIN_FAIL_ constants) and, as the answer
 * gives them, "loginFailErrorcode", "loginFailRemainTimes", "loginFailSnapshotId",
 * "loginFailNeedVerify" and "loginFailSliderVerify".
 */
public class LoginTask extends SuningJsonTask {

    public static final int LOGIN_FAIL_NEED_VERIFY = 1001;
    public static final int LOGIN_FAIL_NOT_REGISTERED = 1002;
    public static final int LOGIN_FAIL_HIGH_RISK = 1003;
    public static final int LOGIN_FAIL_SUSPICIOUS = 1004;
    public static final int LOGIN_FAIL_MALICIOUS_REGISTER = 1005;
    public static final int LOGIN_FAIL_LOCKED_BY_SELF = 1006;
    public static final int LOGIN_FAIL_OTHER = 1007;
    public static final int LOGIN_FAIL_GRABBED = 1008;
    public static final int LOGIN_FAIL_BAD_PASSWORD = 1009;

    private final String account;
    private final String memberName;
    private final String password;
    private final String password2;
    private String verifyCode;
    private String uuid;
    private String version;
    private String iarVerifyCode;
    private String card;
    private String mobile;
    private String loginChannel;
    private String loginTheme;

    public LoginTask(String account, String memberName, String password, String password2) {
        this.account = account;
        this.memberName = memberName;
        this.password = password;
        this.password2 = password2;
    }

    public LoginTask(String account, String memberName, String password, String password2, LocationService location) {
        this(account, memberName, password, password2);
    }

    public LoginTask(String account, String memberName, String password, String password2, String version) {
        this(account, memberName, password, password2);
        this.version = version;
    }

    public LoginTask(String account, String memberName, String password, String password2, String version,
                     LocationService location) {
        this(account, memberName, password, password2, version);
    }

    /** With the verify code the user entered (image or slide). */
    public LoginTask(String account, String memberName, String password, String password2, String verifyCode,
                     String version) {
        this(account, memberName, password, password2, version);
        this.verifyCode = verifyCode;
    }

    public LoginTask(String account, String memberName, String password, String password2, String verifyCode,
                     String version, LocationService location) {
        this(account, memberName, password, password2, verifyCode, version);
    }

    /** With an image verify code and the uuid it was issued under. */
    public LoginTask(String account, String memberName, String password, String password2, String verifyCode,
                     String uuid, String version) {
        this(account, memberName, password, password2, verifyCode, version);
        this.uuid = uuid;
    }

    public LoginTask(String account, String memberName, String password, String password2, String verifyCode,
                     String uuid, String version, LocationService location) {
        this(account, memberName, password, password2, verifyCode, uuid, version);
    }

    /** With the ticket of a passed man-machine check. */
    public LoginTask(String account, String memberName, String password, String password2, String version,
                     LocationService location, String iarVerifyCode) {
        this(account, memberName, password, password2, version);
        this.iarVerifyCode = iarVerifyCode;
    }

    /** Log-in with a member card and its mobile number. */
    public LoginTask(String account, String memberName, String password, String password2, String version,
                     LocationService location, String card, String mobile) {
        this(account, memberName, password, password2, version);
        this.card = card;
        this.mobile = mobile;
    }

    public void setLoginChannel(String loginChannel) {
        this.loginChannel = loginChannel;
    }

    public void setLoginTheme(String loginTheme) {
        this.loginTheme = loginTheme;
    }

    /** The account this task logs in with. */
    public String getAccount() {
        return account;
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
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("jsonViewType", "true"));
        params.add(new BasicNameValuePair("username", TextUtils.isEmpty(account) ? memberName : account));
        if (!TextUtils.isEmpty(version)) {
            params.add(new BasicNameValuePair("version", version));
        }
        if (TextUtils.isEmpty(password2)) {
            params.add(new BasicNameValuePair("password", password));
        } else {
            params.add(new BasicNameValuePair("password2", password2));
        }
        if (!TextUtils.isEmpty(iarVerifyCode)) {
            params.add(new BasicNameValuePair("iarVerifyCode", iarVerifyCode));
        } else if (!TextUtils.isEmpty(verifyCode)) {
            params.add(new BasicNameValuePair("verifyCode", verifyCode));
            params.add(new BasicNameValuePair("sceneId", "logonImg"));
            params.add(new BasicNameValuePair("uuid", uuid == null ? "" : uuid));
        }
        if (!TextUtils.isEmpty(card)) {
            params.add(new BasicNameValuePair("cardNo", card));
            params.add(new BasicNameValuePair("mobileNum", mobile));
        }
        params.add(new BasicNameValuePair("loginTheme", TextUtils.isEmpty(loginTheme) ? "b2c" : loginTheme));
        if (!TextUtils.isEmpty(loginChannel)) {
            params.add(new BasicNameValuePair("loginChannel", loginChannel));
        }
        params.add(new BasicNameValuePair("rememberMe", "true"));
        params.add(new BasicNameValuePair("rememberMeType", "app"));
        params.add(new BasicNameValuePair("client", "app"));
        params.add(new BasicNameValuePair("dfptoken", DeviceFpManager.getToken()));
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        return params;
    }

    /**
     * Success when "success" is true, or when code is "1" and the first data entry has status
     * "1".
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        Bundle bundle = new Bundle();
        if (isLoginSuccess(json)) {
            bundle.putBoolean("dfpTokenExpired", json.optBoolean("dfpTokenExpired"));
            return new BasicNetResult(true, bundle);
        }
        String errorCode = json.optString("errorCode");
        bundle.putString("loginFailErrorcode", errorCode);
        int type;
        if ("needVerifyCode".equalsIgnoreCase(errorCode)) {
            type = LOGIN_FAIL_NEED_VERIFY;
            bundle.putBoolean("loginFailNeedVerify", true);
            bundle.putBoolean("loginFailSliderVerify", json.optBoolean("isUseSlideVerifycode"));
        } else if ("E4700N07".equalsIgnoreCase(errorCode) || "E4700440".equalsIgnoreCase(errorCode)) {
            type = LOGIN_FAIL_NOT_REGISTERED;
        } else if ("highRiskAccount".equalsIgnoreCase(errorCode) || "suspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
            type = LOGIN_FAIL_HIGH_RISK;
        } else if ("suspiciousLogin".equalsIgnoreCase(errorCode)) {
            type = LOGIN_FAIL_SUSPICIOUS;
        } else if ("maliciousRegister".equalsIgnoreCase(errorCode)) {
            type = LOGIN_FAIL_MALICIOUS_REGISTER;
        } else if ("lockedBySelf".equalsIgnoreCase(errorCode)) {
            type = LOGIN_FAIL_LOCKED_BY_SELF;
        } else if ("badPassword.msg1".equalsIgnoreCase(errorCode) || "badPassword.msg2".equalsIgnoreCase(errorCode)) {
            type = json.optBoolean("isGraped") ? LOGIN_FAIL_GRABBED : LOGIN_FAIL_BAD_PASSWORD;
            bundle.putInt("loginFailRemainTimes", json.optInt("remainTimes"));
        } else {
            type = LOGIN_FAIL_OTHER;
        }
        bundle.putInt("loginFailType", type);
        bundle.putString("loginFailSnapshotId", json.optString("snapshotId"));
        return new BasicNetResult(false, bundle);
    }

    /** The passport's success rule for a log-in answer. */
    public static boolean isLoginSuccess(JSONObject json) {
        if (json.optBoolean("success")) {
            return true;
        }
        if ("1".equals(json.optString("code"))) {
            JSONArray data = json.optJSONArray("data");
            JSONObject first = data == null ? null : data.optJSONObject(0);
            return first != null && "1".equals(first.optString("status"));
        }
        return false;
    }

    /** A failure without an answer carries a bundle with loginFailType LOGIN_FAIL_OTHER. */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        Bundle bundle = new Bundle();
        bundle.putInt("loginFailType", LOGIN_FAIL_OTHER);
        bundle.putString("loginFailErrorcode", "");
        return new BasicNetResult(false, bundle);
    }
}
