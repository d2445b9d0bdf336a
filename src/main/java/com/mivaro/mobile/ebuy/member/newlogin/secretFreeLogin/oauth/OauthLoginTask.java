/*
 * Builds and parses a one-click carrier login request from a token, an operator flag and detection
 * data. The constructor always derives an MD5 sign from token, operator flag and an
 * environment-dependent salt. getRequestBody sends token, sign, device, version and channel values
 * to the oauthLogin.do endpoint from getUrl. parseResult decides success from the reply's success
 * flag or the first data item's status, reports every failure under a per-operator flag, and on
 * success copies the customer-number and level cookies into preferences.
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

public class OauthLoginTask extends BaseAddressJsonTask {
    private String token;
    private String operFlag;
    private String detect;
    /**
     * Computed once in the constructor and reused by every getRequestBody call.
     */
    private String sign;

    /**
     * @param token    登录凭证
     * @param operFlag 运营商标识
     * @param detect   客户检测信息
     */
    public OauthLoginTask(String token, String operFlag, String detect) {

        this.token = token;
        this.operFlag = operFlag;
        this.detect = detect;
        // 签名：token + operFlag + 盐 的 MD5
        try {
            // prd selects the production salt regardless of case; every other environment value
            // uses the test salt.
            if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                sign = SNEncryptionUtil.getMD5Str(token + operFlag + "YOUR_PRD_SIGN_SALT");
            } else {
                sign = SNEncryptionUtil.getMD5Str(token + operFlag + "YOUR_TEST_SIGN_SALT");
            }
        } catch (Exception e) {
            // A hashing failure leaves an empty sign that is still sent with the token.
            sign = "";
            SuningLog.e(this, e);
        }
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        // Network errors give a failed result with an empty-string payload, not the reply object
        // that parse failures carry.
        return new BasicNetResult(false, "");
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        DeviceInfoService dis = LoginApplication.getInstance().getDeviceInfoService();
        // Without a device info service the app version is sent as an empty string.
        String client = dis != null ? dis.versionName : "";
        // Unlike NewOauthLoginTask, token and sign are added unconditionally, with no loginFlag
        // and no status ticket.
        nvps.add(new BasicNameValuePair("token", token));
        nvps.add(new BasicNameValuePair("operFlag", operFlag));
        nvps.add(new BasicNameValuePair("sign", sign));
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
        // Store and branch are sent only when the shared values are non-empty.
        if (!TextUtils.isEmpty(ChannelParams.store)) {
            //门店号
            nvps.add(new BasicNameValuePair("store", ChannelParams.store));
        }
        if (!TextUtils.isEmpty(ChannelParams.branch)) {
            //分公司号
            nvps.add(new BasicNameValuePair("branch", ChannelParams.branch));
        }
        nvps.add(new BasicNameValuePair("eppSecondFlag", "100000000010"));
        nvps.add(new BasicNameValuePair("appType", ChannelParams.appType));
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/oauthLogin.do";
    }


    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseResult((JSONObject) object);
    }

    @Override
    public SuningNetResult parseResult(JSONObject object) {
        // Missing keys read as false and an empty string, so a reply without them counts as
        // unsuccessful.
        boolean result = object.optBoolean("success");
        boolean dfpTokenExpired = object.optBoolean("dfpTokenExpired");
        String code = object.optString("code");

        // Status stays -1 unless code is 1 and data has at least one element, whose first entry
        // supplies it.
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
        // Success needs status 1 or success true. Example: code 1, data [{status:0}], success
        // false fails; code 5 with success true succeeds.
        if (!"1".equals(status) && !result) {
            String flag = "";
            String msg = "";
            // CMCC and CTCC get their own flags; any other operator value, including null, falls
            // to the cucc flag.
            if ("CMCC".equals(operFlag)) {
                flag = "Login-yjdlcmcc-20004-" + code;
                msg = "移动使用token登录失败" + object.toString();
            } else if ("CTCC".equals(operFlag)) {
                flag = "Login-yjdlctcc-20004-" + code;
                msg = "电信使用token登录失败" + object.toString();
            } else {
                // 联通
                flag = "Login-yjdlcucc-20004-" + code;
                msg = "联通使用token登录失败" + object.toString();
            }
            // No codes are exempt here, so every failure is reported, unlike NewOauthLoginTask,
            // which skips AOL7001 and AOL7002.
            reportFail(flag, msg);

            return new BasicNetResult(false, object);

        } else {
            // Copies non-null customer-number and level cookie values from the shared caller into
            // preferences; absent cookies keep the old stored values.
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
            // The success payload is only the dfpTokenExpired flag, false when the key is missing.
            return new BasicNetResult(true, dfpTokenExpired);
        }
    }

    @Override
    protected String createStatName() {
        return "会员线-一键登录-登录";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.login.common.task.SecretFreeOauthLoginTask";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
