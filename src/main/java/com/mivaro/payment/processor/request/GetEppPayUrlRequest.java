/*
 * Fetches a pay URL by posting GetEppPayUrlParams, converted to JSON with Gson, to getEppPayUrl on
 * the configured host. Gson uses field names as JSON keys, so renaming a field in the params class
 * changes the request sent.
 */
package com.mivaro.payment.processor.request;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.payment.config.Configs;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述: EPP第三方立即付
 *
 */
public class GetEppPayUrlRequest extends JSONRequest {

    private GetEppPayUrlParams params;

    public GetEppPayUrlRequest(IHttpListener listener) {
        super(listener);
    }

    public void setParams(GetEppPayUrlParams params) {
        this.params = params;
    }

    @Override
    protected String getPostJSON() {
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
        return "/pay/getEppPayUrl.do";
    }
}
