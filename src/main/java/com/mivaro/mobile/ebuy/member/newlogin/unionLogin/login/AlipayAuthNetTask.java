/*
 * Requests Alipay authorization data from the passport host's "ids/alipayAuth" path and turns the
 * JSON reply into a result object. The overridden hooks supply the URL, a method code and a null
 * request body. onNetResponse passes the JSON to parseAlipayAuth, and any network error gives a
 * plain failure result.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login;

import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.AlipayAuthResult2;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class AlipayAuthNetTask extends SuningJsonTask {

    /**
     * Starts from a failure result and replaces it only when status equals "SUCCESS" exactly
     * (case-sensitive) and "data" is a JSON object. For example, {"status":"SUCCESS"} with no data
     * still fails, and so does "success" in lower case.
     */
    public SuningNetResult parseAlipayAuth(final JSONObject jsonObject) {
        SuningNetResult result = new BasicNetResult(false);
        String status = jsonObject.optString("status");
        if ("SUCCESS".equals(status)) {
            JSONObject data = jsonObject.optJSONObject("data");
            if(data != null){
                result = new BasicNetResult(true, new AlipayAuthResult2(data));
            }
        }
        return result;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/alipayAuth";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseAlipayAuth((JSONObject) result);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

}
