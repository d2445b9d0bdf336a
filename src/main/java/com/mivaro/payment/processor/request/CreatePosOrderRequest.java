/*
 * Creates a POS order by posting a CreatePosOrderParams object, serialized whole to JSON with
 * Gson, to createPosOrder on the configured host. getPostParams returns null, which leaves
 * getPostJSON as the only body source here.
 */
package com.mivaro.payment.processor.request;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.CreatePosOrderParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class CreatePosOrderRequest extends JSONRequest {

    private CreatePosOrderParams params;

    public CreatePosOrderRequest(IHttpListener listener) {
        super(listener);
    }

    public void setParams(CreatePosOrderParams params) {
        this.params = params;
    }

    @Override
    protected String getPostJSON() {
        // A new Gson is made on each call, and if setParams was never called, Gson writes the text
        // "null".
        return new Gson().toJson(params);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }


    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/pay/createPosOrder.do";
    }
}
