/*
 * Describes the batch switch query as a JSON POST. The BatchSwitchParam stored through setParams
 * is serialized by Gson as the request body and sent to the batch query action on the configured
 * host.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.BatchSwitchParam;

import java.util.List;

import org.apache.http.NameValuePair;

public class PosBatchSwitchRequest extends JSONRequest {

    public PosBatchSwitchRequest(IHttpListener iHttpListener) {
        super(iHttpListener);
    }

    /**
     * This must be set before httpPost, because getPostJSON reads it then; if it is left unset,
     * Gson serializes null as the text "null".
     */
    private BatchSwitchParam param;

    public void setParams(BatchSwitchParam param){
        this.param = param;
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // No form parameters; the body comes only from getPostJSON.
        return null;
    }

    @Override
    public String getAction() {
        return "/switch/batchQuerySwitch.do";
    }

    @Override
    public String getPrefix() {
        // Configs.mHostUrl is read on each call, so a changed host applies to the next request.
        return Configs.mHostUrl;
    }
}
