package com.mivaro.mobile.ebuy.snsdk.net.task;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task whose answer is a JSON object. Subclasses read it by overriding either
 * onNetResponse(JSONObject) or onNetResponse(Object) (both forms are in use), so this class
 * extends the raw task type: the Object form is the one SuningNetTask calls.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuningJsonTask extends SuningFormTask {

    /** Content type of a JSON request body, for tasks whose getPostBody is JSON text. */
    public static final String PROTOCOL_CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    SuningRequest<JSONObject> createRequest(int method, String url, String body) {
        return new SuningRequest<JSONObject>(method, url, body, getHttpModifier(), getResponseListener(), getErrorListener()) {
            @Override
            protected JSONObject parseNetworkResponse(String response) throws JSONException {
                return new JSONObject(response);
            }
        };
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return onNetResponse((JSONObject) response);
    }

    /** Without an override the result carries the answer unchanged. */
    public SuningNetResult onNetResponse(JSONObject response) {
        return new BasicNetResult(true, response);
    }
}
