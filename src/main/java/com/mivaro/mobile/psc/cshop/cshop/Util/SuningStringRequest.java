/*
 * Request that hands back the response body text unchanged as its result, for replies that are not
 * JSON; sending, headers and callbacks are left to the parent request class.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import com.android.volley.Response;
import com.mivaro.mobile.ebuy.snsdk.net.modify.HttpModifier;
import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;

import org.json.JSONException;

/**
 * 该请求用于解析非json的返回的String.
 */
public class SuningStringRequest extends SuningRequest<String> {
    
    public SuningStringRequest(int method, String url,
            String requestBody,HttpModifier modifier,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url,requestBody, modifier,
                listener, errorListener);
        
    }
    
    /**
     * No parsing happens, so the declared JSONException is never thrown here.
     */
    @Override
    protected String parseNetworkResponse(String response) throws JSONException {
        return response;
       }

}
