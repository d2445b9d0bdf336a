/*
 * Looks up the customer details tied to a rebind transaction and, on success, wraps the reply's
 * data object in RebindCustInfo. The request carries transNo, terminal, aliasName and token, plus
 * an MD5 sign over transNo, token and a Jni key chosen by the registration host. Failures are
 * message-only BasicNetResults. A known code maps to a local string, and only an unknown code
 * falls back to the server message or a generic one.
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
import com.mivaro.mobile.login.rebind.model.RebindCustInfo;
import com.mivaro.mobile.login.register.util.Jni;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryRegisterCustInfoTask extends SuningJsonTask {
    /**
     * All three are fixed at construction; transNo and token also feed the sign.
     */
    private String transNo, aliasName, token;
    private String paramsKey;
    private String testParamsKey;

    public QueryRegisterCustInfoTask(String transNo, String aliasName, String token) {
        this.transNo = transNo;
        this.aliasName = aliasName;
        this.token = token;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/queryRegisteCustInfo.do";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        Jni jni = new Jni();
        paramsKey = jni.getParamsKey();
        testParamsKey = jni.getTestParamsKey();


        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("transNo", transNo));
        params.add(new BasicNameValuePair("terminal", "APP"));
        params.add(new BasicNameValuePair("aliasName", aliasName));
        params.add(new BasicNameValuePair("token", token));
        try {
            // The key is chosen as in the other rebind tasks: this host selects paramsKey, and any
            // other host selects testParamsKey.
            if (SuningUrl.REG_SUNING_COM.contains("reg.shop.example")) {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(transNo
                        + token + paramsKey)));
            } else {
                params.add(new BasicNameValuePair("sign", SNEncryptionUtil.getMD5Str(transNo
                        + token + testParamsKey)));
            }
        } catch (Exception e) {
            // On a hashing error the sign entry is left out and the other four parameters are
            // still sent.
            SuningLog.e(this, e);
        }
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return toNetResult((JSONObject) o);
    }

    public SuningNetResult toNetResult(JSONObject json) {
        String code;

        // json is dereferenced directly, so it must be non-null; a reply without ret is a failure
        // with no message.
        JSONObject ret = json.optJSONObject("ret");
        if (ret == null) {
            return new BasicNetResult(false);
        }
        code = ret.optString("code");
        // COMPLETE is matched ignoring case but still needs a data object; a COMPLETE reply
        // without data matches no branch below and ends in the final else.
        if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("COMPLETE") && json.optJSONObject("data") != null) {
            return new BasicNetResult(true, new RebindCustInfo(json.optJSONObject("data")));
        } else if ("srsapp1001".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_phone_error));
        } else if ("srsapp1004".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_param_sign_error));
        } else if ("srsapp1033".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_terminal_isnull));
        } else if ("srsapp1034".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_transno_isnull));
        } else if ("srsapp1035".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_ip_isnull));
        } else if ("srsapp1037".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_token_error));
        } else if ("E4700202".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_cust_isnull));
        } else if ("EI9999".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_interface_error));
        } else if ("E4700452".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_no_record));
        } else if ("E4700000".equalsIgnoreCase(code)) {
            return new BasicNetResult(LoginUtils.getString(R.string.rebind_query_sys_error));
        } else {
            // Example: an unlisted code with msg "" returns the generic EI9999 string, while a
            // non-empty msg is returned as is.
            String msg = TextUtils.isEmpty(ret.optString("msg")) ? LoginUtils.getString(R.string.rebind_verify_code_EI9999) : ret.optString("msg");
            return new BasicNetResult(msg);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors use the same generic message as the final else branch.
        return new BasicNetResult(LoginUtils.getString(R.string.rebind_verify_code_EI9999));
    }
}
