/*
 * Sends a logout request with no parameters and reports whether the reply's code equals "000000".
 * The reply's data object is carried in the result either way.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 退出登录
 */
public class LogoutRequest extends SignedJsonTask {

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return EnvConfig.srcmfappUrl + "logout.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new empty list is returned on each call, so this request adds no parameters of its
        // own.
        return new ArrayList<>();
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        // The opt accessors do not throw. A missing code becomes an empty string, which fails the
        // check below, and a missing or non-object data becomes null.
        String code = response.optString("code");
        JSONObject data = response.optJSONObject("data");
        BasicNetResult basicNetResult;
        if (TextUtils.equals("000000", code)) {
            basicNetResult = new BasicNetResult(true, data);
        } else {
            // Failure still carries data, so callers must test the success flag rather than the
            // payload.
            basicNetResult = new BasicNetResult(false, data);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors give a failure with a null payload, dropping both the error type and the
        // message.
        return new BasicNetResult(false, null);
    }
}
