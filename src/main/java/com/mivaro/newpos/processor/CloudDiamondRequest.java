/*
 * JSONRequest that posts a SaveCloudDiamondParams object as JSON. getPostJSON serializes it with
 * Gson and getPostParams returns null. dhhost switches to CSF when DHConfig.isDhYMG is set, while
 * the action path stays the same.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.SaveCloudDiamondParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class CloudDiamondRequest extends JSONRequest {
    private SaveCloudDiamondParams params;

    public CloudDiamondRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        return "/cart2/saveCloudDiamond.do";
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        // If setParams was never called, Gson writes the literal text null instead of an object.
        return gson.toJson(params);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setParams(SaveCloudDiamondParams params) {
        this.params = params;
    }
}
