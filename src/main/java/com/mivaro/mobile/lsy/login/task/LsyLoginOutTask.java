/*
 * Sends the logout request to logout.tk on the PSC base URL and reports success when the reply's
 * top-level code is 000000. Both handlers first call the PSCSuningJsonTask versions and then build
 * their own BasicNetResult. A response result carries the reply's data object, and a
 * transport-error result carries null.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @classname :LsyLoginOutTask
 * @description :注销Task
 */
public class LsyLoginOutTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The request has no body fields.
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "logout.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, but its result is discarded in favour of a plain false
        // result with null data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        String errorCode = json.optString("code");
        JSONObject data = json.optJSONObject("data");
        // TextUtils.equals also handles an absent code, which optString turns into an empty string
        // and which then counts as failure. data is null in either branch when the reply has no
        // data object.
        if (TextUtils.equals("000000", errorCode)) {
            return new BasicNetResult(true, data);
        } else {
            return new BasicNetResult(false, data);
        }
    }

    @Override
    public int getMethod() {
        // Method code 0, unlike the other tasks here that declare 1.
        return 0;
    }
}
