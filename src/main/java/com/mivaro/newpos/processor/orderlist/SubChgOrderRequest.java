/*
 * Posts a change-order submission to /order/submitChangeOrder.do as a JSON document. Gson builds
 * it from the object given to setParams, rather than from form pairs.
 */
package com.mivaro.newpos.processor.orderlist;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.SubmitChgOrderParam;

import java.util.List;

import org.apache.http.NameValuePair;

public class SubChgOrderRequest extends JSONRequest {
    private SubmitChgOrderParam.SubmitChgOrderParam2 submitChgOrderParam2;

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns null; this request's data is supplied by getPostJSON instead.
        return null;
    }

    public SubChgOrderRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected String getPostJSON() {
        // The object is serialized at the moment this is called, so changes made to it after
        // setParams still appear. If setParams was never called, Gson writes the text null.
        return new Gson().toJson(submitChgOrderParam2);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/order/submitChangeOrder.do";
    }

    public void setParams(SubmitChgOrderParam.SubmitChgOrderParam2 submitChgOrderParam2) {
        this.submitChgOrderParam2 = submitChgOrderParam2;
    }
}
