package com.mivaro.mobile.ebuy.snsdk.net.task;

import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task whose answer is a JSON object.
 */
public abstract class SuningJsonTask extends SuningFormTask<JSONObject> {

    @Override
    SuningRequest<JSONObject> createRequest(int method, String url, String body) {
        return new SuningRequest<JSONObject>(method, url, body, getHttpModifier(), getResponseListener(), getErrorListener()) {
            @Override
            protected JSONObject parseNetworkResponse(String response) throws JSONException {
                return new JSONObject(response);
            }
        };
    }
}
