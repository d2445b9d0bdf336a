/*
 * Requests a path under T_SUNING_CN + "s/". When "code" is "1", it returns the "data" string as a
 * successful result. Other replies fail with an empty string, and transport errors fail with the
 * error.
 */
package com.mivaro.mobile.base.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class NewMsgTask extends SuningJsonTask {
    private String path;

    public NewMsgTask(String path) {
        this.path = path;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if ("1".equals(json.optString("code"))) {
            // data is read with optString, so a missing key yields "" and still counts as success.
            String uuid = json.optString("data");
            return new BasicNetResult(true, uuid);
        }
        return new BasicNetResult(false, "");
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, error);
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Both branches append the same base, so the environment value does not change the URL.
        if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            builder.append(SuningUrl.T_SUNING_CN);
        } else {
            builder.append(SuningUrl.T_SUNING_CN);
        }

        builder.append("s/");
        // A path of "x1" gives T_SUNING_CN + "s/x1"; a null or empty path leaves the URL ending in
        // "s/".
        if (!TextUtils.isEmpty(path)) {
            builder.append(path);
        } else {
            builder.append("");
        }
        return builder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

}
