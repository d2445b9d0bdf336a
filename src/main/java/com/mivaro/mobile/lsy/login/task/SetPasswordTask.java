/*
 * Submits a phone number, SMS code, scene and new password to the registration endpoint and turns
 * the reply into a BasicNetResult. getRequestBody loads three keys from ProtectedLoginKey. It
 * RSA-encrypts the password with one of them and signs mobile number plus scene with an MD5 that
 * uses one of the other two, picked by a substring check on SuningUrl.REG_SUNING_COM. On a
 * "COMPLETE" reply, onNetResponse stores the returned customer number on the user service and
 * returns a map of follow-up values. Any other ret.code is mapped to a localised error message or
 * to the server's own msg.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.config.DLConstants;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.utils.LsyLoginUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新设密码提交
 */
public class SetPasswordTask extends SuningJsonTask {
    private String mobileNum;
    private String password;
    /**
     * uuid and picCode default to "" through the four-argument constructor, which keeps the
     * image-code pair out of the request.
     */
    private String uuid;
    private String picCode;
    private String code;
    private String scene;

    /**
     * Filled on every getRequestBody call, not in a constructor, so they stay null until the body
     * is first built.
     */
    private String paramsKey;
    private String paramsTestKey;
    private String passwordKey;

    public SetPasswordTask(String mobileNum, String password, String code, String scene) {
        this.mobileNum = mobileNum;
        this.password = password;
        this.code = code;
        this.scene = scene;
        this.picCode = "";
        this.uuid = "";
    }

