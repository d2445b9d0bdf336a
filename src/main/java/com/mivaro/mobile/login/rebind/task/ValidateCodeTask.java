/*
 * Checks an SMS verification code for a mobile number and scene. The request is signed with an MD5
 * over mobileNum, scene and a Jni key picked by the registration host. Replies are mapped to
 * numeric error codes rather than messages, so callers choose the text themselves, and only
 * unknown codes carry the server message.
 */
package com.mivaro.mobile.login.rebind.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.login.R;
import com.mivaro.mobile.login.util.LoginUtils;
import com.mivaro.mobile.login.register.util.Jni;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ValidateCodeTask extends SuningJsonTask {
    private String mobileNum;
    private String scene;
    private String code;
    private String paramsKey;
    private String testParamsKey;

    public ValidateCodeTask(String mobileNum, String scene, String code) {
        super();
        this.mobileNum = mobileNum;
        this.scene = scene;
        this.code = code;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/valcode.do";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        Jni jni = new Jni();
        paramsKey = jni.getParamsKey();
        testParamsKey = jni.getTestParamsKey();

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("mobileNum", mobileNum));
        params.add(new BasicNameValuePair("scene", scene));
        params.add(new BasicNameValuePair("code", code));
        try {
            // For mobile M and scene S, the hashed text is M + S + paramsKey on this host and M +
            // S + testParamsKey elsewhere.
            if (SuningUrl.REG_SUNING_COM.contains("reg.shop.example")) {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(mobileNum
                        + scene + paramsKey)));
            } else {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(mobileNum
                        + scene + testParamsKey)));
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        // smsFlag is always 1 and is sent even if signing failed.
        params.add(new BasicNameValuePair("smsFlag", "1"));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return toNetResult((JSONObject) o);
    }

    public SuningNetResult toNetResult(JSONObject json) {
        String codeStr;
        JSONObject ret = json.optJSONObject("ret");
        if (ret == null) {
            return new BasicNetResult(false);
        }
        codeStr = ret.optString("code");
        if (!TextUtils.isEmpty(codeStr)
                && ("COMPLETE".equalsIgnoreCase(codeStr) || "SRSAPP1000".equals(codeStr))) {
            return new BasicNetResult(true, json.optJSONObject("data"));
        } else if ("srsapp1001".equals(codeStr)) {
            return new BasicNetResult(1001, "");
        } else if ("srsapp1002".equals(codeStr)) {
            return new BasicNetResult(1002, "");
        } else if ("srsapp1003".equals(codeStr)) {
            return new BasicNetResult(1003, "");
        } else if ("srsapp1004".equals(codeStr)) {
            return new BasicNetResult(1004, "");
        } else if ("srsapp1005".equals(codeStr)) {
            return new BasicNetResult(1005, "");
        } else if ("EI9999".equals(codeStr)) {
            // EI9999, R0099 and R0001 continue the numbering as 1006, 1007 and 1008.
            return new BasicNetResult(1006, "");
        } else if ("R0099".equals(codeStr)) {
            return new BasicNetResult(1007, "");
        } else if ("R0001".equals(codeStr)) {
            return new BasicNetResult(1008, "");
        } else {
            // Any other code, including an empty one, gives 1009 with the server's msg, which is
            // empty text when absent.
            return new BasicNetResult(1009, ret.optString("msg"));
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors reuse the error's errorType as the code and attach the generic EI9999
        // string instead of an empty message.
        return new BasicNetResult(error.errorType, (LoginUtils.getString(R.string.rebind_verify_code_EI9999)));
    }
}
