/*
 * Submits a cart: the caller stores a SubmitCart2Params with setParams, and the request body is
 * that object turned into JSON by Gson. DHConfig.isDhYMG picks both the host and the action path,
 * so this one flag moves the call between two endpoints.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.SubmitCart2Params;

import java.util.List;

import org.apache.http.NameValuePair;

public class SubmitCart2Request extends JSONRequest {

    private SubmitCart2Params params;

    public SubmitCart2Request(IHttpListener listener) {
        super(listener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/cart2/cart2Submit" : "/cart2/submit.do";
    }

    @Override
    protected String getPostJSON() {
        // If setParams was never called, params is null and Gson writes the JSON literal null as
        // the body.
        return new Gson().toJson(params);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    public void setParams(SubmitCart2Params params) {
        this.params = params;
    }
}
