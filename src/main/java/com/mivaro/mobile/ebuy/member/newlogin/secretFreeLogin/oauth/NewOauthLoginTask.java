/*
 * Builds and parses a one-click carrier login request that may carry a carrier token, a status
 * ticket, or both. The constructor stores the inputs and derives an MD5 sign from token, operator
 * flag and an environment-dependent salt, but only when a token is given. getRequestBody sends
 * that token and sign along with device, channel and optional store, branch and login-or-register
 * values to the oauthLogin.do endpoint from getUrl. parseResult turns the JSON reply into a
 * success or failure result; on success it copies the customer-number and level cookies into
 * preferences, and it reports failures. setLoginOrRegFlag only affects the request if it is called
 * before getRequestBody builds the body.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.oauth;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.newlogin.ChannelParams;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewOauthLoginTask extends BaseAddressJsonTask {
    private String token;
    private String operFlag;
    private String detect;
    /**
     * Stays null when the constructor gets an empty token, and is then never sent, because
     * getRequestBody adds it only together with a non-empty token.
     */
    private String sign;
    private String statusTicket;
    /**
     * Optional; null until setLoginOrRegFlag is called, and left out of the request while empty.
     */
    private String loginOrRegFlag;

    /**
     * @param token        登录凭证
     * @param operFlag     运营商标识
     * @param detect       客户检测信息
     * @param statusTicket 状态票据
     */
    public NewOauthLoginTask(String token, String operFlag, String detect, String statusTicket) {

        this.operFlag = operFlag;
        this.detect = detect;
        this.token = token;
        this.statusTicket = statusTicket;
        if (!TextUtils.isEmpty(token)) {
            // 签名：token + operFlag + 盐 的 MD5
            try {
                // The environment is compared case-insensitively, so prd and PRD select the
                // production salt; any other value uses the test salt.
                if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                    sign = SNEncryptionUtil.getMD5Str(token + operFlag + "YOUR_PRD_SIGN_SALT");
                } else {
                    sign = SNEncryptionUtil.getMD5Str(token + operFlag + "YOUR_TEST_SIGN_SALT");
                }
            } catch (Exception e) {
                // If hashing throws, the request still goes out with an empty sign next to the
                // token instead of aborting.
                sign = "";
                SuningLog.e(this, e);
            }
        }
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // Network errors yield a failed result whose payload is an empty string, unlike parse
        // failures, which carry the whole JSON reply.
        return new BasicNetResult(false, "");
    }

    public void setLoginOrRegFlag(String loginOrRegFlag) {
        this.loginOrRegFlag = loginOrRegFlag;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        DeviceInfoService dis = LoginApplication.getInstance().getDeviceInfoService();
        // Without a device info service the app version is sent as an empty string.
        String client = dis != null ? dis.versionName : "";
        // Token, sign and the fixed loginFlag travel together, so a request built only from a
        // status ticket carries none of them.
        if (!TextUtils.isEmpty(token)) {
            nvps.add(new BasicNameValuePair("token", token));
            nvps.add(new BasicNameValuePair("sign", sign));
            nvps.add(new BasicNameValuePair("loginFlag", "1"));
        }
        if (!TextUtils.isEmpty(statusTicket)) {
            nvps.add(new BasicNameValuePair("statusTicket", statusTicket));
        }
        nvps.add(new BasicNameValuePair("operFlag", operFlag));
        nvps.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));
        nvps.add(new BasicNameValuePair("detect", detect));
        nvps.add(new BasicNameValuePair("terminal", "android"));// 终端标识
        nvps.add(new BasicNameValuePair("appVersion", client));//客户端的版本号
        nvps.add(new BasicNameValuePair("appCode", "YOUR_APP_CODE"));
        // Falls back to a fixed channel code when the shared channel is null or empty; custSource
        // below follows the same rule.
        String channel = (!TextUtils.isEmpty(ChannelParams.channel)) ? ChannelParams.channel : "208000202003";
        nvps.add(new BasicNameValuePair("channel", channel));
        String testCustomer = (!TextUtils.isEmpty(ChannelParams.custSource)) ? ChannelParams.custSource : "257000000610";
        nvps.add(new BasicNameValuePair("custSource", testCustomer));
        if (!TextUtils.isEmpty(ChannelParams.store)) {
            //门店号
            nvps.add(new BasicNameValuePair("store", ChannelParams.store));
        }
        if (!TextUtils.isEmpty(ChannelParams.branch)) {
            //分公司号
            nvps.add(new BasicNameValuePair("branch", ChannelParams.branch));
        }
        nvps.add(new BasicNameValuePair("eppSecondFlag", "100000000010"));
        nvps.add(new BasicNameValuePair("apiVersion", "2.1"));
        // Included only if setLoginOrRegFlag stored a non-empty value before this body was built.
        if (!TextUtils.isEmpty(loginOrRegFlag)) {
            nvps.add(new BasicNameValuePair("loginOrRegFlag", loginOrRegFlag));
        }
        nvps.add(new BasicNameValuePair("appType", ChannelParams.appType));
        return nvps;
    }

    @Override
    public String getUrl() {
        // Same endpoint as OauthLoginTask; the two differ in the parameters sent and in how
        // failures are reported.
        return SuningUrl.REG_SUNING_COM + "app/oauthLogin.do";
    }


    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseResult((JSONObject) object);
    }

    @Override
    public SuningNetResult parseResult(JSONObject object) {
        // optBoolean and optString give false and an empty string for missing keys, so a reply
        // without these fields counts as unsuccessful with an empty code.
        boolean result = object.optBoolean("success");
        boolean dfpTokenExpired = object.optBoolean("dfpTokenExpired");
        String code = object.optString("code");

        // Status keeps -1 unless code is 1 and data holds at least one element; only the first
        // element's status is read, and a malformed element is logged and leaves -1.
        String status = "-1";
        if ("1".equals(code)) {
            try {
                JSONArray array = object.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    JSONObject objResult = array.getJSONObject(0);
                    status = objResult.optString("status");
                }
            } catch (Exception e) {
                SuningLog.e("logintask", e);
            }
        }
        // Success needs either status 1 or success true. Example: code 1 with data [{status:0}]
        // and success false fails; code 2 with success true succeeds although status stays -1.
        if (!"1".equals(status) && !result) {
            String flag = "";
            String msg = "";
            // Every operator flag other than CMCC, including null, is reported under the ctcc flag
            // and message.
            if ("CMCC".equals(operFlag)) {
                flag = "Login-yjdlcmcc-20004-" + code;
                msg = "移动使用token登录失败" + object.toString();
            } else {
                // 电信
                flag = "Login-yjdlctcc-20004-" + code;
                msg = "电信使用token登录失败" + object.toString();
            }
            // AOL7001、AOL7002 不上报
            if (!TextUtils.equals("AOL7001", code) && !TextUtils.equals("AOL7002", code)) {
                reportFail(flag, msg);
            }

            // The failure result carries the whole reply object as its payload.
            return new BasicNetResult(false, object);

        } else {
            // Reads the cookies held by the shared network caller and copies non-null values into
            // preferences; a missing cookie leaves any previously stored value unchanged.
            HttpCookie cookie = SuningCaller.getInstance().getCookie("custno");
            HttpCookie custLevelCookie = SuningCaller.getInstance().getCookie("custLevel");
            SuningLog.i("custno cookie " + cookie + " custLevelCookie " + custLevelCookie);
            if (cookie != null && cookie.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustnum", cookie.getValue());
            }
            if (custLevelCookie != null && custLevelCookie.getValue() != null) {
                SuningSP.getInstance().putPreferencesVal("logonCustLevel", custLevelCookie.getValue());
            }

            reportSuccess();
            // The success payload is only the dfpTokenExpired flag, which is false when the key is
            // absent.
            return new BasicNetResult(true, dfpTokenExpired);
        }
    }

    @Override
    protected String createStatName() {
        return "会员线-一键登录-登录";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.login.common.task.SecretFreeNewOauthLoginTask";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
