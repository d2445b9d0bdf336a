/*
 * Describes the diamond query call. The host comes from Configs.mHostUrl and the path from
 * getAction, and the body is the stored QueryDiamondParam serialized to JSON.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryDiamondParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class QueryDiamondRequest extends JSONRequest {

    private QueryDiamondParam diamondParam;

    /**
     * 构造函数
     *
     * @param listener
     */
    public QueryDiamondRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        // Serializes diamondParam when the body is built, so setQueryDiamondParams must be called
        // before httpPost.
        return JsonUtil.serialize(diamondParam);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setQueryDiamondParams(QueryDiamondParam params) {
        diamondParam = params;
    }

    @Override
    public String getAction() {
        return "/gathershop/userdiamond/queryUserDiamond.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Provides no name-value pairs, so the content is the JSON from getPostJSON.
        return null;
    }
}
