/*
 * Holds a QueryMachineParam and turns it into a JSON body, with the host taken from
 * Configs.mHostUrl.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryMachineParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class QueryMachineRequest extends JSONRequest {

    private QueryMachineParam param;

    /**
     * 构造函数
     *
     * @param listener
     */
    public QueryMachineRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        // Serializes the param stored by setParams at the time the body is requested, so setParams
        // must run first.
        return JsonUtil.serialize(param);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setParams(QueryMachineParam params) {
        param = params;
    }

    @Override
    public String getAction() {
        return null;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Provides no name-value pairs, so any body comes from getPostJSON.
        return null;
    }
}
