/*
 * Sends a GoCashPayParams object through BaseRequest. Callers supply it with
 * setParams(GoCashPayParams), and getPostJSON turns it into the post body with Gson. The
 * String-varargs setParams and fillRequestData are empty, so they add nothing.
 */
package com.mivaro.payment.entity;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class GoCashPayRequest extends BaseRequest {
    private GoCashPayParams payParams;

    public GoCashPayRequest(IHttpListener httpListener) {
        super(httpListener);
    }

    @Override
    public void setParams(String... params) {

    }

    @Override
    protected String getPostJSON() {
        // If setParams(GoCashPayParams) was never called, payParams is null and Gson returns the
        // text null.
        return new Gson().toJson(payParams);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> parameters) {

    }

    public void setParams(GoCashPayParams payParams) {
        this.payParams = payParams;
    }

    @Override
    public String getAction() {
        return "/commodity/postsOrderEffect.do";
    }
}