    /**
     * Used when an image verification code is involved; picCode and uuid are sent only if both are
     * non-empty.
     */
    public SetPasswordTask(String mobileNum, String password, String code, String scene,String picCode,String uuid) {
        this.mobileNum = mobileNum;
        this.password = password;
        this.code = code;
        this.scene = scene;
        this.picCode = picCode;
        this.uuid = uuid;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        paramsKey = ProtectedLoginKey.getParamsKey();
        paramsTestKey = ProtectedLoginKey.getTestParamsKey();
        passwordKey = ProtectedLoginKey.getPasswordKey();
        List<NameValuePair> requestParams = new ArrayList<>();
        requestParams.add(new BasicNameValuePair("aliasName", mobileNum));
        requestParams.add(new BasicNameValuePair("code", code));
        requestParams.add(new BasicNameValuePair("scene", scene));
        String deviceId =LsyLoginManager.getDeviceId();
        requestParams.add(new BasicNameValuePair("deviceId", deviceId));
        //图形验证码
        if (!TextUtils.isEmpty(picCode) && !TextUtils.isEmpty(uuid)){
            requestParams.add(new BasicNameValuePair("imgCode", picCode));
            requestParams.add(new BasicNameValuePair("uuid", uuid));
        }
        // Password and sign share one try. If encryptRSA throws, neither is added, but the request
        // still goes out with the other fields. If only getMD5Str throws, the password is present
        // without a sign.
        try {
            requestParams.add(new BasicNameValuePair("password", SNEncryptionUtil.encryptRSA(password, passwordKey)));

            // The sign is the MD5 of mobileNum, scene and the key joined with no separator. For
            // example, mobileNum "m" and scene "s" hash "ms" followed by the key. The key is
            // paramsKey when the base URL contains the given host, otherwise paramsTestKey.
            if (SuningUrl.REG_SUNING_COM.contains("reg.shop.example")) {//正式环境参数key
                requestParams.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(mobileNum + scene + paramsKey)));
            } else {
                requestParams.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(mobileNum + scene + paramsTestKey)));
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
        }

        // These fields are added whatever happened in the encryption block above.
        requestParams.add(new BasicNameValuePair("terminal", "MOBILE"));
        requestParams.add(new BasicNameValuePair("appVersion", LsyLoginManager.getVersionName()));
        requestParams.add(new BasicNameValuePair("ip", NetConnectionUtils.getPhoneIp()));
        // The token is requested when the body is built, through DeviceFpinterManager, unlike the
        // rdsy tasks, which read DeviceFpManager in their constructors.
        requestParams.add(new BasicNameValuePair("dfpToken", DeviceFpinterManager.requestToken()));
        // Detection data is collected for the REGISTER scene, not LOGIN as in the login tasks.
        requestParams.add(new BasicNameValuePair("detect", LsyLoginManager.getDetectData(Collector.SCENE.REGISTER)));
        requestParams.add(new BasicNameValuePair("channel", DLConstants.DFP_CHANNEL));
        requestParams.add(new BasicNameValuePair("appCode", DLConstants.DEVICEFP_APPCODE));
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/registernew.do";
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        String message;
        String code;
        JSONObject jsonRet = rawData.optJSONObject("ret");
        // A reply without a ret object is a failure with no message.
        if (jsonRet == null) {
            return new BasicNetResult(false);
        }

        code = jsonRet.optString("code");
        // "COMPLETE" is matched ignoring case. The data object may be missing, and then every
        // value read from it becomes "". optString also gives "" for keys that are absent.
        if (!TextUtils.isEmpty(code) && "COMPLETE".equalsIgnoreCase(code)) {
            JSONObject data = rawData.optJSONObject("data");
            String custNum = data == null ? "" : data.optString("custNum");
            // custNum is written to both setCustNo and setSnCustNum, and only when it is
            // non-empty.
            if (!TextUtils.isEmpty(custNum)) {
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().setCustNo(custNum);
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().setSnCustNum(custNum);
            }
            // The map always holds all four keys, and any of them may be an empty string.
            Map<String, String> resultMap = new HashMap<>();
            String couponTicket = data == null ? "" : data.optString("couponTicket");
            String eppUrl = data == null ? "" : data.optString("eppUrl");
            String eppNewUrl = data == null ? "" : data.optString("eppNewUrl");
            String eppToken = data == null ? "" : data.optString("eppToken");
            resultMap.put("couponTicket", couponTicket);
            resultMap.put("eppUrl", eppUrl);
            resultMap.put("eppNewUrl", eppNewUrl);
            resultMap.put("eppToken", eppToken);

            return new BasicNetResult(true, resultMap);
        }

        // Codes are matched exactly and case-sensitively, except E001_commerceExit, which ignores
        // case. Several codes share one message; for example "05002", "05003", "06002" and "06003"
        // all give register_error_8. No code appears in two branches, so their order does not
        // change the result.
        if ("1104".equals(code) || "1105".equals(code) || "1106".equals(code)
                || "1109".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_5));
        } else if ("E001_commerceExit".equalsIgnoreCase(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_logon_error_5));
        } else if ("05002".equals(code) || "05003".equals(code) || "06002".equals(code) || "06003".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_8));
        } else if ("05001".equals(code) || "06001".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_6));
        } else if ("E4700051".equals(code) || "E006_cardNoNull".equals(code) || "E001001".equals(code)
                || "E001002".equals(code) || "R0099".equals(code) || "E4700000".equals(code)
                || "EI9999".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_25));
        } else if ("E4700451".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_29));
        } else if ("E4700443".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_logon_error_14));
        } else if ("E4700A05".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_30));
        } else if ("E4700464".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_31));
        } else if ("E4700N07".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_32));
        } else if ("E4700487".equals(code)) {
            return new BasicNetResult(false, LsyLoginUtils.getString(R.string.lsy_login_act_register_error_33));
        } else {
            // Any unlisted code, including an empty one, uses the server's msg, falling back to
            // register_error_13 when msg is empty.
            message = jsonRet.optString("msg");
            if (TextUtils.isEmpty(message)) {
                message = LsyLoginUtils.getString(R.string.lsy_login_act_register_error_13);
            }
            return new BasicNetResult(false, message);
        }
    }

}
