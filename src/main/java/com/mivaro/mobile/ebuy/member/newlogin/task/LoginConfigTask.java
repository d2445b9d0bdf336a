/*
 * Fetches login switch settings and mirrors them into shared preferences. The request sends the
 * stored version, which is empty until one has been saved. A reply with code "1" writes the new
 * version back, so the next request carries it. parseResponse always reports success, so callers
 * cannot tell from the result whether the settings were updated.
 */
package com.mivaro.mobile.ebuy.member.newlogin.task;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoginConfigTask extends SuningJsonTask {

    public SuningNetResult parseResponse(JSONObject json) {
        String code = json.optString("code");
        JSONObject data = json.optJSONObject("data");
        // Any other code, or a missing data object, leaves every stored value untouched.
        if("1".equals(code) && data != null) {
            // accountErrorTimes and version are written whenever code is "1". If either is absent
            // from data, optString stores an empty string, which also resets the version sent next
            // time.
            saveLocalConfig("accountErrorTimes", data.optString("accountErrorTimes"));
            saveLocalConfig("version", data.optString("version"));
            // The three optional keys are written only when present, so an omitted key keeps its
            // earlier stored value.
            if(data.has("newLastLogin")) {
                saveLocalConfig("newLastLogin", data.optString("newLastLogin"));
            }

            if(data.has("oneKeyLogin_bindingLogin")) {
                saveLocalConfig("oneKeyLogin_bindingLogin", data.optString("oneKeyLogin_bindingLogin"));
            }

            if(data.has("bindingLogin_rdsy")) {
                saveLocalConfig("bindingLogin_rdsy", data.optString("bindingLogin_rdsy"));
            }
        }

        return new BasicNetResult(true);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        String version = SuningSP.getInstance().getPreferencesVal("version", "");
        params.add(new BasicNameValuePair("version", version));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM+"appMemberSwitch";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        return this.parseResponse(json);
    }

    public static void saveLocalConfig(String key, String value) {
        SuningSP.getInstance().putPreferencesVal(key, value);
    }

}
