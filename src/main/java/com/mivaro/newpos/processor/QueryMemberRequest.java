/*
 * Posts a QueryMemberParams object as JSON to the getMemberNoAndTerminalNo action under
 * Configs.mHostUrl, reporting to the IHttpListener passed in. setQueryMemberParam should be called
 * before the post, since getPostJSON serializes the field as it stands when called.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryMemberParams;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;


public class QueryMemberRequest extends JSONRequest {
    private QueryMemberParams queryMemberParams;

    public QueryMemberRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        return JsonUtil.serialize(queryMemberParams);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/gathershop/member/getMemberNoAndTerminalNo.do";
    }

    /**
     * Returns null for the form pairs; the content comes from getPostJSON instead.
     */
    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    public void setQueryMemberParam(QueryMemberParams queryMemberParams) {
        this.queryMemberParams = queryMemberParams;
    }
}
