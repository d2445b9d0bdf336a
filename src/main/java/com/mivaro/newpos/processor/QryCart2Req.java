/*
 * Cart query request whose payload is Cart2Param serialized to JSON by Gson, posted under the
 * configured host with action "/cart2/queryCart2.do".
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.Cart2Param;

import java.util.List;

import org.apache.http.NameValuePair;

public class QryCart2Req extends JSONRequest {
    private Cart2Param params;

    public QryCart2Req(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart2/queryCart2.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns no form pairs; the payload this class supplies is the JSON from getPostJSON.
        return null;
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        // If setParams was never called, Gson serializes the null field as the text "null".
        return gson.toJson(params);
    }

    public void setParams(Cart2Param params) {
        this.params = params;
    }
}
