/*
 * Builds the getVerifyConfig.do request against Configs.mHostUrl, carrying a single storeCode.
 * When DHConfig.isDhYMG is set, it uses the CSF host, a JSON body and no param list. Otherwise it
 * uses the DEFAULT host, one name-value pair and no JSON body. The flag is read on each call.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 银码购，获取是否开启与后台对接收取校验码功能
 */
public class VerifyConfigRequest extends JSONRequest {
    private String storeCode;

    public VerifyConfigRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * Must be called before the request is sent; otherwise storeCode is sent as null.
     */
    public void setParams(String code) {
        this.storeCode = code;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    protected String getPostJSON() {
        if (DHConfig.isDhYMG) {
            VerifyConfigRequestParams params = new VerifyConfigRequestParams();
            params.storeCode = storeCode;
            // For storeCode "A01" this produces {"storeCode":"A01"}. By default Gson leaves out
            // null fields, so an unset storeCode gives {}.
            return new Gson().toJson(params);
        }
        return null;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        if (DHConfig.isDhYMG) {
            // In this mode null is returned while getPostJSON supplies the body, so the two
            // methods never both return data.
            return null;
        }
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new SuningNameValuePair("storeCode", storeCode));
        return parameters;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart2/getVerifyConfig.do";
    }

    /**
     * A one-field holder; its field name becomes the JSON key in getPostJSON.
     */
    private class VerifyConfigRequestParams {
        public String storeCode;
    }
}
