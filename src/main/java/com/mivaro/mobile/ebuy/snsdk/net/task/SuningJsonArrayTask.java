package com.mivaro.mobile.ebuy.snsdk.net.task;

import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Task whose answer is a JSON array.
 */
public abstract class SuningJsonArrayTask extends SuningFormTask<JSONArray> {

    @Override
    SuningRequest<JSONArray> createRequest(int method, String url, String body) {
        return new SuningRequest<JSONArray>(method, url, body, getHttpModifier(), getResponseListener(), getErrorListener()) {
            @Override
            protected JSONArray parseNetworkResponse(String response) throws JSONException {
                return new JSONArray(response);
            }
        };
    }
}
