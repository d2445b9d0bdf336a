/*
 * Queries a payment result from the lakalaPay endpoint on Configs.mHostUrl. The caller passes a
 * prepared parameter object through the public setParams overload, and getPostJSON serializes it
 * with Gson to form the body. Set the object before sending.
 */
package com.mivaro.payment.processor.request;

import com.google.gson.Gson;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.QueryLakalaPayResultParam;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 拉卡拉支付结果查询
 *
 */
public class QueryLakalaPayResultRequest extends BaseRequest
{
    private QueryLakalaPayResultParam params;

    public QueryLakalaPayResultRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return "/lakalaPay/queryPayInfo.do";
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

    @Override
    protected String getPostJSON()
    {
        // A new Gson is made on every call. If setParams was never called, Gson turns the null
        // object into the string "null".
        return new Gson().toJson(params);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {

    }

    /**
     * This public overload is the one that gives the request its data; the protected string
     * version stores nothing.
     */
    public void setParams(QueryLakalaPayResultParam params)
    {
        this.params = params;
    }

    @Override
    protected void setParams(String... params) {

    }
}
