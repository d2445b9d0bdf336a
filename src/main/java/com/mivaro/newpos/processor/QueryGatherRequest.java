/*
 * Posts a QueryGatherParams object as JSON to the queryBaseSwitchList action under
 * Configs.mHostUrl, reporting to the IHttpListener passed in. setGatherParams should be called
 * before the post, because getPostJSON serializes the field as it stands when called.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryGatherParams;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;


public class QueryGatherRequest extends JSONRequest {
    private QueryGatherParams gatherParams;
    public QueryGatherRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        return JsonUtil.serialize(gatherParams);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/gathershop/baseinfo/queryBaseSwitchList.do";
    }

    /**
     * Returns null for the form pairs; the content comes from getPostJSON instead.
     */
    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    public void setGatherParams(QueryGatherParams gatherParams) {
        this.gatherParams = gatherParams;
    }
}
