/*
 * Registers a new account with an alias name, password, SMS code and scene, plus an optional image
 * captcha. getRequestBody loads keys from the native Jni helper, RSA-encrypts the password and
 * adds an MD5 sign. parseResult maps the server's ret code either to a localized error message or
 * to a map of ticket and callback values. On success it also saves the returned customer number.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.login.register.util.Jni;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 注册接口
 *  需要加密
 */
public class RegisterRequest extends SuningJsonTask {
    private String aliasName;
    private String password;
    private String code;
    private String scene;
    private String imgCode;
    private String uuid;
    /**
     * These keys are filled from Jni each time getRequestBody runs and hold nothing before then;
     * parseResult does not use them.
     */
    private String paramsKey;
    private String testParamsKey;
    private String passwordKey;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return parseResult((JSONObject) o);
    }

    public RegisterRequest(String aliasName, String password, String code, String scene, String imgCode, String uuid) {
        this.aliasName = aliasName;
        this.password = password;
        this.code = code;
        this.scene = scene;
        this.imgCode = imgCode;
        this.uuid = uuid;
    }

    /**
     * Used for registration without an image captcha. Setting imgCode and uuid to empty strings
     * makes getRequestBody leave both out.
     */
    public RegisterRequest(String aliasName, String password, String code, String scene) {
        this.aliasName = aliasName;
        this.password = password;
        this.code = code;
        this.scene = scene;
        this.imgCode = "";
        this.uuid = "";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/registernew.do";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Each time the body is built, the keys are fetched again and overwrite the fields.
        Jni jni = new Jni();
        paramsKey = jni.getParamsKey();
        testParamsKey = jni.getTestParamsKey();
        passwordKey = jni.getPasswordKey();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("aliasName", aliasName));
        params.add(new BasicNameValuePair("channel", "208000202065"));
        params.add(new BasicNameValuePair("code", code));
        params.add(new BasicNameValuePair("scene", scene));//短信码场景
        // The device id comes from the application's device_info service, and the cast assumes
        // that service is a DeviceInfoService.
        String deviceId = ((DeviceInfoService)SuningApplication.getInstance().getService("device_info")).deviceId;
        params.add(new BasicNameValuePair("deviceId", deviceId));

        // imgCode and uuid are sent only as a pair; if either is empty, neither is added.
        if (!TextUtils.isEmpty(imgCode) && !TextUtils.isEmpty(uuid)) {
            params.add(new BasicNameValuePair("imgCode", imgCode));
            params.add(new BasicNameValuePair("uuid", uuid));
        }
        // Errors here are only logged, and the partial list is still returned. A failure in
        // encryptRSA leaves out both password and sign, while a failure in getMD5Str leaves out
        // only sign.
        try {
            params.add(new BasicNameValuePair("password", SNEncryptionUtil.encryptRSA(password, passwordKey)));
            // The sign is the MD5 of aliasName, then scene, then a key. The key is paramsKey when
            // the registration base URL contains the host name checked here, and testParamsKey
            // otherwise.
            if(SuningUrl.REG_SUNING_COM.contains("reg.mivaro.com")){
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(aliasName + scene + paramsKey)));
            }else{
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(aliasName + scene + testParamsKey)));
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return params;
    }

    public SuningNetResult parseResult(JSONObject jsonObject) {
        SuningNetResult basicNetResult;
        JSONObject ret = jsonObject.optJSONObject("ret");
        // A reply without a ret object fails with no message.
        if (ret == null) {
            basicNetResult = new BasicNetResult(false);
        } else {
            String code = ret.optString("code");
            // Any code other than COMPLETE, compared ignoring case, counts as failure, including
            // an empty code. For example, "05002" selects act_register_error_8 below.
            if (TextUtils.isEmpty(code) || !"COMPLETE".equalsIgnoreCase(code)) {

                String msg;
                if ("1104".equals(code) || "1105".equals(code)
                        || "1106".equals(code) || "1109".equals(code)) {
                    msg = StringUtil.getString(R.string.act_register_error_5);
                } else if ("E001_commerceExit".equalsIgnoreCase(code)) {
                    msg = StringUtil.getString(R.string.act_logon_error_5);
                } else if ("05002".equals(code) || "05003".equals(code)
                        || "06002".equals(code) || "06003".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_8);
                } else if ("05001".equals(code) || "06001".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_6);
                } else if ("E4700051".equals(code) || "E006_cardNoNull".equals(code)
                        || "E001001".equals(code) || "E001002".equals(code)
                        || "R0099".equals(code) || "E4700000".equals(code)
                        || "EI9999".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_25);
                } else if ("E4700451".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_29);
                } else if ("E4700443".equals(code)){
                    msg = StringUtil.getString(R.string.act_logon_error_14);
                } else if ("E4700A05".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_30);
                } else if ("E4700464".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_31);
                } else if ("E4700N07".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_32);
                } else if ("E4700487".equals(code)){
                    msg = StringUtil.getString(R.string.act_register_error_33);
                } else{
                    msg = ret.optString("msg");
                    if(TextUtils.isEmpty(msg)) {
                        msg = StringUtil.getString(R.string.act_register_error_13);
                    }
                }

                // The failure result carries the chosen message string as its payload.
                basicNetResult = new BasicNetResult(false, msg);
            } else {
                // On success, data is read from the top level of the reply, not from inside ret.
                JSONObject object = jsonObject.optJSONObject("data");
                String snCustNum = object == null ? "" : object.optString("custNum");
                // The customer number is stored in LoginPreferences and in SuningSP under
                // logonCustnum only when it is non-empty. A missing custNum leaves any earlier
                // stored value unchanged.
                if (!TextUtils.isEmpty(snCustNum)) {
                    LoginPreferences.setSnCustNum(snCustNum);
                    SuningSP.getInstance().putPreferencesVal("logonCustnum", snCustNum);
                }
                // The success payload is a map with exactly four keys: couponTicket, eppUrl,
                // eppNewUrl and eppToken. Each value is an empty string when data or that field is
                // missing.
                HashMap<String, String> params = new HashMap<>();
                String tokenSubmint = object == null ? "" : object.optString("couponTicket");
                String callBackUrl = object == null ? "" : object.optString("eppUrl");
                String callBackNewUrl = object == null ? "" : object.optString("eppNewUrl");
                String couponNum = object == null ? "" : object.optString("eppToken");
                params.put("couponTicket", tokenSubmint);
                params.put("eppUrl", callBackUrl);
                params.put("eppNewUrl", callBackNewUrl);
                params.put("eppToken", couponNum);
                basicNetResult = new BasicNetResult(true, params);
            }
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Keeps the error type but not the message.
        return new BasicNetResult(suningNetError.errorType, "");
    }
}
