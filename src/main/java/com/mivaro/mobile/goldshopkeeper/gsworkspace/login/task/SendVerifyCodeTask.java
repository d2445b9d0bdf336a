/*
 * Posts a mobile number and scene to sendandchecknew.do, optionally with an image code and uuid
 * and a SEND marker. It signs the request with an MD5 over the number, scene and a key fetched
 * through Jni. parseResult turns the reply's ret.code into a result. COMPLETE or R0000 is success.
 * Listed codes map to set numbers, and any other code gives 800 with a localized or server
 * message. The keys are fetched again on each getRequestBody call and kept in fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.login.register.util.Jni;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SendVerifyCodeTask extends SuningJsonTask {
    private String mobileNum;
    private String scene;
    private String sendCode;
    private String paramsKey;
    private String testParamsKey;
    private String imgCode, uuid;

    /**
     * flag true sets sendCode to SEND. flag false leaves it null, so no sendCode parameter is
     * sent.
     */
    public SendVerifyCodeTask(String mobileNum, String scene, boolean flag, String imgCode, String uuid) {
        this.mobileNum = mobileNum;
        this.scene = scene;
        if (flag) {
            this.sendCode = "SEND";
        }
        this.imgCode = imgCode;
        this.uuid = uuid;
    }

    public SendVerifyCodeTask(String mobileNum, String scene, boolean flag) {
        this.mobileNum = mobileNum;
        this.scene = scene;
        if (flag) {
            this.sendCode = "SEND";
        }
        // This constructor leaves imgCode and uuid null, so the image-code pair is never sent.
        this.imgCode = null;
        this.uuid = null;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/sendandchecknew.do";
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // A new Jni object is made and both keys are read on every call, overwriting the fields.
        Jni jniLib = new Jni();
        paramsKey = jniLib.getParamsKey();
        testParamsKey = jniLib.getTestParamsKey();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("mobileNum", mobileNum));
        params.add(new BasicNameValuePair("scene", scene));
        // Both imgCode and uuid must be non-empty. If only one is given, neither is sent.
        if (!TextUtils.isEmpty(imgCode) && !TextUtils.isEmpty(uuid)) {
            params.add(new BasicNameValuePair("imgCode", imgCode));
            params.add(new BasicNameValuePair("uuid", uuid));
        }
        if (!TextUtils.isEmpty(sendCode)) {
            params.add(new BasicNameValuePair("sendCode", sendCode));
        }
        try {
            // The host decides the signing key: a host containing reg.mivaro.com uses paramsKey,
            // and any other host uses testParamsKey. sign is getMD5Str of mobileNum + scene + key
            // joined with no separator. A null mobileNum or scene is joined as the text "null".
            if (SuningUrl.REG_SUNING_COM.contains("reg.mivaro.com")) {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(mobileNum + scene + paramsKey)));
            } else {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(mobileNum + scene + testParamsKey)));
            }
        } catch (Exception e) {
            // If signing throws, the error is logged and the request goes out with no sign
            // parameter.
            SuningLog.e(this, e);
        }
        return params;
    }

    /**
     * A missing ret gives a plain failure. Otherwise the checks run top to bottom and the first
     * match wins. For example, code 3001 gives 798 with an empty message, and an unlisted code
     * such as X1 gives 800 with ret.msg, or a default localized string when msg is empty.
     */
    public SuningNetResult parseResult(JSONObject msgJson) {
        BasicNetResult result = null;
        JSONObject retObject = msgJson.optJSONObject("ret");
        if (retObject == null) {
            result = new BasicNetResult(false);
        } else {
            String code = retObject.optString("code");
            // COMPLETE matches in any letter case, but R0000 must match exactly.
            if (!TextUtils.isEmpty(code) && ("COMPLETE".equalsIgnoreCase(code) || "R0000".equals(code))) {
                result = new BasicNetResult(true);
            } else if ("cmf_online".equals(code) || "E4700A05".equals(code) || "E007_aliasNotNull".equals(code)) {
                // These branches pass a number as the error type with an empty message. Turning it
                // into text is left to the caller.
                result = new BasicNetResult(794, "");
            } else if ("cmf_offline".equals(code)) {
                result = new BasicNetResult(793, "");
            } else if ("cmf_cangrap".equals(code)) {
                result = new BasicNetResult(795, "");
            } else if ("VOICECOMPLETE".equals(code)) {
                result = new BasicNetResult(796, "");
            } else if ("3001".equals(code)) {
                result = new BasicNetResult(798, "");
            } else if ("3002".equals(code)) {
                result = new BasicNetResult(797, "");
            } else if ("1118".equals(code)) {
                result = new BasicNetResult(799, "");
            } else if ("E001_EPPAlaisExit".equals(code)) {
                result = new BasicNetResult(801, "");
            } else if ("1104".equals(code) || "1105".equals(code) || "1106".equals(code) || "1109".equals(code)) {
                // Every branch from here down uses 800, so callers can tell these cases apart only
                // by the message text.
                result = new BasicNetResult(800, StringUtil.getString(R.string.act_register_error_5));
            }else if("E001_commerceExit".equalsIgnoreCase(code)){
                // This code is compared ignoring case, unlike the exact matches around it.
                result = new BasicNetResult(800, StringUtil.getString(R.string.act_logon_error_5));
            } else if ("05002".equals(code) || "05003".equals(code) || "06002".equals(code) || "06003".equals(code)) {
                result = new BasicNetResult(800, StringUtil.getString(R.string.act_register_error_8));
            } else if ("05001".equals(code) || "06001".equals(code)) {
                result = new BasicNetResult(800, StringUtil.getString(R.string.act_register_error_6));
            } else if ("E4700051".equals(code) || "E006_cardNoNull".equals(code) || "E001001".equals(code) || "E001002".equals(code) || "R0099".equals(code)) {
                result = new BasicNetResult(800, StringUtil.getString(R.string.act_register_error_25));
            } else {
                String msg = retObject.optString("msg");
                if (TextUtils.isEmpty(msg)) {
                    msg = StringUtil.getString(R.string.act_register_error_13);
                }
                result = new BasicNetResult(800, msg);
            }
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Keeps the error type, drops the message, and does not call the parent handler.
        BasicNetResult result = new BasicNetResult(error.errorType, "");
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(Object arg0) {
        JSONObject msgJson = (JSONObject) arg0;
        // Casts the reply to JSONObject before parsing. Any other type throws ClassCastException.
        return parseResult(msgJson);
    }

}
