/*
 * Describes the POST that asks for commodity info by code. The JSON body wraps
 * Common.yunTaiCommdtyIds as read when getPostJSON runs, and the host depends on DHConfig.isDhYMG.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryO2OProductParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class QueryO2OProductRequest extends JSONRequest {

    public QueryO2OProductRequest(IHttpListener baseListener) {
        super(baseListener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // DSP when DHConfig.isDhYMG is set, DEFAULT otherwise; the path in getAction stays the
        // same either way.
        if (DHConfig.isDhYMG) return DHConfig.DHHOST.DSP;
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    protected String getPostJSON() {
        QueryO2OProductParams params = new QueryO2OProductParams();
        params.commodityCodeList = Common.yunTaiCommdtyIds;

        return new Gson().toJson(params);
    }

    @Override
    public String getAction() {
        return "/commoditycard/findcommodityinfolist.do";
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns null: the commodity codes travel only in the JSON from getPostJSON.
        return null;
    }

}
