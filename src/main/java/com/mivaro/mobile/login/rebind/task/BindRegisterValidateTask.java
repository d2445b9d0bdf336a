/*
 * Submits a user's name, identity number, alias and transaction number for rebind validation, then
 * turns the JSON reply into a BasicNetResult. getRequestBody fetches two keys from Jni and signs
 * the request with an MD5 over transNo, token and whichever key matches the configured
 * registration host. toNetResult puts the returned token into the result bundle whenever a data
 * object exists. It reports success with toPage only on code COMPLETE. Otherwise it returns an
 * errMsg taken from the server message or, when that is empty, from a table of known codes.
 */
package com.mivaro.mobile.login.rebind.task;

import android.os.Bundle;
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

public class BindRegisterValidateTask extends SuningJsonTask {
    private String userName;
    private String idNo;
    private String transNo;
    private String aliasName;
    private String token;
    /**
     * Both key fields are refilled on every getRequestBody call and are read only there.
     */
    private String paramsKey;
    private String testParamsKey;

    public BindRegisterValidateTask(String name, String idNo, String aliasName, String transNo, String token) {
        this.userName = name;
        this.idNo = idNo;
        this.aliasName = aliasName;
        this.transNo = transNo;
        this.token = token;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/bindRegisterValidate.do";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        Jni jni = new Jni();
        paramsKey = jni.getParamsKey();
        testParamsKey = jni.getTestParamsKey();


        // Parameters go out in this order: userName, idNo, aliasName, transNo, sign, terminal,
        // token.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("userName", userName));
        params.add(new BasicNameValuePair("idNo", idNo));
        params.add(new BasicNameValuePair("aliasName", aliasName));
        params.add(new BasicNameValuePair("transNo", transNo));
        try {
            // The host picks the key: a base URL containing this host signs with paramsKey, and
            // any other host signs with testParamsKey. For transNo T and token K, the hashed text
            // is T + K + key.
            if (SuningUrl.REG_SUNING_COM.contains("reg.shop.example")) {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(transNo
                        + token + paramsKey)));
            } else {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(transNo
                        + token + testParamsKey)));
            }
        } catch (Exception e) {
            // A hashing failure is only logged, and the request is still sent without a sign
            // entry.
            SuningLog.e(this, e);
        }
        params.add(new BasicNameValuePair("terminal", "APP"));
        params.add(new BasicNameValuePair("token", token));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return toNetResult((JSONObject) o);
    }

    public SuningNetResult toNetResult(JSONObject json) {
        String code;
        String msg = null;

        // Without a ret object there is no code to read, so the result is a bare failure with no
        // bundle.
        JSONObject ret = json.optJSONObject("ret");
        if (ret == null) {
            return new BasicNetResult(false);
        }

        JSONObject data = json.optJSONObject("data");
        Bundle param = new Bundle();
        // The token is copied before the code is checked, so failures that include a data object
        // carry it too.
        if (data != null) {
            param.putString("token", data.optString("token"));
        }
        code = ret.optString("code");
        // COMPLETE is matched case-sensitively and also needs data; a COMPLETE reply without data
        // drops into the error path below.
        if ("COMPLETE".equals(code) && data != null) {
            param.putString("toPage", data.optString("toPage"));
            return new BasicNetResult(true, param);
        }
        msg = ret.optString("msg");
        // A non-empty server message takes priority, and the code table is used only when msg is
        // empty. Example: code srsapp1030 with msg "" yields the rebind_validate_not_mate string.
        if (!TextUtils.isEmpty(msg)) {
            param.putString("errMsg", msg);
            return new BasicNetResult(false, param);
        } else if ("srsapp1001".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_phone_error);
        } else if ("srsapp1003".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_scene_error);
        } else if ("srsapp1004".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_sign_error);
        } else if ("srsapp1024".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_name_isnull);
        } else if ("srsapp1025".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_identity_isnull);
        } else if ("srsapp1026".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_param_error);
        } else if ("srsapp1027".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_account_except);
        } else if ("srsapp1028".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_sys_except);
        } else if ("srsapp1030".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_not_mate);
        } else if ("srsapp1031".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_operation_too_much);
        } else if ("srsapp1032".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_confirm_info);
        } else if ("srsapp1034".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_transno_isnull);
        } else if ("srsapp1037".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_token_error);
        } else if ("1101".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_identifying_code_error);
        } else if ("1103".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_identifying_code_abate);
        } else if ("1105".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_model_info_isnull);
        } else if ("1107".equalsIgnoreCase(code) || "1110".equalsIgnoreCase(code)) {
            msg = LoginUtils.getString(R.string.rebind_validate_identifying_code_failed);
        } else {
            msg = LoginUtils.getString(R.string.rebind_verify_code_EI9999);
        }

        param.putString("errMsg", msg);
        return new BasicNetResult(false, param);

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport failures carry no bundle, so callers find neither errMsg nor token.
        return new BasicNetResult(false, null);
    }
}
