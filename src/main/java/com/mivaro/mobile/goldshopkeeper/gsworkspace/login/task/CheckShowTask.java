/*
 * Posts an empty parameter list to app/checkshow.do and reports success only when the reply's
 * ret.code equals COMPLETE, ignoring case. It extends the unsigned base task, and its error
 * handler returns only the error message without calling the parent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckShowTask extends SuningJsonTask {

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/checkshow.do";
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are sent, so the endpoint and method alone make up the request.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    /**
     * A missing ret object, a missing code, and any code other than COMPLETE all give the same
     * failure with no payload. Callers cannot tell these cases apart.
     */
    public SuningNetResult parseResult(JSONObject msgJson) {
        BasicNetResult result = null;
        JSONObject retObject = msgJson.optJSONObject("ret");
        if (retObject == null) {
            result = new BasicNetResult(false);
        } else {
            String code = retObject.optString("code");
            if (!TextUtils.isEmpty(code) && "COMPLETE".equalsIgnoreCase(code)) {
                result = new BasicNetResult(true);
            } else {
                result = new BasicNetResult(false);
            }
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Only the message is kept. The error type is dropped and the parent handler is not
        // called.
        BasicNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(Object arg0) {
        JSONObject msgJson = (JSONObject) arg0;
        // Casts the reply to JSONObject. A non-JSON reply throws ClassCastException.
        return parseResult(msgJson);
    }

}
